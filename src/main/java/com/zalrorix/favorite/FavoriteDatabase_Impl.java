/*
 * Room database implementation for one table, favorite_table. Its invalidation tracker watches
 * only that table. The open helper's delegate creates the table, a unique index on hindi and
 * room_master_table with an identity hash. On open it records the database, starts invalidation
 * tracking and notifies callbacks. Schema validation compares the live table with the expected
 * columns and index. No auto-migrations are returned, and clearAllTables deletes every row inside
 * a transaction.
 */
package com.zalrorix.favorite;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.FavoriteDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so change notifications map to favorite_table alone.
    HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // hindi is nullable TEXT. Under the unique index, a plain INSERT of an existing hindi
        // value fails, while SQLite allows several NULLs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`hindi` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageResId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_table_hindi` ON `favorite_table` (`hindi`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row stores the identity hash that RoomOpenHelper checks against the expected
        // hash on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f6baf97ff933461947bf2b517a8d786')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised on the same
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration; this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteTable.put("hindi", new TableInfo.Column("hindi", "TEXT", false, 0, null, 1));
        // id is NOT NULL at primary-key position 1; the other two columns have position 0, meaning
        // they are not part of the key.
        _columnsFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteTable.put("imageResId", new TableInfo.Column("imageResId", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteTable = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteTable.add(new TableInfo.Index("index_favorite_table_hindi", true, Arrays.asList("hindi"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteTable = new TableInfo("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final TableInfo _existingFavoriteTable = TableInfo.read(_db, "favorite_table");
        // A mismatch returns a failure carrying both table descriptions, and Room then refuses to
        // open the database.
        if (! _infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_table(com.zalrorix.favorite.FavoriteModel).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f6baf97ff933461947bf2b517a8d786", "2503ba4eb4b56abe863a0d4a9c2ae41f");
    Context context = (Context) configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
    // The factory from the configuration builds the real SQLite helper around the Room callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are defined, so version changes rely on other migration handling.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao is listed with an empty converter list, so no type converters are required.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Empties the one table inside a transaction.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `favorite_table`");
      setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls the delete back if setTransactionSuccessful was not
      // reached.
      endTransaction();
    }
  }
}
