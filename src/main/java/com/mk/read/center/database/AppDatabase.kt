/*
 * Builds one shared Room database for stories, chapters, reading-time records and payment records,
 * with a DAO for each. getInstance creates it once, using a chapter-list converter, and returns
 * that object afterwards.
 */
package com.mk.read.center.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.models.PayRecord
import com.mk.read.center.models.ReadTimeRecord
import com.mk.read.center.models.Story

@Database(
    entities = [Story::class, ChapterBase::class,ReadTimeRecord::class,PayRecord::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(DataBaseTypeConverts::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookStoryDao(): BookStoryDao
    abstract fun chapterDao(): ChapterDao
    abstract fun readTimeRecordDao(): ReadTimeRecordDao
    abstract fun payRecordDao(): PayRecordDao

    companion object {


        @Volatile
        private var instance: AppDatabase? = null


        /**
         * Reads the volatile field without locking, then rechecks inside the lock so threads
         * racing on first use build just one database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {

            // No migrations are registered, so a version change drops and recreates every table.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "swxs_db_v2"
            )
                .addMigrations()
                .fallbackToDestructiveMigration()
                .build()
        }

    }
}
