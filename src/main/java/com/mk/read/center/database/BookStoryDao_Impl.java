/*
 * Persists Story rows through Room with an insert-or-replace adapter for save, an update adapter
 * for update and a hand-bound query for findById. save and update each run one statement in their
 * own transaction, and findById maps at most one row back into a Story.
 */
package com.mk.read.center.database;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mk.read.center.models.Story;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookStoryDao_Impl implements BookStoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Story> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<Story> updateAdapter;

    public BookStoryDao_Impl(RoomDatabase database) {
        this.database = database;
        // Saving a Story whose id already exists replaces that row instead of failing; bind fills
        // placeholders 1 to 3 in column order, reading curChapterIndex as a field.
        this.insertAdapter = new EntityInsertionAdapter<Story>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Story` (`id`,`curChapterIndex`,`readPos`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Story value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.curChapterIndex);
                stmt.bindLong(3, value.getReadPos());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Story>(database) {
            @Override
            public String createQuery() {
                // id is bound twice: placeholders 1 to 3 set the columns and 4 picks the row, so a
                // Story with id 7 binds 7, its chapter index, its position, 7. With no row of that
                // id, nothing changes.
                return "UPDATE OR ABORT `Story` SET `id` = ?,`curChapterIndex` = ?,`readPos` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Story value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.curChapterIndex);
                stmt.bindLong(3, value.getReadPos());
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public void save(Story story) {
        // setTransactionSuccessful is reached only if insert does not throw; otherwise
        // endTransaction rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(story);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Story story) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(story);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Story findById(int id) {
        // The query object comes from a pool sized for one argument and is released in finally to
        // return it.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Story WHERE id=?", 1);
        int _argIndex = 1;
        _sql.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curChapterIndex");
            final int _cursorIndexOfReadPos = CursorUtil.getColumnIndexOrThrow(_cursor, "readPos");
            final Story _result;
            // Only the first row is read, and id is the primary key, so at most one matches; with
            // no match this returns null.
            if (_cursor.moveToFirst()) {
                _result = new Story();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.curChapterIndex = _cursor.getInt(_cursorIndexOfCurChapterIndex);
                _result.setReadPos(_cursor.getInt(_cursorIndexOfReadPos));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }
}
