/*
 * Stores and observes health-score rows in the tb_health_score table through Room. Writes go
 * through an insertion adapter that binds a HealthScoreEntity field by field. A shared DELETE
 * statement clears the table. Both run as suspending calls through CoroutinesRoom.execute, each
 * inside its own transaction. Reads are exposed as a Flow that re-runs the SELECT whenever Room
 * sees tb_health_score change, and maps each cursor row back into an entity.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvarix.mobileandroid.data.repository.healthscore.local.database.entities.HealthScoreEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthScoreDAO_Impl implements HealthScoreDAO {
  // Database that every statement, transaction and flow in this class runs against.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and fills its 11 placeholders from one entity at a time.
  private final EntityInsertionAdapter<HealthScoreEntity> __insertionAdapterOfHealthScoreEntity;

  // Reusable DELETE statement; acquire and release let Room hand back a cached compiled statement
  // instead of compiling it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public HealthScoreDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthScoreEntity = new EntityInsertionAdapter<HealthScoreEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE replaces a row that clashes with an existing one on a key or unique
        // constraint instead of failing. The column order here fixes the 1-based placeholder
        // indexes used in bind.
        return "INSERT OR REPLACE INTO `tb_health_score` (`code`,`name`,`type`,`iconSelectedUrl`,`iconUnselectedUrl`,`assessmentIconUrl`,`status`,`totalSteps`,`completedSteps`,`estimatedTime`,`tips`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealthScoreEntity value) {
        // Each nullable String is bound as SQL NULL when absent rather than passed to bindString.
        // The index must match the column's position in the INSERT list above.
        if (value.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getIconSelectedUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIconSelectedUrl());
        }
        if (value.getIconUnselectedUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIconUnselectedUrl());
        }
        if (value.getAssessmentIconUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAssessmentIconUrl());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatus());
        }
        // totalSteps and completedSteps come from primitive ints, so they need no null check and
        // are bound as longs. For example, 3 of 5 steps binds 5 at index 8 and 3 at index 9.
        statement.bindLong(8, value.getTotalSteps());
        statement.bindLong(9, value.getCompletedSteps());
        if (value.getEstimatedTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEstimatedTime());
        }
        if (value.getTips() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTips());
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_health_score";
        return _query;
      }
    };
  }

  @Override
  public Object updateHealthScoreEntity(final List<HealthScoreEntity> listEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional. The Object return is the coroutine result,
    // either a suspension marker or Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so it is all-or-nothing. If any row
          // throws, endTransaction runs without setTransactionSuccessful and the earlier rows roll
          // back. An empty list commits an empty transaction.
          __insertionAdapterOfHealthScoreEntity.insert(listEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default delete-then-update inside a Room transaction.
  @Override
  public Object deleteAndUpdateInTransaction(final List<HealthScoreEntity> listEntity,
      final Continuation<? super Unit> $completion) {
    // Passes this instance, so the default body's DAO calls reach this class's methods. Their own
    // begin and end transaction pairs then nest inside the outer transaction.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> HealthScoreDAO.DefaultImpls.deleteAndUpdateInTransaction(this, listEntity, __cont),
        $completion);
  }

  @Override
  public Object deleteTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends.
        // This returns it to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        __db.beginTransaction();
        try {
          // Removes every row and discards the returned count; on an empty table it still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<HealthScoreEntity>> flowHealthScore() {
    final String _sql = "SELECT * FROM tb_health_score";
    // The 0 is the argument count, since the query has no placeholders. The pooled query object is
    // released only in finalize below, because the flow may re-run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads are not wrapped in a transaction. The table array tells Room's
    // invalidation tracker which table's changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tb_health_score"}, new Callable<List<HealthScoreEntity>>() {
      @Override
      @NonNull
      public List<HealthScoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by name, so the column order of SELECT *
          // does not matter. A missing column throws instead of filling the wrong field.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIconSelectedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSelectedUrl");
          final int _cursorIndexOfIconUnselectedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUnselectedUrl");
          final int _cursorIndexOfAssessmentIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentIconUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
          final int _cursorIndexOfCompletedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "completedSteps");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTime");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<HealthScoreEntity> _result = new ArrayList<HealthScoreEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HealthScoreEntity _item;
            final String _tmpCode;
            // Mirrors bind, so a column stored as NULL comes back as a null field.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpIconSelectedUrl;
            if (_cursor.isNull(_cursorIndexOfIconSelectedUrl)) {
              _tmpIconSelectedUrl = null;
            } else {
              _tmpIconSelectedUrl = _cursor.getString(_cursorIndexOfIconSelectedUrl);
            }
            final String _tmpIconUnselectedUrl;
            if (_cursor.isNull(_cursorIndexOfIconUnselectedUrl)) {
              _tmpIconUnselectedUrl = null;
            } else {
              _tmpIconUnselectedUrl = _cursor.getString(_cursorIndexOfIconUnselectedUrl);
            }
            final String _tmpAssessmentIconUrl;
            if (_cursor.isNull(_cursorIndexOfAssessmentIconUrl)) {
              _tmpAssessmentIconUrl = null;
            } else {
              _tmpAssessmentIconUrl = _cursor.getString(_cursorIndexOfAssessmentIconUrl);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The step counts are read without a null check because the entity holds them as
            // primitive ints.
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            final int _tmpCompletedSteps;
            _tmpCompletedSteps = _cursor.getInt(_cursorIndexOfCompletedSteps);
            final String _tmpEstimatedTime;
            if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
              _tmpEstimatedTime = null;
            } else {
              _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            }
            final String _tmpTips;
            if (_cursor.isNull(_cursorIndexOfTips)) {
              _tmpTips = null;
            } else {
              _tmpTips = _cursor.getString(_cursorIndexOfTips);
            }
            // The arguments must follow the order of the entity constructor's parameters.
            _item = new HealthScoreEntity(_tmpCode,_tmpName,_tmpType,_tmpIconSelectedUrl,_tmpIconUnselectedUrl,_tmpAssessmentIconUrl,_tmpStatus,_tmpTotalSteps,_tmpCompletedSteps,_tmpEstimatedTime,_tmpTips);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a failure while mapping a row does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the pooled query here ties its lifetime to this callable, which the flow keeps
        // for as long as it may query again.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a String or an int.
    return Collections.emptyList();
  }
}
