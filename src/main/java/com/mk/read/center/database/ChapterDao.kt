/*
 * Declares, for Room, the chapter reads and writes that ChapterDao_Impl carries out: a list by
 * book, one chapter by id, a save and an update. None is a suspend function, so each call blocks
 * its thread until the database answers.
 */
package com.mk.read.center.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mk.read.center.base.ChapterBase

@Dao
interface ChapterDao {

    /**
     * Rows come in ascending id order; a book without chapters gives an empty list.
     */
    @Query("SELECT * FROM book_chapter WHERE sid = :bookId  ORDER BY id ASC")
    fun getBookchapterDBS(bookId: Int): List<ChapterBase>

    /**
     * Null when no chapter has this id.
     */
    @Query("SELECT * FROM book_chapter WHERE id = :id limit 0,1")
    fun chapterDB(id:Int): ChapterBase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(chapterDB:ChapterBase)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(chapterDB: ChapterBase)
}
