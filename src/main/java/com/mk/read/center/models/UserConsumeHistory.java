/*
 * Holds one spending entry and formats its creation time as a date. Most fields are private with
 * plain accessors, but catalogName, money, price and storName are also public, so callers can
 * assign them without the setters. createTime is a Long that getDate unboxes, so getDate throws
 * NullPointerException if it was never set.
 */
package com.mk.read.center.models;

import java.text.SimpleDateFormat;
import java.util.Date;

//消费记录
public class UserConsumeHistory {
    /**
     * Amount is kept as a string while money and price are doubles; nothing here converts between
     * them.
     */
    private String amount;
    public String catalogName;
    private Integer catalogsId;
    private Long createTime;
    private Integer id;
    public double money;
    public double price;
    public String storName;
    private Integer storyId;
    private Integer userId;

    public String getAmount() {
        return amount;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public Integer getCatalogsId() {
        return catalogsId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Treats createTime as milliseconds since the epoch and formats it in the device's default
     * time zone, so 0 gives 1970-01-01 in UTC but 1969-12-31 west of it. A new formatter is built
     * on each call.
     */
    public String getDate(){
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(createTime));
    }

    public Integer getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public double getPrice() {
        return price;
    }

    public String getStorName() {
        return storName;
    }

    public Integer getStoryId() {
        return storyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCatalogsId(Integer catalogsId) {
        this.catalogsId = catalogsId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStorName(String storName) {
        this.storName = storName;
    }

    public void setStoryId(Integer storyId) {
        this.storyId = storyId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
