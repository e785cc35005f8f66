/*
 * Stores and reads per-user reading-time rows in the `ReadTimeRecord` table through Room. The
 * constructor builds an insert adapter and a write adapter over the shared RoomDatabase. Both bind
 * id, recordTime, readSeconds and userId in that order, with each null value bound as SQL NULL.
 * add and update run their adapter inside a transaction. findTodayReadTimeRecord queries by a
 * start timestamp and a user id and maps at most one row back into a ReadTimeRecord.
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

import com.mk.read.center.models.ReadTimeRecord;

@SuppressWarnings("unchecked")
public final class ReadTimeRecordDao_Impl implements ReadTimeRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReadTimeRecord> __insertionAdapterOfReadTimeRecord;

  public final EntityDeletionOrUpdateAdapter<ReadTimeRecord> __updateAdapterOfReadTimeRecord;

  public ReadTimeRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that breaks a constraint, such as a repeated id, makes the
    // insert throw, and add then rolls back.
    this.__insertionAdapterOfReadTimeRecord = new EntityInsertionAdapter<ReadTimeRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ReadTimeRecord` (`id`,`recordTime`,`readSeconds`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadTimeRecord value) {
        if (value.getId() == null) {
          stmt.bindNull( 1);
        } else {
          stmt.bindLong( 1, value.getId());
        }
        if (value.getRecordTime() == null) {
          stmt.bindNull( 2);
        } else {
          stmt.bindLong( 2, value.getRecordTime());
        }
        if (value.getReadSeconds() == null) {
          stmt.bindNull( 3);
        } else {
          stmt.bindLong( 3, value.getReadSeconds());
        }
        if (value.getUserId() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindLong( 4, value.getUserId());
        }
      }
    };
    // This adapter writes with INSERT OR REPLACE, not UPDATE: a row that conflicts on a unique or
    // primary key is deleted and the new row inserted, and a record that conflicts with nothing is
    // simply inserted.
    this.__updateAdapterOfReadTimeRecord = new EntityDeletionOrUpdateAdapter<ReadTimeRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadTimeRecord` (`id`,`recordTime`,`readSeconds`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadTimeRecord value) {
        if (value.getId() == null) {
          stmt.bindNull( 1);
        } else {
          stmt.bindLong( 1, value.getId());
        }
        if (value.getRecordTime() == null) {
          stmt.bindNull( 2);
        } else {
          stmt.bindLong( 2, value.getRecordTime());
        }
        if (value.getReadSeconds() == null) {
          stmt.bindNull( 3);
        } else {
          stmt.bindLong( 3, value.getReadSeconds());
        }
        if (value.getUserId() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindLong( 4, value.getUserId());
        }
      }
    };
  }

  @Override
  public void add(ReadTimeRecord readTimeRecord) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadTimeRecord.insert(readTimeRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ReadTimeRecord readTimeRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the INSERT OR REPLACE for this record, so update can also add a new row.
      __updateAdapterOfReadTimeRecord.handle(readTimeRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadTimeRecord findTodayReadTimeRecord(long zeroToadyTimeStamp, int userId) {
    final String _sql = "select * from ReadTimeRecord where ReadTimeRecord.recordTime>=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in placeholder order: position 1 is the lower bound on recordTime and
    // position 2 is the userId.
    _statement.bindLong(_argIndex, zeroToadyTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfReadSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "readSeconds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ReadTimeRecord _result;
      // Only the first row the cursor returns is used, and the query gives no ordering. For
      // example, bound 1000 and user 7, with rows at recordTime 900 and 1200 for user 7, returns
      // the 1200 row. Rows with a NULL recordTime never match, and no match returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpRecordTime;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        final Long _tmpReadSeconds;
        if (_cursor.isNull(_cursorIndexOfReadSeconds)) {
          _tmpReadSeconds = null;
        } else {
          _tmpReadSeconds = _cursor.getLong(_cursorIndexOfReadSeconds);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        // The constructor takes no id, so id is read afterwards and set through setId; a NULL id
        // stays null.
        _result = new ReadTimeRecord(_tmpRecordTime,_tmpReadSeconds,_tmpUserId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
