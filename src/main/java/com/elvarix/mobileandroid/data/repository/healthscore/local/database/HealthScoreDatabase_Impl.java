/*
 * Implements HealthScoreDatabase on Room for the single table tb_health_score at schema version 1.
 * createOpenHelper wires a delegate that creates, drops, opens and validates that table, and hands
 * RoomOpenHelper the identity hashes it checks on open. createInvalidationTracker watches the same
 * table so observers learn of writes. clearAllTables empties the table off the main thread.
 * healthScoreDAO hands out one lazily built HealthScoreDAO_Impl bound to this database.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao.HealthScoreDAO;
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao.HealthScoreDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthScoreDatabase_Impl extends HealthScoreDatabase {
  // This field is volatile so the unlocked read in healthScoreDAO sees a DAO fully built by
  // another thread.
  private volatile HealthScoreDAO _healthScoreDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. A file at another version makes RoomOpenHelper look for
    // migrations, and getAutoMigrations adds none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow the field order of HealthScoreEntity; every field is non-null in Kotlin.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_health_score` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `iconSelectedUrl` TEXT NOT NULL, `iconUnselectedUrl` TEXT NOT NULL, `assessmentIconUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `totalSteps` INTEGER NOT NULL, `completedSteps` INTEGER NOT NULL, `estimatedTime` TEXT NOT NULL, `tips` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // This is Room's bookkeeping table, holding the identity hash compared on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must equal the one passed to RoomOpenHelper below, or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b645c1683eebd8c4bba4110caede513d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped, and then registered callbacks are told of the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `tb_health_score`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs once, when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection for the base class, then sets up the invalidation tracker on it
        // before any user onOpen callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migrating. This schema has no FTS tables, so there is
        // nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the table found on disk with the one the entity describes.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTbHealthScore = new HashMap<String, TableInfo.Column>(11);
        // The 1 gives code primary key position 1, and every other column has 0, meaning it is not
        // part of the key. true means NOT NULL.
        _columnsTbHealthScore.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("iconSelectedUrl", new TableInfo.Column("iconSelectedUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("iconUnselectedUrl", new TableInfo.Column("iconUnselectedUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("assessmentIconUrl", new TableInfo.Column("assessmentIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("completedSteps", new TableInfo.Column("completedSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHealthScore.put("tips", new TableInfo.Column("tips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHealthScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHealthScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHealthScore = new TableInfo("tb_health_score", _columnsTbHealthScore, _foreignKeysTbHealthScore, _indicesTbHealthScore);
        // A missing table reads back with no columns, so the comparison below fails.
        final TableInfo _existingTbHealthScore = TableInfo.read(db, "tb_health_score");
        // Any difference, such as tips stored as nullable, fails validation. The message lists the
        // expected and found schemas, and opening the database throws.
        if (!_infoTbHealthScore.equals(_existingTbHealthScore)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_health_score(com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity).\n"
                  + " Expected:\n" + _infoTbHealthScore + "\n"
                  + " Found:\n" + _existingTbHealthScore);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b645c1683eebd8c4bba4110caede513d", "f964b965fab07f96b4f0f2e7dd19c9b6");
    // The name comes from the builder config. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The open helper factory set on the builder creates the actual SQLite helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Flows over tb_health_score are re-run when this tracker sees the table change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only tb_health_score
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_health_score");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_health_score`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if the delete threw. The transaction ends first, then a full WAL checkpoint
      // moves pending pages into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an outer
      // one. Otherwise it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that the builder supplied them.
    _typeConvertersMap.put(HealthScoreDAO.class, HealthScoreDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The DAO is made once, on first use, and shared by every later caller.
  @Override
  public HealthScoreDAO healthScoreDAO() {
    // Fast path without locking once the DAO exists.
    if (_healthScoreDAO != null) {
      return _healthScoreDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both pass the first check build only
        // one DAO.
        if(_healthScoreDAO == null) {
          _healthScoreDAO = new HealthScoreDAO_Impl(this);
        }
        return _healthScoreDAO;
      }
    }
  }
}
