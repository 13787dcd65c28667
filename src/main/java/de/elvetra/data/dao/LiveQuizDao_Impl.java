/*
 * Stores and reads live quiz rows and their restriction rows in an SQLite database through Room.
 * The constructor builds reusable statement objects tied to one RoomDatabase, and every write
 * method runs one of them inside its own transaction. The three reads differ in when they run and
 * how they report no match. getById returns a deferred Maybe that completes empty. getByPin
 * returns a deferred Single that fails with EmptyResultSetException. checkRestriction queries at
 * once on the calling thread and returns null.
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

import de.elvetra.domain.LiveQuiz;
import de.elvetra.domain.LiveQuizRestriction;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveQuizDao_Impl implements LiveQuizDao {
  // Database shared by every adapter and query here; all transactions and cursors go through it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so inserting a quiz whose id already exists fails instead of overwriting
  // the stored row.
  private final EntityInsertionAdapter<LiveQuiz> __insertionAdapterOfLiveQuiz;

  // Uses INSERT OR REPLACE, so a conflicting insert replaces the existing row instead of failing.
  private final EntityInsertionAdapter<LiveQuizRestriction> __insertionAdapterOfLiveQuizRestriction;

  // Deletes by id alone; the other fields of the passed quiz play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<LiveQuiz> __deletionAdapterOfLiveQuiz;

  // Rewrites all eight columns of the row whose id matches the quiz, binding the id twice: once as
  // a new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<LiveQuiz> __updateAdapterOfLiveQuiz;

  // Compiled once and reused across calls; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The expiry cutoff is bound anew on each acquire, so this statement holds no value between
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredRestrictions;

  // Only builds the statement objects; no SQL runs until a DAO method is called.
  public LiveQuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveQuiz = new EntityInsertionAdapter<LiveQuiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `live_quizzes` (`id`,`pcode`,`pin_code`,`name`,`user_name`,`user_uuid`,`branding_color`,`branding_logo_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuiz value) {
        // The id is bound with no null branch, unlike the string columns below.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL explicitly instead of passing null to
        // bindString.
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
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserUuid());
        }
        if (value.getBrandingColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandingColor());
        }
        if (value.getBrandingLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandingLogoUrl());
        }
      }
    };
    this.__insertionAdapterOfLiveQuizRestriction = new EntityInsertionAdapter<LiveQuizRestriction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_quizzes_restricted` (`pcode`,`restriction_timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuizRestriction value) {
        if (value.getPcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPcode());
        }
        // The timestamp is bound as a plain long, with no null branch.
        stmt.bindLong(2, value.getRestrictionTimestamp());
      }
    };
    this.__deletionAdapterOfLiveQuiz = new EntityDeletionOrUpdateAdapter<LiveQuiz>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `live_quizzes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuiz value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLiveQuiz = new EntityDeletionOrUpdateAdapter<LiveQuiz>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 carry the new values and placeholder 9 picks the row; with id 7,
        // both 1 and 9 get 7, so the key column is set to its own value.
        return "UPDATE OR ABORT `live_quizzes` SET `id` = ?,`pcode` = ?,`pin_code` = ?,`name` = ?,`user_name` = ?,`user_uuid` = ?,`branding_color` = ?,`branding_logo_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuiz value) {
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
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserUuid());
        }
        if (value.getBrandingColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandingColor());
        }
        if (value.getBrandingLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandingLogoUrl());
        }
        // If no row has this id, the statement matches nothing and no row changes.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every quiz row goes; the restriction table is left alone.
        final String _query = "DELETE FROM live_quizzes";
        return _query;
      }
    };
    this.__preparedStmtOfClearExpiredRestrictions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a cutoff of 1000, a row stamped 999 is deleted and a row stamped
        // exactly 1000 survives.
        final String _query = "DELETE FROM live_quizzes_restricted WHERE restriction_timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final LiveQuiz liveQuiz) {
    // Checks that no suspending transaction is active on this thread. The insert commits only if
    // setTransactionSuccessful is reached, so an exception from the insert rolls it back in
    // endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate id makes this throw under the abort rule, and the exception reaches the caller
      // after rollback.
      __insertionAdapterOfLiveQuiz.insert(liveQuiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addRestriction(final LiveQuizRestriction restriction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Re-adding a restriction that conflicts with a stored row replaces that row under the
      // replace rule.
      __insertionAdapterOfLiveQuizRestriction.insert(restriction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiveQuiz liveQuiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A quiz whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfLiveQuiz.handle(liveQuiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LiveQuiz liveQuiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only, so changing the id of the passed object targets a different row or
      // none.
      __updateAdapterOfLiveQuiz.handle(liveQuiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That way it goes back for reuse even when the delete throws.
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
  public void clearExpiredRestrictions(final long expirationTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredRestrictions.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction starts; the same acquire and release pairing as
    // deleteAll applies.
    _stmt.bindLong(_argIndex, expirationTimestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearExpiredRestrictions.release(_stmt);
    }
  }

  @Override
  public Maybe<LiveQuiz> getById(final long id) {
    final String _sql = "SELECT * FROM live_quizzes WHERE id = ?";
    // Takes a pooled query object with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs on each subscription, not here. A null return from the callable makes
    // Maybe.fromCallable complete empty instead of emitting.
    return Maybe.fromCallable(new Callable<LiveQuiz>() {
      @Override
      public LiveQuiz call() throws Exception {
        // Runs without a cancellation signal and without copying the cursor; the cursor must be
        // closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before moving the cursor, so a missing column
          // throws even when no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final int _cursorIndexOfBrandingColor = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_color");
          final int _cursorIndexOfBrandingLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_logo_url");
          final LiveQuiz _result;
          // Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new LiveQuiz();
            final long _tmpId;
            // The id column is read as a long with no null check, unlike the string columns.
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _result.setUserUuid(_tmpUserUuid);
            final String _tmpBrandingColor;
            if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
              _tmpBrandingColor = null;
            } else {
              _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
            }
            _result.setBrandingColor(_tmpBrandingColor);
            final String _tmpBrandingLogoUrl;
            if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
              _tmpBrandingLogoUrl = null;
            } else {
              _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
            }
            _result.setBrandingLogoUrl(_tmpBrandingLogoUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path. The statement stays open, because later subscriptions
          // may run this callable again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, keeping it
      // usable for every resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LiveQuiz> getByPin(final String pinCode) {
    // Looks quizzes up by PIN rather than by id; if several rows share the PIN, only the first one
    // returned by SQLite is used.
    final String _sql = "SELECT * FROM live_quizzes WHERE pin_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null PIN binds SQL NULL, and `pin_code = NULL` is never true. So a null argument always
    // yields no row, and the Single fails.
    if (pinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinCode);
    }
    // The query runs on each subscription, as in getById, and the statement is released through
    // finalize below.
    return RxRoom.createSingle(new Callable<LiveQuiz>() {
      @Override
      public LiveQuiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final int _cursorIndexOfBrandingColor = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_color");
          final int _cursorIndexOfBrandingLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_logo_url");
          final LiveQuiz _result;
          if (_cursor.moveToFirst()) {
            _result = new LiveQuiz();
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpUserUuid;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUuid = null;
            } else {
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            }
            _result.setUserUuid(_tmpUserUuid);
            final String _tmpBrandingColor;
            if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
              _tmpBrandingColor = null;
            } else {
              _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
            }
            _result.setBrandingColor(_tmpBrandingColor);
            final String _tmpBrandingLogoUrl;
            if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
              _tmpBrandingLogoUrl = null;
            } else {
              _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
            }
            _result.setBrandingLogoUrl(_tmpBrandingLogoUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no match becomes an EmptyResultSetException whose
          // message carries the SQL text.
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

  // Runs synchronously on the calling thread with no transaction, and returns null when no
  // restriction row matches.
  @Override
  public LiveQuizRestriction checkRestriction(final String pinCode) {
    // The argument named pinCode is compared with the pcode column of the restriction table.
    final String _sql = "SELECT * FROM live_quizzes_restricted WHERE pcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinCode);
    }
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
      final int _cursorIndexOfRestrictionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "restriction_timestamp");
      final LiveQuizRestriction _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPcode;
        if (_cursor.isNull(_cursorIndexOfPcode)) {
          _tmpPcode = null;
        } else {
          _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
        }
        final long _tmpRestrictionTimestamp;
        // The timestamp is read as a long with no null check.
        _tmpRestrictionTimestamp = _cursor.getLong(_cursorIndexOfRestrictionTimestamp);
        // Built through the two-argument constructor rather than setters, unlike LiveQuiz.
        _result = new LiveQuizRestriction(_tmpPcode,_tmpRestrictionTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released at once, since this query runs only once.
      _statement.release();
    }
  }

  // Reports the type converters this DAO needs; the list is empty because every column maps
  // directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
