/*
 * Looks up and stores stories by storyId; save overwrites a row with the same key.
 */
package com.mk.read.center.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mk.read.center.models.Story

@Dao
interface BookStoryDao {
    /**
     * Yields null when no story has this id.
     */
    @Query("SELECT * FROM book WHERE storyId = :id limit 0,1")
    fun findById(id: Int): Story?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(book: Story)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(book: Story)
}
