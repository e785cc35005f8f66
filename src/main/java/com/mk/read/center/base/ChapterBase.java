/*
 * Serializable chapter record that Room stores in the ChapterBase table, keyed by id; besides
 * plain accessors it derives a free flag from price and offers snake_case aliases over the same
 * fields.
 */
package com.mk.read.center.base;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class ChapterBase implements Serializable {
    @PrimaryKey
    private int id;
    private int chapterCount;
    private int sort;
    private String  chapterName;
    private String  remark;
    private int     storyId;
    private double  price;
    private boolean paid;

    // 是否已被选中
    private boolean isChecked;

    /**
     * The schema has an isChecked column (INTEGER NOT NULL), so the selection state is stored
     * along with the rest of the chapter.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Free when price is zero or negative, so 0.0 and -1.0 are free while 0.01 is not; this does
     * not look at paid.
     */
    public boolean isFree(){
        return price <= 0;
    }

    /**
     * The snake_case accessors read and write the same chapterCount and chapterName fields; the
     * schema has only the camelCase columns.
     */
    @Ignore
    public int getChapter_count() {
        return chapterCount;
    }

    @Ignore
    public void setChapter_count(int chapter_count) {
        this.chapterCount = chapter_count;
    }

    @Ignore
    public String getChapter_name() {
        // Removes every newline and whitespace character, so "Chapter 1" becomes "Chapter1";
        // throws NullPointerException when chapterName is null.
        return chapterName.replaceAll("(\n|\\s)","");
    }

    @Ignore
    public void setChapter_name(String chapter_name) {
        this.chapterName = chapter_name;
    }
}
