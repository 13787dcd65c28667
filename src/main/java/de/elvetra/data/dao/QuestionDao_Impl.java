/*
 * Stores, changes, deletes and reads quiz questions in the SQLite table questions through Room,
 * implementing the abstract methods of QuestionDao. The constructor prepares an insert-or-replace
 * adapter, a delete-by-key adapter, an update-by-key adapter and one shared delete statement, all
 * tied to the single RoomDatabase in __db, and the write methods run them inside a transaction
 * that commits only when every statement succeeds. Reads come in three kinds: RxJava Single
 * queries that run when subscribed, Flowable counts that run again whenever Room sees the
 * questions table change, and blocking methods that query on the calling thread. The insert and
 * update adapters and the two full-row readers share one QuestionTypeConverter, so a question's
 * type is stored as the Integer from toValue and rebuilt with toType.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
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

import de.elvetra.data.structures.QuestionId;
import de.elvetra.domain.Question;
import de.elvetra.domain.QuestionTypeConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each Rx query below takes a RoomSQLiteQuery from Room's pool, binds its arguments when the DAO
 * method is called, and keeps that bound query for as long as the returned Single or Flowable's
 * callable lives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl extends QuestionDao {
  // Every statement, query and transaction in this class runs against this database, and each
  // adapter built in the constructor is tied to it as well.
  private final RoomDatabase __db;

  // Writes a whole Question with INSERT OR REPLACE; save is its only user here.
  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  // Converts a Question's type into the Integer kept in the type column (toValue) and back
  // (toType); one instance serves both bind methods and both row readers, so writing and reading
  // use the same mapping.
  private final QuestionTypeConverter __questionTypeConverter = new QuestionTypeConverter();

  // Deletes rows by local_id only; used by delete.
  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  // Rewrites all 26 columns of the row found by local_id; used by update.
  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  // Compiled once and lent out through acquire and release in deleteQuestionsFromLiveEvent, which
  // its fixed single placeholder allows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionsFromLiveEvent;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique key, such as an existing
        // local_id, is removed and the new one written instead of the insert failing. nullif(?, 0)
        // turns a local id of 0 into NULL, so a Question that was never stored goes in without a
        // key value, while a local id of 42 is written as 42 and replaces row 42 if it exists.
        return "INSERT OR REPLACE INTO `questions` (`local_id`,`local_quiz_id`,`id`,`quiz_id`,`course_id`,`book_id`,`live_quiz_id`,`exam_id`,`poll_question`,`favorite`,`learn_box`,`learn_box_previous`,`learn_box_updated_at`,`wrong_answered`,`position`,`position_of_quiz`,`text`,`image_url`,`type`,`weblink`,`explanation`,`right`,`num_wrong`,`num_right`,`answer_max_char_num`,`answers_ordered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getLocalId());
        // Nullable Long fields bind NULL when absent and their value otherwise; the readers check
        // isNull before reading, so a NULL comes back as null.
        if (value.getLocalQuizId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalQuizId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getQuizId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuizId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBookId());
        }
        if (value.getLiveQuizId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLiveQuizId());
        }
        if (value.getExamId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExamId());
        }
        // Booleans are stored as 1 for true and 0 for false; the readers turn any nonzero value
        // back into true.
        final int _tmp;
        _tmp = value.getPollQuestion() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The learning box fields and learn_box_updated_at are primitives and bind directly; the
        // count queries below compare against these stored values.
        stmt.bindLong(11, value.getLearnBox());
        stmt.bindLong(12, value.getLearnBoxPrevious());
        stmt.bindLong(13, value.getLearnBoxUpdatedAt());
        final int _tmp_2;
        _tmp_2 = value.getWrongAnswered() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getPosition());
        stmt.bindLong(16, value.getPositionOfQuiz());
        if (value.getText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        // When the converter gives null for the type, the column gets NULL instead of a number,
        // and the readers pass that null back to toType.
        final Integer _tmp_3;
        _tmp_3 = __questionTypeConverter.toValue(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getWeblink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWeblink());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExplanation());
        }
        // right has three states: null stays NULL, true becomes 1 and false becomes 0, so an
        // absent value survives a round trip separately from false.
        final Integer _tmp_4;
        _tmp_4 = value.getRight() == null ? null : (value.getRight() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        // Answer counters are stored as plain integers; the answered-question counts test them
        // with num_right > 0 OR num_wrong > 0.
        stmt.bindLong(23, value.getNumWrong());
        stmt.bindLong(24, value.getNumRight());
        stmt.bindLong(25, value.getAnswerMaxCharNum());
        final int _tmp_5;
        _tmp_5 = value.getAnswersOrdered() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared, so the other fields of the given Question play no part in
        // which row disappears.
        return "DELETE FROM `questions` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // A local id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop the statement with an exception. The WHERE key is
        // the Question's own local id, the same value bound to the first SET column, so the row
        // keeps its key, and a Question with no stored row changes nothing.
        return "UPDATE OR ABORT `questions` SET `local_id` = ?,`local_quiz_id` = ?,`id` = ?,`quiz_id` = ?,`course_id` = ?,`book_id` = ?,`live_quiz_id` = ?,`exam_id` = ?,`poll_question` = ?,`favorite` = ?,`learn_box` = ?,`learn_box_previous` = ?,`learn_box_updated_at` = ?,`wrong_answered` = ?,`position` = ?,`position_of_quiz` = ?,`text` = ?,`image_url` = ?,`type` = ?,`weblink` = ?,`explanation` = ?,`right` = ?,`num_wrong` = ?,`num_right` = ?,`answer_max_char_num` = ?,`answers_ordered` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getLocalQuizId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalQuizId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getQuizId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuizId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBookId());
        }
        if (value.getLiveQuizId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLiveQuizId());
        }
        if (value.getExamId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExamId());
        }
        final int _tmp;
        _tmp = value.getPollQuestion() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getLearnBox());
        stmt.bindLong(12, value.getLearnBoxPrevious());
        stmt.bindLong(13, value.getLearnBoxUpdatedAt());
        final int _tmp_2;
        _tmp_2 = value.getWrongAnswered() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getPosition());
        stmt.bindLong(16, value.getPositionOfQuiz());
        if (value.getText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        final Integer _tmp_3;
        _tmp_3 = __questionTypeConverter.toValue(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getWeblink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWeblink());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExplanation());
        }
        final Integer _tmp_4;
        _tmp_4 = value.getRight() == null ? null : (value.getRight() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        stmt.bindLong(23, value.getNumWrong());
        stmt.bindLong(24, value.getNumRight());
        stmt.bindLong(25, value.getAnswerMaxCharNum());
        final int _tmp_5;
        _tmp_5 = value.getAnswersOrdered() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        // Parameter 27 picks the row to update; since parameter 1 carries the same value, local_id
        // is rewritten with itself.
        stmt.bindLong(27, value.getLocalId());
      }
    };
    // Shared statement: acquire hands out the compiled statement and release returns it for reuse
    // by the next call.
    this.__preparedStmtOfDeleteQuestionsFromLiveEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questions WHERE live_quiz_id=?";
        return _query;
      }
    };
  }

  @Override
  public Long[] save(final Question... questions) {
    // Rejects this blocking call when a coroutine-based transaction is in progress on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Boxed Long array with one element per question; with no questions passed it is empty.
      final Long[] _result = __insertionAdapterOfQuestion.insertAndReturnIdsArrayBox(questions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Question... questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestion.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Question... questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestion.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteQuestions(final long localQuizId, final long[] ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on every call because the IN list needs one placeholder per id; with
        // ids {5, 9} it reads "DELETE FROM questions WHERE local_quiz_id = ? AND id in (?,?)". A
        // shared precompiled statement cannot serve a changing placeholder count.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM questions WHERE local_quiz_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id in (");
        // The placeholder count follows ids.length, so the compiled statement and the bind loop
        // below always agree on the number of arguments.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholder 1 takes localQuizId and the ids follow from 2 on, so in the example 5 goes
        // to 2 and 9 to 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localQuizId);
        _argIndex = 2;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The delete commits only if executeUpdateDelete returns normally; an exception skips
        // setTransactionSuccessful and endTransaction rolls it back.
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

  @Override
  public void deleteQuestionsFromLiveEvent(final long liveQuizId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionsFromLiveEvent.acquire();
    int _argIndex = 1;
    // The single placeholder is bound before the transaction starts, so a reused statement never
    // runs with an earlier caller's value.
    _stmt.bindLong(_argIndex, liveQuizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement returns to the pool
      // even when the delete throws.
      __preparedStmtOfDeleteQuestionsFromLiveEvent.release(_stmt);
    }
  }

  @Override
  public Single<List<Question>> loadByIds(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM questions WHERE local_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per list element: for ids [3, 7, 7] the SQL ends "in (?,?,?)" and takes 3
    // arguments, yet returns at most two rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no local_id under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // createSingle runs the callable on subscription and delivers the list it returns, or its
    // exception as an error.
    return RxRoom.createSingle(new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        // The cursor is closed in finally, so it does not stay open when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query; a missing column throws rather
          // than reading a wrong index.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfLocalQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_quiz_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLiveQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_quiz_id");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfPollQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_question");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLearnBox = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box");
          final int _cursorIndexOfLearnBoxPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box_previous");
          final int _cursorIndexOfLearnBoxUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box_updated_at");
          final int _cursorIndexOfWrongAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_answered");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPositionOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "position_of_quiz");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWeblink = CursorUtil.getColumnIndexOrThrow(_cursor, "weblink");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
          final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
          final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
          final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
          // The list is sized from the row count; no match gives an empty list, not an error.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            // Each row gets a fresh Question filled field by field through setters; nullable
            // columns go through isNull first so NULL becomes null in the Long or String field.
            _item = new Question();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpLocalQuizId;
            if (_cursor.isNull(_cursorIndexOfLocalQuizId)) {
              _tmpLocalQuizId = null;
            } else {
              _tmpLocalQuizId = _cursor.getLong(_cursorIndexOfLocalQuizId);
            }
            _item.setLocalQuizId(_tmpLocalQuizId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpQuizId;
            if (_cursor.isNull(_cursorIndexOfQuizId)) {
              _tmpQuizId = null;
            } else {
              _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
            }
            _item.setQuizId(_tmpQuizId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _item.setCourseId(_tmpCourseId);
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Long _tmpLiveQuizId;
            if (_cursor.isNull(_cursorIndexOfLiveQuizId)) {
              _tmpLiveQuizId = null;
            } else {
              _tmpLiveQuizId = _cursor.getLong(_cursorIndexOfLiveQuizId);
            }
            _item.setLiveQuizId(_tmpLiveQuizId);
            final Long _tmpExamId;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExamId = null;
            } else {
              _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            }
            _item.setExamId(_tmpExamId);
            // Same 0/1 encoding as the bind methods: 0 reads back as false and any other stored
            // number as true.
            final boolean _tmpPollQuestion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
            _tmpPollQuestion = _tmp != 0;
            _item.setPollQuestion(_tmpPollQuestion);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpLearnBox;
            _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
            _item.setLearnBox(_tmpLearnBox);
            final int _tmpLearnBoxPrevious;
            _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
            _item.setLearnBoxPrevious(_tmpLearnBoxPrevious);
            final long _tmpLearnBoxUpdatedAt;
            _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
            _item.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
            final boolean _tmpWrongAnswered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
            _tmpWrongAnswered = _tmp_2 != 0;
            _item.setWrongAnswered(_tmpWrongAnswered);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpPositionOfQuiz;
            _tmpPositionOfQuiz = _cursor.getInt(_cursorIndexOfPositionOfQuiz);
            _item.setPositionOfQuiz(_tmpPositionOfQuiz);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            // The nullable Integer, NULL included, goes to toType; what toType makes of null is up
            // to the converter.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(__questionTypeConverter.toType(_tmp_3));
            final String _tmpWeblink;
            if (_cursor.isNull(_cursorIndexOfWeblink)) {
              _tmpWeblink = null;
            } else {
              _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
            }
            _item.setWeblink(_tmpWeblink);
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            _item.setExplanation(_tmpExplanation);
            // Two steps keep the three states apart: NULL stays null, 0 gives false, 1 or any
            // other number gives true.
            final Boolean _tmpRight;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRight)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRight);
            }
            if (_tmp_4 == null) {
              _tmpRight = null;
            } else {
              _tmpRight = _tmp_4 != 0;
            }
            _item.setRight(_tmpRight);
            final int _tmpNumWrong;
            _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            _item.setNumWrong(_tmpNumWrong);
            final int _tmpNumRight;
            _tmpNumRight = _cursor.getInt(_cursorIndexOfNumRight);
            _item.setNumRight(_tmpNumRight);
            final int _tmpAnswerMaxCharNum;
            _tmpAnswerMaxCharNum = _cursor.getInt(_cursorIndexOfAnswerMaxCharNum);
            _item.setAnswerMaxCharNum(_tmpAnswerMaxCharNum);
            final boolean _tmpAnswersOrdered;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAnswersOrdered);
            _tmpAnswersOrdered = _tmp_5 != 0;
            _item.setAnswersOrdered(_tmpAnswersOrdered);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when the callable is finalized, so the same
      // bound query serves every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Question> loadById(final long id) {
    final String _sql = "SELECT * FROM questions WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Question>() {
      @Override
      public Question call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfLocalQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_quiz_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfLiveQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_quiz_id");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfPollQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_question");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLearnBox = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box");
          final int _cursorIndexOfLearnBoxPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box_previous");
          final int _cursorIndexOfLearnBoxUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box_updated_at");
          final int _cursorIndexOfWrongAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_answered");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPositionOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "position_of_quiz");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWeblink = CursorUtil.getColumnIndexOrThrow(_cursor, "weblink");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
          final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
          final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
          final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
          final Question _result;
          // When nothing matches, _result stays null, and the check below turns that into an
          // error.
          if(_cursor.moveToFirst()) {
            _result = new Question();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final Long _tmpLocalQuizId;
            if (_cursor.isNull(_cursorIndexOfLocalQuizId)) {
              _tmpLocalQuizId = null;
            } else {
              _tmpLocalQuizId = _cursor.getLong(_cursorIndexOfLocalQuizId);
            }
            _result.setLocalQuizId(_tmpLocalQuizId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpQuizId;
            if (_cursor.isNull(_cursorIndexOfQuizId)) {
              _tmpQuizId = null;
            } else {
              _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
            }
            _result.setQuizId(_tmpQuizId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _result.setCourseId(_tmpCourseId);
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Long _tmpLiveQuizId;
            if (_cursor.isNull(_cursorIndexOfLiveQuizId)) {
              _tmpLiveQuizId = null;
            } else {
              _tmpLiveQuizId = _cursor.getLong(_cursorIndexOfLiveQuizId);
            }
            _result.setLiveQuizId(_tmpLiveQuizId);
            final Long _tmpExamId;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExamId = null;
            } else {
              _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            }
            _result.setExamId(_tmpExamId);
            final boolean _tmpPollQuestion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
            _tmpPollQuestion = _tmp != 0;
            _result.setPollQuestion(_tmpPollQuestion);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _result.setFavorite(_tmpFavorite);
            final int _tmpLearnBox;
            _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
            _result.setLearnBox(_tmpLearnBox);
            final int _tmpLearnBoxPrevious;
            _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
            _result.setLearnBoxPrevious(_tmpLearnBoxPrevious);
            final long _tmpLearnBoxUpdatedAt;
            _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
            _result.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
            final boolean _tmpWrongAnswered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
            _tmpWrongAnswered = _tmp_2 != 0;
            _result.setWrongAnswered(_tmpWrongAnswered);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final int _tmpPositionOfQuiz;
            _tmpPositionOfQuiz = _cursor.getInt(_cursorIndexOfPositionOfQuiz);
            _result.setPositionOfQuiz(_tmpPositionOfQuiz);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(__questionTypeConverter.toType(_tmp_3));
            final String _tmpWeblink;
            if (_cursor.isNull(_cursorIndexOfWeblink)) {
              _tmpWeblink = null;
            } else {
              _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
            }
            _result.setWeblink(_tmpWeblink);
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            _result.setExplanation(_tmpExplanation);
            final Boolean _tmpRight;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRight)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfRight);
            }
            if (_tmp_4 == null) {
              _tmpRight = null;
            } else {
              _tmpRight = _tmp_4 != 0;
            }
            _result.setRight(_tmpRight);
            final int _tmpNumWrong;
            _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            _result.setNumWrong(_tmpNumWrong);
            final int _tmpNumRight;
            _tmpNumRight = _cursor.getInt(_cursorIndexOfNumRight);
            _result.setNumRight(_tmpNumRight);
            final int _tmpAnswerMaxCharNum;
            _tmpAnswerMaxCharNum = _cursor.getInt(_cursorIndexOfAnswerMaxCharNum);
            _result.setAnswerMaxCharNum(_tmpAnswerMaxCharNum);
            final boolean _tmpAnswersOrdered;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAnswersOrdered);
            _tmpAnswersOrdered = _tmp_5 != 0;
            _result.setAnswersOrdered(_tmpAnswersOrdered);
          } else {
            _result = null;
          }
          // The EmptyResultSetException, carrying the SQL text, reaches subscribers as onError, so
          // a missing question never arrives as a null item.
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

  @Override
  public Flowable<Integer> getNumFavoriteQuestionsForCourse(final long courseId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // The table list tells Room which changes should run the query again; a change to any
    // question, favourite or not, triggers a new count.
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns one row even when nothing matches, and its value is
          // then 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<Integer> getNumFavoriteQuestionsForBook(final long bookId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE book_id = ? AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<Integer> getNumAnsweredFavoriteQuestionsForCourse(final long courseId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND favorite = 1 AND (num_right > 0 OR num_wrong > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<Integer> getNumAnsweredFavoriteQuestionsForBook(final long bookId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE book_id = ? AND favorite = 1 AND (num_right > 0 OR num_wrong > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<Integer> getNumWrongAnsweredFavoriteQuestionsForCourse(final long courseId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND favorite = 1 AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Flowable<Integer> getNumWrongAnsweredFavoriteQuestionsForBook(final long bookId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE book_id = ? AND favorite = 1 AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Single<Integer> getNumWrongAnsweredQuestionsForCourse(final long courseId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single may not emit null, so a missing value is raised as EmptyResultSetException
          // instead.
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

  @Override
  public Single<Integer> getNumWrongAnsweredQuestionsForBook(final long bookId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE book_id = ? AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public Single<Integer> getNumWrongAnsweredQuestionsForQuiz(final long localQuizId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE local_quiz_id = ? AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public Single<Integer> getNumRightAnsweredQuestionsForCourse(final long courseId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public Single<Integer> getNumRightAnsweredQuestionsForBook(final long bookId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE book_id = ? AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public Single<Integer> getNumRightAnsweredQuestionsForQuiz(final long localQuizId) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE local_quiz_id = ? AND (num_right > 0 OR num_wrong > 0) AND wrong_answered = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public Single<Integer> getNumQuestionsForLearningBox(final long courseId, final int box, final long timestamp) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND learn_box = ? AND learn_box_updated_at < ?";
    // Three placeholders bound in SQL order: course, box, then timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, box);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  @Override
  public int getNumQuestionsForLearningBoxSync(final long id, final int box, final long timestamp) {
    final String _sql = "SELECT COUNT(*) FROM questions WHERE course_id = ? AND learn_box = ? AND learn_box_updated_at < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, box);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 when no row is returned, since an int result cannot carry null.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionId> getLocalIdsOfAllForLearningBox(final long courseId, final int box,
      final long timestamp) {
    final String _sql = "SELECT local_id AS id, position_of_quiz AS sortKeyOne, position AS sortKeyTwo FROM questions WHERE course_id = ? AND learn_box = ? AND learn_box_updated_at < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, box);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed indices follow the SELECT order id, sortKeyOne, sortKeyTwo; reordering the selected
      // columns means changing these as well.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSortKeyOne = 1;
      final int _cursorIndexOfSortKeyTwo = 2;
      final List<QuestionId> _result = new ArrayList<QuestionId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionId _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpSortKeyOne;
        _tmpSortKeyOne = _cursor.getInt(_cursorIndexOfSortKeyOne);
        final int _tmpSortKeyTwo;
        _tmpSortKeyTwo = _cursor.getInt(_cursorIndexOfSortKeyTwo);
        // Values go straight into the QuestionId constructor in that same order; the aliases in
        // the SQL only name them.
        _item = new QuestionId(_tmpId,_tmpSortKeyOne,_tmpSortKeyTwo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getLocalIdsOfAllForLiveQuiz(final long liveQuizId) {
    final String _sql = "SELECT local_id FROM questions WHERE live_quiz_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, liveQuizId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; a live quiz with no questions gives an empty list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getLocalIdsOfAllForExam(final long examId) {
    final String _sql = "SELECT local_id FROM questions WHERE exam_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the only converter this class uses, QuestionTypeConverter, is created
  // in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
