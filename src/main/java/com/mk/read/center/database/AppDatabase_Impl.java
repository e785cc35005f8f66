/*
 * Room database for four tables that creates, drops and validates their schema on open, tracks
 * them for change notification, clears them in one transaction and lazily builds one DAO of each
 * kind. RoomOpenHelper drives the delegate: createAllTables for a new database, dropAllTables on
 * destructive migration, then onValidateSchema compares the live tables with the expected layout.
 * onOpen stores the handle and starts the invalidation tracker before user callbacks run. The four
 * table names must agree across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
package com.mk.read.center.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_INDEX = 0;

    // Each DAO field is volatile, so the unlocked first read in its getter sees a fully built
    // instance; each stays null until its getter first runs.
    public volatile BookStoryDao bookStoryDao;

    public volatile ReadTimeRecordDao readTimeRecordDao;

    public volatile PayRecordDao payRecordDao;

    public volatile ChapterDao chapterDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(2) gives the schema version; the first hash string must equal the one written
        // into room_master_table in createAllTables, because RoomOpenHelper checks the stored
        // value against it on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must match the TableInfo entries in
                // onValidateSchema, or validation fails on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`id` INTEGER NOT NULL, `curChapterIndex` INTEGER NOT NULL, `readPos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // id is nullable and AUTOINCREMENT, so inserting a row with a null id lets SQLite
                // assign a new, increasing key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReadTimeRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recordTime` INTEGER, `readSeconds` INTEGER, `userId` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PayRecord` (`id` INTEGER, `isSuccess` INTEGER NOT NULL, `userId` TEXT, `purchaseToken` TEXT, `productId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterBase` (`id` INTEGER NOT NULL, `chapterCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `chapterName` TEXT, `remark` TEXT, `storyId` INTEGER NOT NULL, `price` REAL NOT NULL, `paid` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with the fixed id 42, and INSERT OR REPLACE
                // overwrites it, so creating the tables again never adds a second identity row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67dfa7a0e435ac429f96b165492f1512')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops only the four entity tables, leaving room_master_table; registered
                // callbacks are then told about the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `Story`");
                db.execSQL("DROP TABLE IF EXISTS `ReadTimeRecord`");
                db.execSQL("DROP TABLE IF EXISTS `PayRecord`");
                db.execSQL("DROP TABLE IF EXISTS `ChapterBase`");
                // mCallbacks may be null when none were registered, so every loop is guarded;
                // callbacks run in list order.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialized on the same
                // handle, and user onOpen callbacks run last, on a fully prepared database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Drops any FTS content sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (0 for none), default value and origin. For Story, id is NOT NULL with position
                // 1, matching PRIMARY KEY(id) in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(3);
                _columnsStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("curChapterIndex", new TableInfo.Column("curChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("readPos", new TableInfo.Column("readPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStory = new TableInfo("Story", _columnsStory, _foreignKeysStory, _indicesStory);
                // TableInfo.read reads the table's actual layout from db; equals compares columns,
                // foreign keys and indices, and the first table that differs ends validation with
                // a message showing the expected and found layouts.
                final TableInfo _existingStory = TableInfo.read(db, "Story");
                if (!_infoStory.equals(_existingStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Story(com.mk.read.center.models.Story).\n"
                            + " Expected:\n" + _infoStory + "\n"
                            + " Found:\n" + _existingStory);
                }
                final HashMap<String, TableInfo.Column> _columnsReadTimeRecord = new HashMap<String, TableInfo.Column>(4);
                // Every ReadTimeRecord column is nullable, including id at primary key position 1,
                // as in its CREATE statement.
                _columnsReadTimeRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadTimeRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadTimeRecord.put("readSeconds", new TableInfo.Column("readSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadTimeRecord.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReadTimeRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReadTimeRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadTimeRecord = new TableInfo("ReadTimeRecord", _columnsReadTimeRecord, _foreignKeysReadTimeRecord, _indicesReadTimeRecord);
                final TableInfo _existingReadTimeRecord = TableInfo.read(db, "ReadTimeRecord");
                if (!_infoReadTimeRecord.equals(_existingReadTimeRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReadTimeRecord(com.mk.read.center.models.ReadTimeRecord).\n"
                            + " Expected:\n" + _infoReadTimeRecord + "\n"
                            + " Found:\n" + _existingReadTimeRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsPayRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsPayRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // isSuccess is the only NOT NULL column of PayRecord; the three identifier columns
                // are nullable TEXT.
                _columnsPayRecord.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRecord.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRecord.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRecord.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayRecord = new TableInfo("PayRecord", _columnsPayRecord, _foreignKeysPayRecord, _indicesPayRecord);
                final TableInfo _existingPayRecord = TableInfo.read(db, "PayRecord");
                if (!_infoPayRecord.equals(_existingPayRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayRecord(com.mk.read.center.models.PayRecord).\n"
                            + " Expected:\n" + _infoPayRecord + "\n"
                            + " Found:\n" + _existingPayRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsChapterBase = new HashMap<String, TableInfo.Column>(9);
                _columnsChapterBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("chapterCount", new TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // price is REAL NOT NULL to match the double field of ChapterBase; the boolean
                // fields paid and isChecked are stored as NOT NULL INTEGER.
                _columnsChapterBase.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterBase.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterBase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterBase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterBase = new TableInfo("ChapterBase", _columnsChapterBase, _foreignKeysChapterBase, _indicesChapterBase);
                final TableInfo _existingChapterBase = TableInfo.read(db, "ChapterBase");
                if (!_infoChapterBase.equals(_existingChapterBase)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChapterBase(com.mk.read.center.base.ChapterBase).\n"
                            + " Expected:\n" + _infoChapterBase + "\n"
                            + " Found:\n" + _existingChapterBase);
                }
                // Reached only when all four tables match; a valid result with no message lets the
                // open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "67dfa7a0e435ac429f96b165492f1512", "5dcc3e58c5b49fcdd00efbc9d30b20f9");
        // The helper gets the context, database name and callback above, and the factory from the
        // configuration builds it; the callbacks run when a connection is first obtained.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables or views, both maps are empty; the varargs must name every
        // table whose changes observers are notified of.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Story","ReadTimeRecord","PayRecord","ChapterBase");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming do blocking disk work, so a call from the main thread fails this
        // assertion.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs share one transaction: either every table is emptied or, if one
            // throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Story`");
            _db.execSQL("DELETE FROM `ReadTimeRecord`");
            _db.execSQL("DELETE FROM `PayRecord`");
            _db.execSQL("DELETE FROM `ChapterBase`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure; then a FULL WAL checkpoint is forced and its
            // cursor is closed at once.
            super.endTransaction();
            _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when clearAllTables
            // runs within an outer transaction, whose commit then decides whether the deletes
            // stick.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BookStoryDao bookStoryDao() {
        // Double-checked lazy init: the fast path returns the cached DAO without locking, and the
        // re-check inside the lock means two racing threads still create only one
        // BookStoryDao_Impl. The other three getters follow the same pattern.
        if (bookStoryDao != null) {
            return bookStoryDao;
        } else {
            synchronized(this) {
                if(bookStoryDao == null) {
                    bookStoryDao = new BookStoryDao_Impl(this);
                }
                return bookStoryDao;
            }
        }
    }

    @Override
    public ReadTimeRecordDao readTimeRecordDao() {
        if (readTimeRecordDao != null) {
            return readTimeRecordDao;
        } else {
            synchronized(this) {
                if(readTimeRecordDao == null) {
                    readTimeRecordDao = new ReadTimeRecordDao_Impl(this);
                }
                return readTimeRecordDao;
            }
        }
    }

    @Override
    public PayRecordDao payRecordDao() {
        if (payRecordDao != null) {
            return payRecordDao;
        } else {
            synchronized(this) {
                if(payRecordDao == null) {
                    payRecordDao = new PayRecordDao_Impl(this);
                }
                return payRecordDao;
            }
        }
    }

    @Override
    public ChapterDao chapterDao() {
        if (chapterDao != null) {
            return chapterDao;
        } else {
            synchronized(this) {
                if(chapterDao == null) {
                    chapterDao = new ChapterDao_Impl(this);
                }
                return chapterDao;
            }
        }
    }
}
