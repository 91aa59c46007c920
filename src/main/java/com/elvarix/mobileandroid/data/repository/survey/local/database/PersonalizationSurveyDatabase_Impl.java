/*
 * Opens the on-disk SQLite database that holds the single personalization_survey table, and checks
 * the table's shape through Room. createOpenHelper supplies the schema at version 2, the identity
 * row and a check that compares the table on disk with the entity's columns.
 * createInvalidationTracker watches the same table, so queries built as flows run again after
 * writes. personalizationSurveyDAO builds one PersonalizationSurveyDAO_Impl over this database on
 * its first call and returns that same instance afterwards. clearAllTables deletes every row and
 * then compacts the file.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database;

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

import com.elvarix.mobileandroid.data.repository.survey.local.database.dao.PersonalizationSurveyDAO;
import com.elvarix.mobileandroid.data.repository.survey.local.database.dao.PersonalizationSurveyDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalizationSurveyDatabase_Impl extends PersonalizationSurveyDatabase {
  // Volatile, so a DAO written inside the synchronized block of personalizationSurveyDAO is seen
  // fully built by threads that read the field without taking the lock.
  private volatile PersonalizationSurveyDAO _personalizationSurveyDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version this code expects. A file on disk at
    // another version goes through Room's migration handling before the schema check in
    // onValidateSchema is run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow the field order of PersonalizationSurveyDataEntity, then `step`, which the
        // step queries and PersonalizationSurveyStepEntity use; it starts at 1 like that entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `personalization_survey` (`email` TEXT NOT NULL, `salutation` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `date_of_birth` TEXT, `gender` TEXT, `height` REAL, `weight` REAL, `bmi` REAL, `health_status` TEXT, `smoking_status` TEXT, `family_planning_status` TEXT, `sexually_active_status` TEXT, `mostly_indoor_status` INTEGER, `medical_personal` TEXT, `medical_family` TEXT, `medical_cancer` TEXT, `step` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`email`))");
        // Room keeps its identity hash in this one-row table and reads it back each time the
        // database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must equal the one passed to RoomOpenHelper below, or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c618abd06d05854b9069d58b7e70678')");
      }

      // Room calls this when it drops the schema during a destructive migration. The table is
      // dropped first, then each registered callback hears of it through onDestructiveMigration.
      // mCallbacks is copied to a local and checked for null before the loop.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `personalization_survey`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs when the file is first created, after createAllTables, and passes the event to each
      // registered callback in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set up before user callbacks run. A callback's
      // onOpen can therefore already query through this database and have its writes tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes the full-text-search sync triggers Room may
      // have added before migrations touch the tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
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
        // The map is sized for the entity's 19 columns. Each Column gives the name, type affinity,
        // not-null flag, position in the primary key (0 when outside it) and default value. For
        // example, email is TEXT, not null, at key position 1, and step is INTEGER, not null, with
        // default "1"; every other column is nullable with no default.
        final HashMap<String, TableInfo.Column> _columnsPersonalizationSurvey = new HashMap<String, TableInfo.Column>(19);
        _columnsPersonalizationSurvey.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("bmi", new TableInfo.Column("bmi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("health_status", new TableInfo.Column("health_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("smoking_status", new TableInfo.Column("smoking_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("family_planning_status", new TableInfo.Column("family_planning_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("sexually_active_status", new TableInfo.Column("sexually_active_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("mostly_indoor_status", new TableInfo.Column("mostly_indoor_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("medical_personal", new TableInfo.Column("medical_personal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("medical_family", new TableInfo.Column("medical_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("medical_cancer", new TableInfo.Column("medical_cancer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizationSurvey.put("step", new TableInfo.Column("step", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalizationSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalizationSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalizationSurvey = new TableInfo("personalization_survey", _columnsPersonalizationSurvey, _foreignKeysPersonalizationSurvey, _indicesPersonalizationSurvey);
        // Reads the live table's columns, keys and indices from SQLite. A missing table gives no
        // columns, which cannot equal the 19 expected ones.
        final TableInfo _existingPersonalizationSurvey = TableInfo.read(db, "personalization_survey");
        // A file whose table lacks the step column, for example, fails here. The message names the
        // entity class and prints both the expected and the found description, so the mismatch can
        // be read off.
        if (!_infoPersonalizationSurvey.equals(_existingPersonalizationSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "personalization_survey(com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity).\n"
                  + " Expected:\n" + _infoPersonalizationSurvey + "\n"
                  + " Found:\n" + _existingPersonalizationSurvey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c618abd06d05854b9069d58b7e70678", "f22cb0265ae1b582997d4ef2c0126aa6");
    // The open helper comes from the factory in the Room configuration with this callback
    // attached, so the callback methods above run as that helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Flows over personalization_survey are re-run when this tracker sees the table change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps stay empty and only
    // personalization_survey is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "personalization_survey");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits only when setTransactionSuccessful was
      // reached; if the delete throws, it is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `personalization_survey`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves all write-ahead log content into the main file, so the VACUUM that
      // follows can shrink it. The cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converters it needs. That list is empty, so Room has no converter
    // instances to check or supply.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonalizationSurveyDAO.class, PersonalizationSurveyDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below also returns an empty
    // list, so version changes depend only on the migrations given to the builder.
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
  public PersonalizationSurveyDAO personalizationSurveyDAO() {
    // Fast path that skips the lock once the DAO exists.
    if (_personalizationSurveyDAO != null) {
      return _personalizationSurveyDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited.
        if(_personalizationSurveyDAO == null) {
          _personalizationSurveyDAO = new PersonalizationSurveyDAO_Impl(this);
        }
        return _personalizationSurveyDAO;
      }
    }
  }
}
