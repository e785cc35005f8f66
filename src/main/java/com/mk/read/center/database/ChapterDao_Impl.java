/*
 * Carries out ChapterDao against SQLite through Room. The constructor builds one insertion adapter
 * and one update adapter, each holding its SQL and binding a ChapterBase into it; save and update
 * run them. The two reads bind their argument into a pooled RoomSQLiteQuery and look up every
 * column index once. They then copy each row into a new ChapterBase field by field. The writers'
 * column lists and the readers' column names must both match the ChapterBase table.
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

import com.mk.read.center.base.ChapterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write here runs in its own transaction. Every read closes its cursor and releases its
 * pooled statement in a finally block, even when mapping a row throws.
 */
@SuppressWarnings("unchecked")
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * The database every call goes through; it owns the connection and the transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save.
   */
  public final EntityInsertionAdapter<ChapterBase> __insertionAdapterOfChapterBase;

  /**
   * Used by update; its statement rewrites all columns of the row picked by id.
   */
  public final EntityDeletionOrUpdateAdapter<ChapterBase> __updateAdapterOfChapterBase;

  /**
   * Takes the RoomDatabase this DAO belongs to; nothing is queried until a method is called.
   */
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Creating the adapter once lets its compiled statement be reused across saves instead of
    // being compiled on every call.
    this.__insertionAdapterOfChapterBase = new EntityInsertionAdapter<ChapterBase>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a chapter whose id already exists deletes the old row and
        // inserts this one. So save doubles as an overwrite, and no column keeps its old value.
        return "INSERT OR REPLACE INTO `ChapterBase` (`id`,`chapterCount`,`sort`,`chapterName`,`remark`,`storyId`,`price`,`paid`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterBase value) {
        // Bind positions are 1-based and must follow the column list in createQuery exactly.
        // Moving a column there without moving its bind here shifts every later value.
        stmt.bindLong( 1, value.getId());
        // chapterCount, sort and storyId are primitives, so they are bound directly with no null
        // check.
        stmt.bindLong( 2, value.getChapterCount());
        stmt.bindLong( 3, value.getSort());
        // bindString throws on null, so a missing name or remark is bound as SQL NULL instead.
        if (value.getChapterName() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindString( 4, value.getChapterName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull( 5);
        } else {
          stmt.bindString( 5, value.getRemark());
        }
        stmt.bindLong( 6, value.getStoryId());
        stmt.bindDouble( 7, value.getPrice());
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. Reads turn any nonzero
        // value back into true, so paid = true is written as 1 and read back as true.
        _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong( 8, _tmp);
        final int _tmp_1;
        // isChecked follows the same 1-or-0 rule as paid.
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong( 9, _tmp_1);
      }
    };
    // The update statement has ten placeholders: nine new column values, then the id that picks
    // the row.
    this.__updateAdapterOfChapterBase = new EntityDeletionOrUpdateAdapter<ChapterBase>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure throws and undoes this statement instead of
        // replacing other rows.
        return "UPDATE OR ABORT `ChapterBase` SET `id` = ?,`chapterCount` = ?,`sort` = ?,`chapterName` = ?,`remark` = ?,`storyId` = ?,`price` = ?,`paid` = ?,`isChecked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterBase value) {
        // id is in the SET list too, so it is rewritten with the same value it is matched by at
        // position 10.
        stmt.bindLong( 1, value.getId());
        stmt.bindLong( 2, value.getChapterCount());
        stmt.bindLong( 3, value.getSort());
        if (value.getChapterName() == null) {
          stmt.bindNull( 4);
        } else {
          stmt.bindString( 4, value.getChapterName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull( 5);
        } else {
          stmt.bindString( 5, value.getRemark());
        }
        stmt.bindLong( 6, value.getStoryId());
        stmt.bindDouble( 7, value.getPrice());
        final int _tmp;
        _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong( 8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong( 9, _tmp_1);
        // key for the WHERE clause
        stmt.bindLong( 10, value.getId());
      }
    };
  }

  @Override
  public void save(ChapterBase chapterBase) {
    // Room's check that this blocking call is not made from inside a suspending transaction it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // insert reuses the adapter's statement, binds chapterBase into it and executes it.
      __insertionAdapterOfChapterBase.insert(chapterBase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChapterBase chapterBase) {
    // Same transaction pattern as save.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row whose id matches is changed. If no row matches, nothing is written and no
      // error is raised.
      __updateAdapterOfChapterBase.handle(chapterBase);
      // Without this call, endTransaction would roll the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChapterBase> getBookchapterDBS(int bookId) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns it.
    final String _sql = "SELECT * FROM ChapterBase WHERE storyId=?";
    // acquire takes a query object with room for one argument from Room's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions are 1-based, so the single ? takes index 1.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory and null passes no cancellation signal,
    // so the loop reads from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once, before the loop. A column missing from the result throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // The list is sized from the row count so it need not grow. No rows gives an empty list,
      // never null.
      final List<ChapterBase> _result = new ArrayList<ChapterBase>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // when the rows run out.
      while(_cursor.moveToNext()) {
        final ChapterBase _item;
        // Each row gets its own ChapterBase, filled by setters in column order.
        _item = new ChapterBase();
        final int _tmpId;
        // getInt returns 0 for a NULL column, so a missing number reads as 0 in these primitive
        // fields. getString keeps a NULL as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapterCount(_tmpChapterCount);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.setChapterName(_tmpChapterName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final double _tmpPrice;
        // price is read as a double to match bindDouble on the write side.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpIsChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_1 != 0;
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the cursor is closed after the
      // list is built.
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public ChapterBase chapterDB(int id) {
    // At most one row is read. If several rows share the id, only the first is used.
    final String _sql = "SELECT * FROM ChapterBase WHERE id=?";
    // Same pooled-query pattern as getBookchapterDBS, with the chapter id as its only argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are looked up before the cursor moves, so a missing column throws even when no
      // chapter has this id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final ChapterBase _result;
      // No row gives null rather than an empty object, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ChapterBase();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapterCount(_tmpChapterCount);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        _result.setChapterName(_tmpChapterName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        _result.setPaid(_tmpPaid);
        final boolean _tmpIsChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_1 != 0;
        _result.setChecked(_tmpIsChecked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // As in getBookchapterDBS, the statement goes back to the pool only after the cursor is
      // closed.
      _statement.release();
    }
  }
}
