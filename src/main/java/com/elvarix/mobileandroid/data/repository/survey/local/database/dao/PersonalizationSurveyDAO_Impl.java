/*
 * Reads and writes the personalization_survey table, which holds one row per email, and turns rows
 * into PersonalizationSurveyDataEntity and PersonalizationSurveyStepEntity objects. Writes go
 * through CoroutinesRoom.execute with the transaction flag set, open their own transaction and
 * hand shared statements back in finally. One-shot reads carry a cancellation signal and release
 * their query when done, while the step flow keeps its query until it is finalized. A row is
 * created by one of the two INSERT OR REPLACE adapters; each update method then changes a few
 * columns of that row by email and does nothing when no row has that email.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity;
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyStepEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalizationSurveyDAO_Impl implements PersonalizationSurveyDAO {
  // The database that every adapter, statement and query of this DAO runs against; Database_Impl
  // passes itself in.
  private final RoomDatabase __db;

  // Writes the 18 columns of a full survey row, keyed by email.
  private final EntityInsertionAdapter<PersonalizationSurveyDataEntity> __insertionAdapterOfPersonalizationSurveyDataEntity;

  // Writes only email and step, into the same table as the data entity.
  private final EntityInsertionAdapter<PersonalizationSurveyStepEntity> __insertionAdapterOfPersonalizationSurveyStepEntityAsPersonalizationSurveyDataEntity;

  // Each SharedSQLiteStatement keeps one compiled UPDATE that acquire hands out and release takes
  // back, so every method binds all of its parameters afresh before executing it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStep;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGenderDateOfBirth;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSmokingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSexuallyActiveStatus;

  // Its SQL spells the SET keyword as Set, which SQLite accepts because keywords ignore case.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBMI;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMedicalPersonal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMedicalFamilyAndCancer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFamilyPlanStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMostlyIndoorStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHealthStatus;

  // Builds every adapter and statement once. Database_Impl keeps a single instance of this class,
  // so all callers share them.
  public PersonalizationSurveyDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 18 are bound in the same order as the column list in the query below.
    this.__insertionAdapterOfPersonalizationSurveyDataEntity = new EntityInsertionAdapter<PersonalizationSurveyDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `step` is not a field of this entity, so a replaced row gets its default of 1 again.
        return "INSERT OR REPLACE INTO `personalization_survey` (`email`,`salutation`,`first_name`,`middle_name`,`last_name`,`date_of_birth`,`gender`,`height`,`weight`,`bmi`,`health_status`,`smoking_status`,`family_planning_status`,`sexually_active_status`,`mostly_indoor_status`,`medical_personal`,`medical_family`,`medical_cancer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is bound as NULL when absent and as its value otherwise, so an insert
      // replaces all stored survey answers for that email.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalizationSurveyDataEntity entity) {
        // email is the primary key and NOT NULL with no default. Under INSERT OR REPLACE, a null
        // email therefore makes SQLite abort the insert with a constraint error instead of storing
        // a row.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getSalutation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSalutation());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMiddleName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOfBirth());
        }
        if (entity.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGender());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getWeight());
        }
        // The value from getIdealWeight fills the bmi column. The read by email puts bmi back into
        // the same constructor slot, so the value comes back unchanged.
        if (entity.getIdealWeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getIdealWeight());
        }
        if (entity.getHealthStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHealthStatus());
        }
        if (entity.getSmokingStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSmokingStatus());
        }
        if (entity.getFamilyPlanStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFamilyPlanStatus());
        }
        if (entity.getSexuallyActiveStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSexuallyActiveStatus());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL.
        final Integer _tmp = entity.getMostlyIndoor() == null ? null : (entity.getMostlyIndoor() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        if (entity.getPersonalDiagnostics() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPersonalDiagnostics());
        }
        if (entity.getFamilyDiagnostics() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFamilyDiagnostics());
        }
        if (entity.getCancerDiagnostics() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCancerDiagnostics());
        }
      }
    };
    // PersonalizationSurveyStepEntity is written as a part of the personalization_survey row: only
    // email and step are set, and every other column of a replaced row goes back to NULL.
    this.__insertionAdapterOfPersonalizationSurveyStepEntityAsPersonalizationSurveyDataEntity = new EntityInsertionAdapter<PersonalizationSurveyStepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `personalization_survey` (`email`,`step`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalizationSurveyStepEntity entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        // step is a primitive int, so it is always bound as a number; a step of 3 is stored as 3.
        statement.bindLong(2, entity.getStep());
      }
    };
    // Changes step alone and keeps every other column, unlike the step insertion adapter, which
    // resets them.
    this.__preparedStmtOfUpdateStep = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET step = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGenderDateOfBirth = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The parameter order is date_of_birth, then gender, then email, which matches the
        // method's parameter order rather than its name.
        final String _query = "UPDATE personalization_survey SET date_of_birth = ?, gender = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All four name parts are set together, so passing null for one of them clears that
        // column.
        final String _query = "UPDATE personalization_survey SET salutation = ?, first_name = ?, middle_name = ?, last_name = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSmokingStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET smoking_status = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSexuallyActiveStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET sexually_active_status = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBMI = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey Set height = ?, weight = ?, bmi = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMedicalPersonal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET medical_personal = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMedicalFamilyAndCancer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET medical_family = ?, medical_cancer = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFamilyPlanStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET family_planning_status = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMostlyIndoorStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET mostly_indoor_status = ? WHERE email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHealthStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE personalization_survey SET health_status = ? WHERE email = ?";
        return _query;
      }
    };
  }

  // CoroutinesRoom.execute runs the insert with the transaction flag set, so Room uses its
  // transaction executor. The explicit transaction commits only when insert returns without
  // throwing.
  @Override
  public Object insertPersonalizationSurveyData(final PersonalizationSurveyDataEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalizationSurveyDataEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the full row for an email, or null when none exists. A null email is bound as NULL,
  // which never equals anything in SQL, so it also yields null.
  @Override
  public Object getPersonalizationSurveyDataByEmail(final String email,
      final Continuation<? super PersonalizationSurveyDataEntity> $completion) {
    final String _sql = "SELECT * FROM personalization_survey WHERE email = ?";
    // The statement comes from Room's shared pool and is released in the finally block below after
    // its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened, so this read runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonalizationSurveyDataEntity>() {
      @Override
      @Nullable
      public PersonalizationSurveyDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before any value is read, so the order of
          // SELECT * does not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          // The bmi column feeds the field named IdealWeight, mirroring the insert's binding.
          final int _cursorIndexOfIdealWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfHealthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "health_status");
          final int _cursorIndexOfSmokingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smoking_status");
          final int _cursorIndexOfFamilyPlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "family_planning_status");
          final int _cursorIndexOfSexuallyActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sexually_active_status");
          final int _cursorIndexOfMostlyIndoor = CursorUtil.getColumnIndexOrThrow(_cursor, "mostly_indoor_status");
          final int _cursorIndexOfPersonalDiagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_personal");
          final int _cursorIndexOfFamilyDiagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_family");
          final int _cursorIndexOfCancerDiagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_cancer");
          final PersonalizationSurveyDataEntity _result;
          // email is the primary key, so at most one row matches, and only the first row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpSalutation;
            if (_cursor.isNull(_cursorIndexOfSalutation)) {
              _tmpSalutation = null;
            } else {
              _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Double _tmpIdealWeight;
            if (_cursor.isNull(_cursorIndexOfIdealWeight)) {
              _tmpIdealWeight = null;
            } else {
              _tmpIdealWeight = _cursor.getDouble(_cursorIndexOfIdealWeight);
            }
            final String _tmpHealthStatus;
            if (_cursor.isNull(_cursorIndexOfHealthStatus)) {
              _tmpHealthStatus = null;
            } else {
              _tmpHealthStatus = _cursor.getString(_cursorIndexOfHealthStatus);
            }
            final String _tmpSmokingStatus;
            if (_cursor.isNull(_cursorIndexOfSmokingStatus)) {
              _tmpSmokingStatus = null;
            } else {
              _tmpSmokingStatus = _cursor.getString(_cursorIndexOfSmokingStatus);
            }
            final String _tmpFamilyPlanStatus;
            if (_cursor.isNull(_cursorIndexOfFamilyPlanStatus)) {
              _tmpFamilyPlanStatus = null;
            } else {
              _tmpFamilyPlanStatus = _cursor.getString(_cursorIndexOfFamilyPlanStatus);
            }
            final String _tmpSexuallyActiveStatus;
            if (_cursor.isNull(_cursorIndexOfSexuallyActiveStatus)) {
              _tmpSexuallyActiveStatus = null;
            } else {
              _tmpSexuallyActiveStatus = _cursor.getString(_cursorIndexOfSexuallyActiveStatus);
            }
            // The stored integer becomes a Boolean: 0 gives false, any other value such as 1 or 2
            // gives true, and NULL gives null.
            final Boolean _tmpMostlyIndoor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMostlyIndoor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMostlyIndoor);
            }
            _tmpMostlyIndoor = _tmp == null ? null : _tmp != 0;
            final String _tmpPersonalDiagnostics;
            if (_cursor.isNull(_cursorIndexOfPersonalDiagnostics)) {
              _tmpPersonalDiagnostics = null;
            } else {
              _tmpPersonalDiagnostics = _cursor.getString(_cursorIndexOfPersonalDiagnostics);
            }
            final String _tmpFamilyDiagnostics;
            if (_cursor.isNull(_cursorIndexOfFamilyDiagnostics)) {
              _tmpFamilyDiagnostics = null;
            } else {
              _tmpFamilyDiagnostics = _cursor.getString(_cursorIndexOfFamilyDiagnostics);
            }
            final String _tmpCancerDiagnostics;
            if (_cursor.isNull(_cursorIndexOfCancerDiagnostics)) {
              _tmpCancerDiagnostics = null;
            } else {
              _tmpCancerDiagnostics = _cursor.getString(_cursorIndexOfCancerDiagnostics);
            }
            // Arguments are positional and must follow the order of the entity's constructor. step
            // is not read because the data entity has no step field.
            _result = new PersonalizationSurveyDataEntity(_tmpEmail,_tmpSalutation,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpDateOfBirth,_tmpGender,_tmpHeight,_tmpWeight,_tmpIdealWeight,_tmpHealthStatus,_tmpSmokingStatus,_tmpFamilyPlanStatus,_tmpSexuallyActiveStatus,_tmpMostlyIndoor,_tmpPersonalDiagnostics,_tmpFamilyDiagnostics,_tmpCancerDiagnostics);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both returned, even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits a list rather than a single item. Because email is the primary key, the list holds zero
  // or one entries, and an empty list means no row exists yet.
  @Override
  public Flow<List<PersonalizationSurveyStepEntity>> flowPersonalizationSurveyStepById(
      final String email) {
    final String _sql = "SELECT * FROM personalization_survey WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The table name array ties this flow to the invalidation tracker of Database_Impl. Each
    // committed change to personalization_survey runs the query again and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"personalization_survey"}, new Callable<List<PersonalizationSurveyStepEntity>>() {
      @Override
      @NonNull
      public List<PersonalizationSurveyStepEntity> call() throws Exception {
        // Each run opens a new cursor from the same statement and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          // Sized from the row count, which here is 0 or 1.
          final List<PersonalizationSurveyStepEntity> _result = new ArrayList<PersonalizationSurveyStepEntity>(_cursor.getCount());
          // moveToNext starts before the first row and visits every row; when nothing matches, the
          // loop body never runs.
          while (_cursor.moveToNext()) {
            final PersonalizationSurveyStepEntity _item;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpStep;
            // step is NOT NULL with a default of 1, so it is read without a null check.
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item = new PersonalizationSurveyStepEntity(_tmpEmail,_tmpStep);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow runs the same statement again on each invalidation, so the statement is released
      // only when the callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no row has that email. A row first written by the data insert reads as step
  // 1.
  @Override
  public Object getPersonalizationSurveyStepByEmail(final String email,
      final Continuation<? super PersonalizationSurveyStepEntity> $completion) {
    final String _sql = "SELECT step FROM personalization_survey WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonalizationSurveyStepEntity>() {
      @Override
      @Nullable
      public PersonalizationSurveyStepEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final PersonalizationSurveyStepEntity _result;
          // moveToFirst is false when no row matches, which leads to the null result.
          if (_cursor.moveToFirst()) {
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            // The query returns only step, so the email parameter gets no column and is passed as
            // null.
            _result = new PersonalizationSurveyStepEntity(null,_tmpStep);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the step adapter in its own transaction. For an email with no row, this creates a row
  // holding only email and step, which the update methods below then fill in column by column.
  @Override
  public Object insertPersonalizationSurveyStep(final PersonalizationSurveyStepEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalizationSurveyStepEntityAsPersonalizationSurveyDataEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A missing row is not an error: the UPDATE changes zero rows, and the count returned by
  // executeUpdateDelete is dropped, so the caller is not told.
  @Override
  public Object updateStep(final int step, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared compiled statement; the release in the finally block hands it back for
        // the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStep.acquire();
        int _argIndex = 1;
        // Parameter 1 is the SET value and parameter 2 is the WHERE email, in the order of the SQL
        // text.
        _stmt.bindLong(_argIndex, step);
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        // Binding happens before the transaction starts. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the update back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction inside finally, so the statement returns to its slot
          // even when the update fails.
          __preparedStmtOfUpdateStep.release(_stmt);
        }
      }
    }, $completion);
  }

  // Callers pass dateOfBirth first and gender second. Swapped arguments would write each value
  // into the other column without any error, since both columns are TEXT.
  @Override
  public Object updateGenderDateOfBirth(final String dateOfBirth, final String gender, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGenderDateOfBirth.acquire();
        int _argIndex = 1;
        // A null dateOfBirth is bound as NULL, which clears the stored date.
        if (dateOfBirth == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dateOfBirth);
        }
        _argIndex = 2;
        if (gender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gender);
        }
        _argIndex = 3;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGenderDateOfBirth.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes all four name parts in one statement, so this method cannot store part of a name.
  // Updating only the first name means passing the other parts again.
  @Override
  public Object updateName(final String salutation, final String firstName, final String middleName, final String lastName, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        if (salutation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, salutation);
        }
        _argIndex = 2;
        if (firstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, firstName);
        }
        _argIndex = 3;
        if (middleName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, middleName);
        }
        _argIndex = 4;
        if (lastName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastName);
        }
        _argIndex = 5;
        // email goes last, at position 5, after the four SET values.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only smoking_status; a null status clears it to NULL.
  @Override
  public Object updateSmokingStatus(final String smokingStatus, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSmokingStatus.acquire();
        int _argIndex = 1;
        if (smokingStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, smokingStatus);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSmokingStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only sexually_active_status for the row with that email.
  @Override
  public Object updateSexuallyActiveStatus(final String status, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSexuallyActiveStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSexuallyActiveStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the three values together into height, weight and bmi. Nothing is computed here, so the
  // caller supplies the bmi value, and a null in any argument stores NULL.
  @Override
  public Object updateBMI(final Double height, final Double weight, final Double idealWeight, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBMI.acquire();
        int _argIndex = 1;
        if (height == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, height);
        }
        _argIndex = 2;
        if (weight == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, weight);
        }
        _argIndex = 3;
        // The idealWeight argument is bound to the bmi placeholder, the third in the SQL text.
        if (idealWeight == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, idealWeight);
        }
        _argIndex = 4;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBMI.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only medical_personal, stored as the given text.
  @Override
  public Object updateMedicalPersonal(final String medicalPersonal, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMedicalPersonal.acquire();
        int _argIndex = 1;
        if (medicalPersonal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, medicalPersonal);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMedicalPersonal.release(_stmt);
        }
      }
    }, $completion);
  }

  // Both columns change in one statement, so the family and cancer answers are saved together or
  // not at all.
  @Override
  public Object updateMedicalFamilyAndCancer(final String medicalFamily, final String medicalCancer, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMedicalFamilyAndCancer.acquire();
        int _argIndex = 1;
        if (medicalFamily == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, medicalFamily);
        }
        _argIndex = 2;
        if (medicalCancer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, medicalCancer);
        }
        _argIndex = 3;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMedicalFamilyAndCancer.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only family_planning_status for the row with that email.
  @Override
  public Object updateFamilyPlanStatus(final String status, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFamilyPlanStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFamilyPlanStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // status is a primitive boolean, so unlike the insert path, this method cannot write NULL; the
  // column ends up as 0 or 1.
  @Override
  public Object updateMostlyIndoorStatus(final boolean status, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMostlyIndoorStatus.acquire();
        int _argIndex = 1;
        final int _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMostlyIndoorStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only health_status; a null value stores NULL.
  @Override
  public Object updateHealthStatus(final String healthStatus, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHealthStatus.acquire();
        int _argIndex = 1;
        if (healthStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, healthStatus);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHealthStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because no column here needs a type converter; Database_Impl registers this list for the
  // DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
