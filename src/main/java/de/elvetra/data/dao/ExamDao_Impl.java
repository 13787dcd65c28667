/*
 * Implements ExamDao on a RoomDatabase against the exams table. The constructor builds three
 * reusable helpers: an insert adapter and an update adapter that bind every Exam property to
 * numbered placeholders in column order, and a shared DELETE statement. Writes run blocking on the
 * calling thread, each in its own transaction that commits only if the statement finishes. The two
 * lookups bind their argument at once but defer the query until subscription, mapping the first
 * cursor row to a new Exam. getById then yields nothing when no row matches, while getByPin
 * signals an error.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.domain.Exam;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDao_Impl implements ExamDao {
  // The adapters and statements below all run against this database, and every operation here
  // begins and ends its transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save call.
  private final EntityInsertionAdapter<Exam> __insertionAdapterOfExam;

  private final EntityDeletionOrUpdateAdapter<Exam> __updateAdapterOfExam;

  // Holds one DELETE statement that deleteAll acquires and must release after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Pairs the INSERT text below with bind, which fills its placeholders from one Exam per
    // insert.
    this.__insertionAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert fail: saving an Exam with id 7 while row 7 exists
        // throws a constraint error, and save rolls back its transaction instead of overwriting.
        // The ten placeholders follow the column list, which bind must match index for index.
        return "INSERT OR ABORT INTO `exams` (`id`,`pcode`,`pin_code`,`name`,`description`,`user_uuid`,`user_name`,`duration`,`logo_url`,`color_code`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exam value) {
        // Placeholders are 1-based. id and duration are primitives and bound directly, while each
        // string property binds NULL when absent, so the column stores SQL NULL rather than text.
        stmt.bindLong(1, value.getId());
        if (value.getPcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcode());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPinCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserUuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        // duration is bound as a long, although the lookups read it back with getInt.
        stmt.bindLong(8, value.getDuration());
        if (value.getLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoUrl());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColorCode());
        }
      }
    };
    // Pairs the UPDATE text below with bind, which fills all eleven placeholders from one Exam per
    // call.
    this.__updateAdapterOfExam = new EntityDeletionOrUpdateAdapter<Exam>(__db) {
      @Override
      public String createQuery() {
        // The row is located by the trailing WHERE placeholder, so an Exam whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `exams` SET `id` = ?,`pcode` = ?,`pin_code` = ?,`name` = ?,`description` = ?,`user_uuid` = ?,`user_name` = ?,`duration` = ?,`logo_url` = ?,`color_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exam value) {
        stmt.bindLong(1, value.getId());
        if (value.getPcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcode());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPinCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserUuid());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        stmt.bindLong(8, value.getDuration());
        if (value.getLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoUrl());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColorCode());
        }
        // Id is bound twice, at 1 for SET and at 11 for WHERE. For an Exam with id 7 the statement
        // becomes SET id = 7 ... WHERE id = 7, so the key itself never moves.
        stmt.bindLong(11, value.getId());
      }
    };
    // The SQL has no parameters, so one statement can be reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exams";
        return _query;
      }
    };
  }

  @Override
  public void save(final Exam exam) {
    // Room rejects this blocking call if it is made inside a suspending transaction.
    // setTransactionSuccessful is reached only after insert returns, so an exception skips it and
    // endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExam.insert(exam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Exam exam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the update for this one Exam; a failure before
      // setTransactionSuccessful leaves the transaction to roll back.
      __updateAdapterOfExam.handle(exam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<Exam> getById(final long examId) {
    // The statement is taken from Room's pool and bound now, on the calling thread, but the query
    // runs only when the returned Maybe is subscribed. Each subscription runs it again with the
    // same bound id.
    final String _sql = "SELECT * FROM exams WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    // Maybe.fromCallable turns a null from call into an empty completion, so a missing id
    // completes without a value instead of failing.
    return Maybe.fromCallable(new Callable<Exam>() {
      @Override
      public Exam call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name rather than assumed, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final Exam _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Exam();
            final long _tmpId;
            // id and duration are read without a null check, unlike the string columns, which map
            // SQL NULL back to null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPcode;
            if (_cursor.isNull(_cursorIndexOfPcode)) {
              _tmpPcode = null;
            } else {
              _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
            }
            _result.setPcode(_tmpPcode);
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            _result.setPinCode(_tmpPinCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _result.setUserUuid(_tmpUserUuid);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _result.setLogoUrl(_tmpLogoUrl);
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            _result.setColorCode(_tmpColorCode);
          } else {
            // With no row, this null becomes the empty Maybe described above.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, but the statement is kept for
          // later subscriptions.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this Callable is garbage-collected, since
      // every subscription needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Exam> getByPin(final String pinCode) {
    final String _sql = "SELECT * FROM exams WHERE pin_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pin binds SQL NULL. Because pin_code = NULL is never true in SQL, such a query
    // matches no row and ends in the error thrown below.
    if (pinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinCode);
    }
    // Maps the cursor the same way as getById, but into a Single, which cannot complete without a
    // value.
    return RxRoom.createSingle(new Callable<Exam>() {
      @Override
      public Exam call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final Exam _result;
          if(_cursor.moveToFirst()) {
            _result = new Exam();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPcode;
            if (_cursor.isNull(_cursorIndexOfPcode)) {
              _tmpPcode = null;
            } else {
              _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
            }
            _result.setPcode(_tmpPcode);
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            _result.setPinCode(_tmpPinCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _result.setUserUuid(_tmpUserUuid);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _result.setLogoUrl(_tmpLogoUrl);
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            _result.setColorCode(_tmpColorCode);
          } else {
            _result = null;
          }
          // A Single must emit a value or an error, so an unmatched pin becomes an
          // EmptyResultSetException whose message names the SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes, since every Exam column maps directly to a long, int or string
  // binding.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
