package com.zalrorix.favorite;

import android.content.Context;

import dao.FavoriteDao;

import dbutil.DatabaseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.BaseDatabase;
import persistence.DatabaseConfig;
import persistence.OpenHelper;
import persistence.TableTracker;

import schema.TableSchema;

import sqlhelper.SqlOpenHelper;

import sqlite.SqlDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  @Override
  public final TableTracker createTableTracker() {
    HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    // favorite_table is the only tracked table. The maps are empty because there are no shadow
    // tables or views.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "favorite_table");
  }

  @Override
  public final SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
    final OpenHelper _openCallback = new OpenHelper(configuration, new OpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SqlDatabase _db) {
        // The unique index on hindi makes a second row with the same text violate the constraint.
        // NULL values in hindi do not conflict.
        _db.execute("CREATE TABLE IF NOT EXISTS `favorite_table` (`hindi` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageResId` INTEGER NOT NULL)");
        _db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_table_hindi` ON `favorite_table` (`hindi`)");
        _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to OpenHelper below. Change the schema, the
        // hash and the validation together.
        _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f6baf97ff933461947bf2b517a8d786')");
      }

      @Override
      public final void dropAllTables(SqlDatabase _db) {
        _db.execute("DROP TABLE IF EXISTS `favorite_table`");
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Each callback is only touched through getClass(), so no callback method runs here
            // and a null entry throws.
            callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SqlDatabase _db) {
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SqlDatabase _db) {
        // database is assigned before the table tracker and the callbacks run, so they see the
        // open connection.
        database = _db;
        initTableTracker(_db);
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            ((BaseDatabase.Callback) callbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SqlDatabase _db) {
        DatabaseUtil.prepareMigration(_db);
      }

      @Override
      public final OpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
        final HashMap<String, TableSchema.ColumnInfo> _columnsFavoriteTable = new HashMap<String, TableSchema.ColumnInfo>(3);
        // These entries must mirror the CREATE statement: hindi nullable, id the primary key,
        // imageResId NOT NULL. Any drift fails validation with the Expected/Found message.
        _columnsFavoriteTable.put("hindi", new TableSchema.ColumnInfo(0, 1, "hindi", "TEXT", null, false));
        _columnsFavoriteTable.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        _columnsFavoriteTable.put("imageResId", new TableSchema.ColumnInfo(0, 1, "imageResId", "INTEGER", null, true));
        final HashSet _foreignKeysFavoriteTable = new HashSet<>(0);
        final HashSet<TableSchema.IndexInfo> _indicesFavoriteTable = new HashSet<TableSchema.IndexInfo>(1);
        _indicesFavoriteTable.add(new TableSchema.IndexInfo("index_favorite_table_hindi", true, Arrays.asList("hindi"), Arrays.asList("ASC")));
        final TableSchema _infoFavoriteTable = new TableSchema("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final TableSchema _existingFavoriteTable = TableSchema.read(_db, "favorite_table");
        if (! _infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new OpenHelper.ValidationResult("favorite_table(com.zalrorix.favorite.FavoriteModel).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable, false);
        }
        return new OpenHelper.ValidationResult(null, true);
      }
    }, "9f6baf97ff933461947bf2b517a8d786", "2503ba4eb4b56abe863a0d4a9c2ae41f");
    Context context = (Context) configuration.context;
    final SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(context, configuration.name, _openCallback, false);
    final SqlOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations exist, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
