/*
 * Lets Room store a chapter list in one text column by serializing it to JSON with Gson and
 * parsing it back.
 */
package com.mk.read.center.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mk.read.center.base.ChapterBase

class DataBaseTypeConverts {
    @TypeConverter
    fun ChapterConvertToStr(chapter: List<ChapterBase>): String {
        return Gson().toJson(chapter)
    }

    @TypeConverter
    fun StrToChapter(chapter: String): List<ChapterBase> {
        return Gson().fromJson(chapter, object : TypeToken<List<ChapterBase>>() {}.type)

    }
}
