/*
 * Stores and reads PayRecord rows in the `PayRecord` table through Room. The constructor builds
 * two statement adapters over the shared RoomDatabase: one inserts a row, the other rewrites the
 * row matched by id. Both bind the same five columns in the same order: id, isSuccess, userId,
 * purchaseToken, productId. add and update each run their adapter inside a transaction on that
 * database. findAll and findByPurchaseToken run a query, map each cursor row back into a PayRecord
 * by column name, and in finally close the cursor and release the pooled query.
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

import com.mk.read.center.models.PayRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PayRecordDao_Impl implements PayRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PayRecord> __insertionAdapterOfPayRecord;

  public final EntityDeletionOrUpdateAdapter<PayRecord> __updateAdapterOfPayRecord;

  public PayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that breaks a constraint, such as a repeated id, makes the
    // insert throw instead of overwriting the existing row, and add then rolls back.
    this.__insertionAdapterOfPayRecord = new EntityInsertionAdapter<PayRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PayRecord` (`id`,`isSuccess`,`userId`,`purchaseToken`,`productId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayRecord value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull( 1);
        } else {
          stmt.bindLong( 1, value.getId());
        }
        stmt.bindLong( 2, value.isSuccess());
        if (value.getUserId() == null) {
          stmt.bindNull( 3);
        } else {
          stmt.bindString( 3, value.getUserId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindString( 4, value.getPurchaseToken());
        }
        if (value.getProductId() == null) {
          stmt.bindNull( 5);
        } else {
          stmt.bindString( 5, value.getProductId());
        }
      }
    };
    // UPDATE OR REPLACE means that if the new values collide with a unique constraint on another
    // row, SQLite deletes that other row so this one can be written.
    this.__updateAdapterOfPayRecord = new EntityDeletionOrUpdateAdapter<PayRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PayRecord` SET `id` = ?,`isSuccess` = ?,`userId` = ?,`purchaseToken` = ?,`productId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayRecord value) {
        if (value.getId() == null) {
          stmt.bindNull( 1);
        } else {
          stmt.bindLong( 1, value.getId());
        }
        stmt.bindLong( 2, value.isSuccess());
        if (value.getUserId() == null) {
          stmt.bindNull( 3);
        } else {
          stmt.bindString( 3, value.getUserId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindString( 4, value.getPurchaseToken());
        }
        if (value.getProductId() == null) {
          stmt.bindNull( 5);
        } else {
          stmt.bindString( 5, value.getProductId());
        }
        // key for the WHERE clause
        if (value.getId() == null) {
          // With a null id the WHERE clause becomes id = NULL, which is never true in SQL, so the
          // update changes no row and raises no error.
          stmt.bindNull( 6);
        } else {
          stmt.bindLong( 6, value.getId());
        }
      }
    };
  }

  @Override
  public void add(PayRecord payRecord) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayRecord.insert(payRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PayRecord payRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one record; a record whose id matches no row leaves the
      // table unchanged.
      __updateAdapterOfPayRecord.handle(payRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayRecord> findAll() {
    final String _sql = "select *from PayRecord";
    // The query object comes from a shared pool and must be released, which the finally block does
    // after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, so each row is read by position; a
      // missing column throws here before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<PayRecord> _result = new ArrayList<PayRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayRecord _item;
        final Integer _tmpId;
        // id is nullable, so a NULL column maps to a null Integer instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item = new PayRecord(_tmpId,_tmpIsSuccess,_tmpUserId,_tmpPurchaseToken,_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PayRecord findByPurchaseToken(String purchaseToken) {
    final String _sql = "select * from PayRecord where purchaseToken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL, and purchaseToken = NULL never matches in SQL, so the method then
    // returns null.
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final PayRecord _result;
      // Only the first matching row is read, and any other records sharing the token are ignored;
      // no match returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _result = new PayRecord(_tmpId,_tmpIsSuccess,_tmpUserId,_tmpPurchaseToken,_tmpProductId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
