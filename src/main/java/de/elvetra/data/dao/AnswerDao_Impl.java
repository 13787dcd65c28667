/*
 * Stores and reads Answer rows in the answers table of a Room database, implementing AnswerDao.
 * The constructor builds three reusable statement helpers on one database: an insert-or-replace
 * adapter, an update adapter keyed by local_id, and a shared statement that changes only the right
 * flag. Each write method runs its statement inside a transaction. Two readers return every answer
 * of one local question ordered by local_id, one on the caller's thread and one as an RxJava
 * Single. A coroutine method deletes a chosen set of answer ids for a question.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.domain.Answer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnswerDao_Impl implements AnswerDao {
  /**
   * Every adapter, pooled statement and query in this class runs against this database, set once
   * in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used by save; its SQL replaces a clashing existing row instead of failing.
   */
  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  /**
   * Used by update; rows are matched by local_id, so an Answer whose local_id is absent from the
   * table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Answer> __updateAdapterOfAnswer;

  /**
   * Pooled statement for updateAnswer; each acquire must be paired with a release so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnswer;

  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a local_id of 0 as NULL rather than as 0, so an Answer with local_id
        // 0 reaches the column as NULL.
        return "INSERT OR REPLACE INTO `answers` (`local_id`,`local_question_id`,`id`,`question_id`,`text`,`right`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Bind positions 1 to 6 follow the column order of the INSERT; the nullable Long and
        // String fields bind NULL when absent.
        stmt.bindLong(1, value.getLocalId());
        if (value.getLocalQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalQuestionId());
        }
        stmt.bindLong(3, value.getId());
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuestionId());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final int _tmp;
        // The right flag is stored as 1 for true and 0 for false; the readers below turn any
        // nonzero value back into true.
        _tmp = value.getRight() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and the WHERE clause takes the
        // seventh parameter, the row's current local_id.
        return "UPDATE OR ABORT `answers` SET `local_id` = ?,`local_question_id` = ?,`id` = ?,`question_id` = ?,`text` = ?,`right` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getLocalQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalQuestionId());
        }
        stmt.bindLong(3, value.getId());
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuestionId());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final int _tmp;
        _tmp = value.getRight() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // local_id is bound again for the WHERE clause, so the SET of local_id writes back the
        // same value the row was matched on.
        stmt.bindLong(7, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdateAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the right column and finds the answer by its question's local id plus its
        // id rather than by local_id.
        final String _query = "UPDATE answers SET `right` = ? WHERE `local_question_id`=? AND `id`=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Answer... answers) {
    // Rejects this blocking call while a suspending transaction is active, then puts all inserts
    // in one transaction, so an exception rolls back every answer in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswer.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Answer... answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One update runs per answer inside the same transaction; an exception before
      // setTransactionSuccessful rolls back all of them.
      __updateAdapterOfAnswer.handleMultiple(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnswer(final long localQuestionId, final long answerId, final boolean right) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block after
    // endTransaction, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswer.acquire();
    // Parameters follow the SQL: 1 is the flag, 2 the local question id, 3 the answer id. For
    // example updateAnswer(5, 12, true) binds 1, 5 and 12.
    int _argIndex = 1;
    final int _tmp;
    _tmp = right ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, localQuestionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, answerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnswer.release(_stmt);
    }
  }

  @Override
  public Single<List<Answer>> loadAllAnswersForQuestion(final long localId) {
    // An unknown localId yields an empty list rather than an error; the argument is bound now but
    // the query runs inside call().
    final String _sql = "SELECT * FROM answers WHERE local_question_id = ? ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    return RxRoom.createSingle(new Callable<List<Answer>>() {
      @Override
      public List<Answer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop, so the mapping does not
          // depend on the column order of SELECT *.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfLocalQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_question_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
          // Sized from the cursor's row count so the list need not grow while rows are added.
          final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Answer _item;
            _item = new Answer();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpLocalQuestionId;
            // local_question_id, question_id and text may be NULL and map to null, while local_id
            // and id are read as primitive longs.
            if (_cursor.isNull(_cursorIndexOfLocalQuestionId)) {
              _tmpLocalQuestionId = null;
            } else {
              _tmpLocalQuestionId = _cursor.getLong(_cursorIndexOfLocalQuestionId);
            }
            _item.setLocalQuestionId(_tmpLocalQuestionId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            _item.setQuestionId(_tmpQuestionId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpRight;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRight);
            _tmpRight = _tmp != 0;
            _item.setRight(_tmpRight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only here, since call() reuses the same bound statement
        // each time it runs.
        _statement.release();
      }
    });
  }

  @Override
  public List<Answer> getAnswersForQuestion(final long localId) {
    final String _sql = "SELECT * FROM answers WHERE local_question_id = ? ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Runs on the caller's thread, so it first asserts that no suspending transaction is active
    // there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfLocalQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_question_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final Long _tmpLocalQuestionId;
        if (_cursor.isNull(_cursorIndexOfLocalQuestionId)) {
          _tmpLocalQuestionId = null;
        } else {
          _tmpLocalQuestionId = _cursor.getLong(_cursorIndexOfLocalQuestionId);
        }
        _item.setLocalQuestionId(_tmpLocalQuestionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final boolean _tmpRight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRight);
        _tmpRight = _tmp != 0;
        _item.setRight(_tmpRight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released here, as this method uses the query only
      // once.
      _statement.release();
    }
  }

  @Override
  public Object deleteAnswers(final long localId, final long[] answerIds,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable inside a transaction; the continuation
    // receives Unit once the delete finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built and compiled on each call because the IN list needs one placeholder per
        // id: for answerIds {3, 7} it ends in "id in (?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM answers WHERE local_question_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id in (");
        final int _inputSize = answerIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Parameter 1 is localId and the ids follow from index 2, so for {3, 7} the id 3 binds at
        // 2 and the id 7 at 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        _argIndex = 2;
        for (long _item : answerIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: every column converts directly to a long, String or int, so no
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
