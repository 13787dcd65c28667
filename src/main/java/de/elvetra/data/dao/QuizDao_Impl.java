/*
 * Implements the QuizDao persistence calls on a Room database. Writes go through insert, update
 * and delete adapters or shared statements built once in the constructor. Reads run fixed SQL
 * against the quizzes, questions, answers and quiz_state tables and copy each cursor row into
 * domain objects one column at a time. Blocking methods run on the caller's thread and wrap each
 * write in a transaction, the continuation-taking methods hand a Callable to CoroutinesRoom, and
 * the Rx methods postpone their query until subscription. All instance methods share the
 * RoomDatabase in __db, and loadAllQuestionsWithAnswersForQuiz reads questions first, then has the
 * private relation fetcher fill one answer list per question keyed by the question's local id.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import de.elvetra.data.converter.TimestampConverter;
import de.elvetra.data.structures.QuizQuestionStateRecord;
import de.elvetra.domain.Answer;
import de.elvetra.domain.Question;
import de.elvetra.domain.QuestionTypeConverter;
import de.elvetra.domain.QuestionWithAnswers;
import de.elvetra.domain.Quiz;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete QuizDao whose constructor prepares the reusable insert, update, delete and shared
 * statements, so most public methods only bind arguments and run SQL. Unchecked and deprecation
 * warnings are silenced for the whole class. Statements that depend on the size of an input
 * collection are built inside their own method instead, because their placeholder count is only
 * known per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDao_Impl extends QuizDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // owns the transactions the write methods open, so begin, setTransactionSuccessful and end must
  // stay paired on it; a missing end would leave the transaction open for every later caller.
  private final RoomDatabase __db;

  // Writes whole Quiz rows into quizzes with INSERT OR REPLACE. save uses it to get back one row
  // id per quiz, saveQuizzes only to insert. A row that collides on a primary or unique key is
  // deleted and replaced by the new one rather than raising an error.
  private final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz;

  // Writes QuizQuestionStateRecord rows into quiz_state with INSERT OR REPLACE, so saving a record
  // whose key already exists overwrites the stored selection instead of failing. Only saveState
  // uses it.
  private final EntityInsertionAdapter<QuizQuestionStateRecord> __insertionAdapterOfQuizQuestionStateRecord;

  // Deletes quizzes matched by local_id alone; every other field of the passed Quiz is ignored, so
  // a Quiz carrying only the right local id is enough to remove the row.
  private final EntityDeletionOrUpdateAdapter<Quiz> __deletionAdapterOfQuiz;

  // Rewrites every column of an existing quizzes row, located by its local_id. Used by update and
  // updateQuizzes; a Quiz whose local_id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<Quiz> __updateAdapterOfQuiz;

  // Shared statement for updateTimeSpent. Callers acquire it, bind, execute and release it again;
  // the finally block in that method keeps acquire and release paired even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeSpent;

  // Shared statement for updateStats; same acquire, bind, execute and release cycle as the other
  // shared statements, with three parameters in the order the SQL text lists them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStats;

  // Shared statement for clearQuizState, removing every quiz_state row of one quiz. It takes a
  // single parameter, the quiz's local id.
  private final SharedSQLiteStatement __preparedStmtOfClearQuizState;

  // Converts Quiz.updatedAt to the Long stored in updated_at with toEpochDay when writing, and
  // back with toLocalDate when reading. The binders and readers test for null themselves, so a
  // NULL column reaches toLocalDate as null and a null result of toEpochDay is bound as NULL.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Turns the nullable integer type column of questions into the value Question.setType expects.
  // Only the question readers use it; a NULL type column is passed to toType as null.
  private final QuestionTypeConverter __questionTypeConverter = new QuestionTypeConverter();

  // Wires every adapter and shared statement to the given database. Each one only supplies SQL
  // text and a binder here; the statements themselves are compiled by Room when a method first
  // acquires them, so constructing the DAO runs no SQL.
  public QuizDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes used below: local_id is 1, updated_at is 8,
        // time_spent is 15. nullif(?, 0) stores NULL instead of 0 for local_id, so a quiz whose
        // local id is still 0 is inserted without an explicit key and save returns the id the
        // database gave the row.
        return "INSERT OR REPLACE INTO `quizzes` (`local_id`,`id`,`course_id`,`book_id`,`exam_id`,`position`,`description`,`updated_at`,`name`,`num_questions`,`num_wrong_answered_questions`,`num_right_answered_questions`,`next_question_position`,`last_use_timestamp`,`time_spent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Quiz value) {
        // Indexes must match the column list of createQuery exactly; inserting a column there
        // means shifting every later index by one, or values land in the wrong columns without any
        // error.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        // Nullable Long references (course, book, exam) are written as SQL NULL when absent,
        // because bindLong cannot take null; a quiz with no book, for example, stores NULL in
        // book_id.
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourseId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBookId());
        }
        if (value.getExamId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExamId());
        }
        // position and the counters below are primitives on Quiz, so they are always bound as
        // numbers and these columns never receive NULL from this adapter.
        stmt.bindLong(6, value.getPosition());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final Long _tmp;
        // updatedAt is converted first and the result tested, so a quiz without an update date
        // stores NULL in updated_at rather than failing on unboxing.
        _tmp = __timestampConverter.toEpochDay(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Name and question count follow the same rule as the ids: null becomes SQL NULL, any
        // other value is bound as text or integer.
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getNumQuestions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumQuestions());
        }
        // Wrong and right counters, next question position, last use timestamp and time spent fill
        // indexes 11 to 15 in that order, matching the column list above.
        stmt.bindLong(11, value.getNumWrongAnsweredQuestions());
        stmt.bindLong(12, value.getNumRightAnsweredQuestions());
        stmt.bindLong(13, value.getNextQuestionPosition());
        stmt.bindLong(14, value.getLastUseTimestamp());
        stmt.bindLong(15, value.getTimeSpent());
      }
    };
    this.__insertionAdapterOfQuizQuestionStateRecord = new EntityInsertionAdapter<QuizQuestionStateRecord>(__db) {
      @Override
      public String createQuery() {
        // Six columns, six parameters in the same order: quiz id, question id, position,
        // correctness flag, selected answers string and answer sequence string.
        return "INSERT OR REPLACE INTO `quiz_state` (`local_quiz_id`,`local_question_id`,`position`,`is_correct_selection`,`answers_selected`,`answers_sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuizQuestionStateRecord value) {
        stmt.bindLong(1, value.getLocalQuizId());
        stmt.bindLong(2, value.getLocalQuestionId());
        stmt.bindLong(3, value.getPosition());
        // The correctness flag is three-valued: true is stored as 1, false as 0 and an unknown
        // result as NULL. A record with isSelectionCorrect() == false therefore writes 0, not
        // NULL, so readers can tell a wrong answer from one never checked.
        final Integer _tmp;
        if (value.isSelectionCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSelectionCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Both answer strings are optional; null strings become SQL NULL so reading them back
        // yields null again.
        if (value.getAnswersSelectionString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswersSelectionString());
        }
        if (value.getAnswersSequenceString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswersSequenceString());
        }
      }
    };
    this.__deletionAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Keyed only on local_id, so handleMultiple issues one delete per quiz and ignores quizzes
        // whose row is already gone.
        return "DELETE FROM `quizzes` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Quiz value) {
        // The only parameter is the quiz's local id.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail that statement with an exception;
        // inside the callers' transaction the exception skips setTransactionSuccessful, so the
        // whole batch is rolled back. The statement has 16 parameters: 15 column values plus the
        // local_id of the WHERE clause.
        return "UPDATE OR ABORT `quizzes` SET `local_id` = ?,`id` = ?,`course_id` = ?,`book_id` = ?,`exam_id` = ?,`position` = ?,`description` = ?,`updated_at` = ?,`name` = ?,`num_questions` = ?,`num_wrong_answered_questions` = ?,`num_right_answered_questions` = ?,`next_question_position` = ?,`last_use_timestamp` = ?,`time_spent` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Quiz value) {
        // Unlike the insert adapter, local_id is bound directly here without nullif, so a Quiz
        // with local id 0 updates the row whose key is 0, if there is one.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourseId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBookId());
        }
        if (value.getExamId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExamId());
        }
        stmt.bindLong(6, value.getPosition());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final Long _tmp;
        _tmp = __timestampConverter.toEpochDay(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getNumQuestions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumQuestions());
        }
        stmt.bindLong(11, value.getNumWrongAnsweredQuestions());
        stmt.bindLong(12, value.getNumRightAnsweredQuestions());
        stmt.bindLong(13, value.getNextQuestionPosition());
        stmt.bindLong(14, value.getLastUseTimestamp());
        stmt.bindLong(15, value.getTimeSpent());
        // Parameter 16 is the WHERE key. Because parameter 1 also receives the same local id, the
        // key of the row never changes through this path; changing a local id needs a delete and
        // insert instead.
        stmt.bindLong(16, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdateTimeSpent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds to the stored value instead of replacing it: a quiz with time_spent 120 and
        // additionalTime 30 ends with 150. A NULL time_spent would stay NULL, but the insert and
        // update adapters always write a number there.
        final String _query = "UPDATE quizzes SET time_spent = time_spent + ? WHERE local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces both counters outright; callers must pass the full new totals, not deltas.
        // Right answers are bound first and wrong answers second, mirroring the SET clause.
        final String _query = "UPDATE quizzes SET num_right_answered_questions=?, num_wrong_answered_questions=? WHERE local_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearQuizState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored per-question state of one quiz in a single statement; rows of other
        // quizzes are untouched.
        final String _query = "DELETE FROM quiz_state WHERE local_quiz_id=?";
        return _query;
      }
    };
  }

  // Blocking insert of one or more quizzes in a single transaction, returning one row id per quiz
  // in argument order. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back every quiz of the call, so none of them is saved.
  @Override
  public Long[] save(final Quiz... quizzes) {
    // Throws if the current thread is inside a suspending Room transaction, because a blocking
    // call there could deadlock against the coroutine that holds the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfQuiz.insertAndReturnIdsArrayBox(quizzes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking insert-or-replace of per-question quiz state records. All records of one call share
  // one transaction, so either all of them are stored or, if one fails, none is.
  @Override
  public void saveState(final QuizQuestionStateRecord... quizQuestionStates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizQuestionStateRecord.insert(quizQuestionStates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending counterpart of save. CoroutinesRoom.execute runs the Callable off the caller's
  // thread, with the true flag asking for a transaction context, and resumes the continuation when
  // it finishes. Unlike save, no row ids are returned; the result is Unit.
  @Override
  public Object saveQuizzes(final Quiz[] quizzes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The block still opens its own transaction so that all quizzes of the array are committed
        // together or rolled back together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuiz.insert(quizzes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of each passed quiz by local id inside one transaction; quizzes with no
  // matching row are skipped silently, and a failure rolls back the deletes already made in this
  // call.
  @Override
  public void delete(final Quiz... quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuiz.handleMultiple(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant of delete; same per-quiz deletion by local id, committed as one transaction
  // on the executor chosen by CoroutinesRoom.
  @Override
  public Object deleteQuizzes(final Quiz[] quizzes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfQuiz.handleMultiple(quizzes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking full-row update of each quiz by local id in one transaction. Because of OR ABORT, a
  // constraint failure on any quiz throws and rolls back the updates of the earlier quizzes in the
  // same call.
  @Override
  public void update(final Quiz... quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuiz.handleMultiple(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant of update with the same rollback behaviour; the continuation resumes with
  // Unit after the transaction ends.
  @Override
  public Object updateQuizzes(final Quiz[] quizzes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfQuiz.handleMultiple(quizzes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Adds additionalTime to the stored time_spent of one quiz. Arguments are bound before the
  // transaction begins; only the execution runs inside it. An unknown localQuizId updates no row
  // and raises no error.
  @Override
  public void updateTimeSpent(final long localQuizId, final long additionalTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeSpent.acquire();
    int _argIndex = 1;
    // The increment is parameter 1 and the key parameter 2, as in the SQL text; swapping them
    // would add the quiz id to the time of whichever quiz has the increment as its local id.
    _stmt.bindLong(_argIndex, additionalTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, localQuizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the shared statement goes back for reuse only after
      // the transaction has been committed or rolled back, even when the update threw.
      __db.endTransaction();
      __preparedStmtOfUpdateTimeSpent.release(_stmt);
    }
  }

  // Overwrites both answer counters of one quiz. Calling updateStats(7, 4, 2) sets
  // num_right_answered_questions to 4 and num_wrong_answered_questions to 2 on the quiz with local
  // id 7, whatever they held before.
  @Override
  public void updateStats(final long localQuizId, final int numRight, final int numWrong) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStats.acquire();
    int _argIndex = 1;
    // numRight goes to parameter 1 and numWrong to parameter 2; the method signature lists them in
    // the same order, but the column names in the SQL put right before wrong, so both must be
    // changed together.
    _stmt.bindLong(_argIndex, numRight);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, numWrong);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, localQuizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStats.release(_stmt);
    }
  }

  // Deletes all quiz_state rows of one quiz inside a transaction, typically so a quiz can start
  // over; no rows for that quiz simply means nothing is deleted.
  @Override
  public void clearQuizState(final long localQuizId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuizState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localQuizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearQuizState.release(_stmt);
    }
  }

  // Returns a Single that looks up one quiz by local id. Nothing runs until subscription; each
  // subscription reruns the query with the same bound id, and the Single fails with
  // EmptyResultSetException when no row matches.
  @Override
  public Single<Quiz> loadById(final long localQuizId) {
    final String _sql = "SELECT * FROM quizzes WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    // RxRoom.createSingle wraps the Callable; the query therefore runs on whatever scheduler the
    // subscriber uses, not on the calling thread.
    return RxRoom.createSingle(new Callable<Quiz>() {
      @Override
      public Quiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if
          // the quizzes table lacks a column, which surfaces as an error of the Single.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_questions");
          final int _cursorIndexOfNumWrongAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong_answered_questions");
          final int _cursorIndexOfNumRightAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right_answered_questions");
          final int _cursorIndexOfNextQuestionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "next_question_position");
          final int _cursorIndexOfLastUseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_timestamp");
          final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
          final Quiz _result;
          // Only the first row is read; with local_id as the filter at most one row is expected,
          // and any further rows would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Quiz();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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
            final Long _tmpExamId;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExamId = null;
            } else {
              _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            }
            _result.setExamId(_tmpExamId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            // updated_at is read as a nullable Long and handed to the converter, so a NULL column
            // reaches toLocalDate as null rather than as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Integer _tmpNumQuestions;
            if (_cursor.isNull(_cursorIndexOfNumQuestions)) {
              _tmpNumQuestions = null;
            } else {
              _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
            }
            _result.setNumQuestions(_tmpNumQuestions);
            final int _tmpNumWrongAnsweredQuestions;
            _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
            _result.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
            final int _tmpNumRightAnsweredQuestions;
            _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
            _result.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
            final int _tmpNextQuestionPosition;
            _tmpNextQuestionPosition = _cursor.getInt(_cursorIndexOfNextQuestionPosition);
            _result.setNextQuestionPosition(_tmpNextQuestionPosition);
            final long _tmpLastUseTimestamp;
            _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
            _result.setLastUseTimestamp(_tmpLastUseTimestamp);
            final long _tmpTimeSpent;
            _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
            _result.setTimeSpent(_tmpTimeSpent);
          } else {
            _result = null;
          }
          // An empty result is turned into an error instead of a null emission, because a Single
          // cannot emit null; loadById(42) with no quiz 42 therefore ends in onError with the SQL
          // in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the thrown EmptyResultSetException,
          // while the statement stays alive for later subscriptions.
          _cursor.close();
        }
      }

      // The bound query is kept for the lifetime of the Callable so that repeated subscriptions
      // can rerun it; it is only handed back to Room's pool when the Callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single with every quiz whose local id is in the list. The IN clause gets one
  // placeholder per element: for ids [3, 7, 9] the SQL becomes "SELECT * FROM quizzes WHERE
  // local_id in (?,?,?)" with 3, 7 and 9 bound to parameters 1 to 3.
  @Override
  public Single<List<Quiz>> loadByIds(final List<Long> localQuizIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM quizzes WHERE local_id in (");
    final int _inputSize = localQuizIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the query has no other parameters;
    // RoomSQLiteQuery.acquire sizes its bind slots from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL, and NULL never equals a local_id inside IN, so such entries match
    // nothing. Duplicate ids in the list still yield each matching row only once.
    for (Long _item : localQuizIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The list is built fresh on every subscription; rows come in the order SQLite returns them,
    // which need not follow the order of localQuizIds because the query has no ORDER BY.
    return RxRoom.createSingle(new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_questions");
          final int _cursorIndexOfNumWrongAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong_answered_questions");
          final int _cursorIndexOfNumRightAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right_answered_questions");
          final int _cursorIndexOfNextQuestionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "next_question_position");
          final int _cursorIndexOfLastUseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_timestamp");
          final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
          // The list is pre-sized from the row count; each row becomes one new Quiz filled by the
          // same column mapping as loadById.
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quiz _item_1;
            _item_1 = new Quiz();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item_1.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _item_1.setCourseId(_tmpCourseId);
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            _item_1.setBookId(_tmpBookId);
            final Long _tmpExamId;
            if (_cursor.isNull(_cursorIndexOfExamId)) {
              _tmpExamId = null;
            } else {
              _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            }
            _item_1.setExamId(_tmpExamId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Integer _tmpNumQuestions;
            if (_cursor.isNull(_cursorIndexOfNumQuestions)) {
              _tmpNumQuestions = null;
            } else {
              _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
            }
            _item_1.setNumQuestions(_tmpNumQuestions);
            final int _tmpNumWrongAnsweredQuestions;
            _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
            _item_1.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
            final int _tmpNumRightAnsweredQuestions;
            _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
            _item_1.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
            final int _tmpNextQuestionPosition;
            _tmpNextQuestionPosition = _cursor.getInt(_cursorIndexOfNextQuestionPosition);
            _item_1.setNextQuestionPosition(_tmpNextQuestionPosition);
            final long _tmpLastUseTimestamp;
            _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
            _item_1.setLastUseTimestamp(_tmpLastUseTimestamp);
            final long _tmpTimeSpent;
            _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
            _item_1.setTimeSpent(_tmpTimeSpent);
            _result.add(_item_1);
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

  // Returns a Single with every question whose local_quiz_id equals the given local quiz id,
  // without answers. Rows are mapped field by field; an unknown quiz gives an empty list rather
  // than an error.
  @Override
  public Single<List<Question>> loadAllQuestionsForQuiz(final long localQuizId) {
    final String _sql = "SELECT * FROM questions WHERE local_quiz_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    return RxRoom.createSingle(new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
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
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
          final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
          final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
          final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
          // One Question per row; nullable integer columns are read through isNull first,
          // primitive ones directly.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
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
            // Flag columns are stored as integers; any non-zero value counts as true, so 1 and 2
            // both read as true and 0 as false.
            final boolean _tmpIsPollQuestion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
            _tmpIsPollQuestion = _tmp != 0;
            _item.setPollQuestion(_tmpIsPollQuestion);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final int _tmpLearnBox;
            _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
            _item.setLearnBox(_tmpLearnBox);
            final int _tmpLearnBoxPrevious;
            _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
            _item.setLearnBoxPrevious(_tmpLearnBoxPrevious);
            final long _tmpLearnBoxUpdatedAt;
            _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
            _item.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
            final boolean _tmpIsWrongAnswered;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
            _tmpIsWrongAnswered = _tmp_2 != 0;
            _item.setWrongAnswered(_tmpIsWrongAnswered);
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
            // type is read as a nullable Integer so the converter sees null for a NULL column
            // instead of 0.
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
            // The right column is three-valued: NULL gives a null Boolean, 0 gives false and any
            // other number true, matching how Question.setRight takes a Boolean reference.
            final Boolean _tmpIsRight;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsRight)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRight);
            }
            if (_tmp_4 == null) {
              _tmpIsRight = null;
            } else {
              _tmpIsRight = _tmp_4 != 0;
            }
            _item.setRight(_tmpIsRight);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single with each question of the quiz paired with its answers. The questions cursor
  // is walked twice: the first pass collects the question local ids, the relation fetcher then
  // fills their answer lists, and the second pass builds one QuestionWithAnswers per row.
  @Override
  public Single<List<QuestionWithAnswers>> loadAllQuestionsWithAnswersForQuiz(
      final long localQuizId) {
    final String _sql = "SELECT * FROM questions WHERE local_quiz_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    return RxRoom.createSingle(new Callable<List<QuestionWithAnswers>>() {
      @Override
      public List<QuestionWithAnswers> call() throws Exception {
        // Questions and answers are read inside one transaction, so both queries see the same
        // database state and answers cannot change between the two reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
            final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
            final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
            final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
            // Maps each question local id to the list its answers will be added to;
            // LongSparseArray keys on a primitive long, so ids need no boxing.
            final LongSparseArray<ArrayList<Answer>> _collectionanswers = new LongSparseArray<ArrayList<Answer>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Rows with a NULL local_id get no entry; a repeated local_id reuses the existing
              // list instead of creating a second one, so each question id is queried once.
              if (! _cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
                ArrayList<Answer> _tmpAnswersCollection = _collectionanswers.get(_tmpKey);
                if (_tmpAnswersCollection == null) {
                  _tmpAnswersCollection = new ArrayList<Answer>();
                  _collectionanswers.put(_tmpKey, _tmpAnswersCollection);
                }
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionanswers in place; the same list objects are fetched
            // again in the second pass, which is why the map must be filled before that pass
            // starts.
            __fetchRelationshipanswersAsdeElvetraDomainAnswer(_collectionanswers);
            final List<QuestionWithAnswers> _result = new ArrayList<QuestionWithAnswers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuestionWithAnswers _item;
              final Question _tmpQuestion;
              // A Question is built only when at least one of its columns is non-NULL; a row with
              // every column NULL yields a QuestionWithAnswers whose question is null but which is
              // still added to the result.
              if (! (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfLocalQuizId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuizId) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfLiveQuizId) && _cursor.isNull(_cursorIndexOfExamId) && _cursor.isNull(_cursorIndexOfPollQuestion) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfLearnBox) && _cursor.isNull(_cursorIndexOfLearnBoxPrevious) && _cursor.isNull(_cursorIndexOfLearnBoxUpdatedAt) && _cursor.isNull(_cursorIndexOfWrongAnswered) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfPositionOfQuiz) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfWeblink) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfIsRight) && _cursor.isNull(_cursorIndexOfNumWrong) && _cursor.isNull(_cursorIndexOfNumRight) && _cursor.isNull(_cursorIndexOfAnswerMaxCharNum) && _cursor.isNull(_cursorIndexOfAnswersOrdered))) {
                _tmpQuestion = new Question();
                final long _tmpLocalId;
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                _tmpQuestion.setLocalId(_tmpLocalId);
                final Long _tmpLocalQuizId;
                if (_cursor.isNull(_cursorIndexOfLocalQuizId)) {
                  _tmpLocalQuizId = null;
                } else {
                  _tmpLocalQuizId = _cursor.getLong(_cursorIndexOfLocalQuizId);
                }
                _tmpQuestion.setLocalQuizId(_tmpLocalQuizId);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpQuestion.setId(_tmpId);
                final Long _tmpQuizId;
                if (_cursor.isNull(_cursorIndexOfQuizId)) {
                  _tmpQuizId = null;
                } else {
                  _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
                }
                _tmpQuestion.setQuizId(_tmpQuizId);
                final Long _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                  _tmpCourseId = null;
                } else {
                  _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                }
                _tmpQuestion.setCourseId(_tmpCourseId);
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                _tmpQuestion.setBookId(_tmpBookId);
                final Long _tmpLiveQuizId;
                if (_cursor.isNull(_cursorIndexOfLiveQuizId)) {
                  _tmpLiveQuizId = null;
                } else {
                  _tmpLiveQuizId = _cursor.getLong(_cursorIndexOfLiveQuizId);
                }
                _tmpQuestion.setLiveQuizId(_tmpLiveQuizId);
                final Long _tmpExamId;
                if (_cursor.isNull(_cursorIndexOfExamId)) {
                  _tmpExamId = null;
                } else {
                  _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
                }
                _tmpQuestion.setExamId(_tmpExamId);
                final boolean _tmpIsPollQuestion;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
                _tmpIsPollQuestion = _tmp != 0;
                _tmpQuestion.setPollQuestion(_tmpIsPollQuestion);
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpIsFavorite = _tmp_1 != 0;
                _tmpQuestion.setFavorite(_tmpIsFavorite);
                final int _tmpLearnBox;
                _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
                _tmpQuestion.setLearnBox(_tmpLearnBox);
                final int _tmpLearnBoxPrevious;
                _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
                _tmpQuestion.setLearnBoxPrevious(_tmpLearnBoxPrevious);
                final long _tmpLearnBoxUpdatedAt;
                _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
                _tmpQuestion.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
                final boolean _tmpIsWrongAnswered;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
                _tmpIsWrongAnswered = _tmp_2 != 0;
                _tmpQuestion.setWrongAnswered(_tmpIsWrongAnswered);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _tmpQuestion.setPosition(_tmpPosition);
                final int _tmpPositionOfQuiz;
                _tmpPositionOfQuiz = _cursor.getInt(_cursorIndexOfPositionOfQuiz);
                _tmpQuestion.setPositionOfQuiz(_tmpPositionOfQuiz);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _tmpQuestion.setText(_tmpText);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpQuestion.setImageUrl(_tmpImageUrl);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpQuestion.setType(__questionTypeConverter.toType(_tmp_3));
                final String _tmpWeblink;
                if (_cursor.isNull(_cursorIndexOfWeblink)) {
                  _tmpWeblink = null;
                } else {
                  _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
                }
                _tmpQuestion.setWeblink(_tmpWeblink);
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                  _tmpExplanation = null;
                } else {
                  _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                _tmpQuestion.setExplanation(_tmpExplanation);
                final Boolean _tmpIsRight;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsRight)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsRight);
                }
                if (_tmp_4 == null) {
                  _tmpIsRight = null;
                } else {
                  _tmpIsRight = _tmp_4 != 0;
                }
                _tmpQuestion.setRight(_tmpIsRight);
                final int _tmpNumWrong;
                _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
                _tmpQuestion.setNumWrong(_tmpNumWrong);
                final int _tmpNumRight;
                _tmpNumRight = _cursor.getInt(_cursorIndexOfNumRight);
                _tmpQuestion.setNumRight(_tmpNumRight);
                final int _tmpAnswerMaxCharNum;
                _tmpAnswerMaxCharNum = _cursor.getInt(_cursorIndexOfAnswerMaxCharNum);
                _tmpQuestion.setAnswerMaxCharNum(_tmpAnswerMaxCharNum);
                final boolean _tmpAnswersOrdered;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAnswersOrdered);
                _tmpAnswersOrdered = _tmp_5 != 0;
                _tmpQuestion.setAnswersOrdered(_tmpAnswersOrdered);
              }  else  {
                _tmpQuestion = null;
              }
              // Answers are looked up by the same local id used as key in the first pass; a NULL
              // local_id finds no list.
              final ArrayList<Answer> _tmpAnswersCollection_1;
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
                _tmpAnswersCollection_1 = _collectionanswers.get(_tmpKey_1);
              } else {
                _tmpAnswersCollection_1 = null;
              }
              ArrayList<Answer> _tmpAnswers = _tmpAnswersCollection_1;
              // A question without answers gets a new empty list rather than null, so callers can
              // iterate the answers of every item.
              if (_tmpAnswers == null) {
                _tmpAnswers = new ArrayList<Answer>();
              }
              _item = new QuestionWithAnswers();
              _item.setQuestion(_tmpQuestion);
              _item.setAnswers(_tmpAnswers);
              _result.add(_item);
            }
            // Marked successful only after both passes finish; an exception while mapping skips
            // this, and endTransaction then rolls back the read-only transaction before the error
            // reaches the subscriber.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As in the other Rx readers, the query is released back to Room's pool only when the
      // Callable is collected, so the Single can be subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the questions marked as favourite for a quiz. The filter uses quiz_id, not
  // local_quiz_id, so the argument must be the quiz's id column value rather than its local id.
  @Override
  public List<Question> loadFavoriteQuestionsForQuiz(final long quizId) {
    final String _sql = "SELECT * FROM questions WHERE quiz_id = ? AND favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    // Runs on the caller's thread, so it refuses to run inside a suspending transaction, where a
    // blocking read could deadlock.
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
      final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
      final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
      final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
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
        final boolean _tmpIsPollQuestion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
        _tmpIsPollQuestion = _tmp != 0;
        _item.setPollQuestion(_tmpIsPollQuestion);
        final boolean _tmpIsFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final int _tmpLearnBox;
        _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
        _item.setLearnBox(_tmpLearnBox);
        final int _tmpLearnBoxPrevious;
        _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
        _item.setLearnBoxPrevious(_tmpLearnBoxPrevious);
        final long _tmpLearnBoxUpdatedAt;
        _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
        _item.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
        final boolean _tmpIsWrongAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
        _tmpIsWrongAnswered = _tmp_2 != 0;
        _item.setWrongAnswered(_tmpIsWrongAnswered);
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
        final Boolean _tmpIsRight;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsRight)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRight);
        }
        if (_tmp_4 == null) {
          _tmpIsRight = null;
        } else {
          _tmpIsRight = _tmp_4 != 0;
        }
        _item.setRight(_tmpIsRight);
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
      // Returns an empty list when no question matches; callers never get null.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, since nothing reruns this query
      // later.
      _statement.release();
    }
  }

  // Blocking read of the questions whose wrong_answered flag is 1 for the given quiz_id. Questions
  // whose flag holds another non-zero value would read back as wrong answered but are not selected
  // here, because the SQL compares with 1 exactly.
  @Override
  public List<Question> loadWrongAnsweredQuestionsForQuiz(final long quizId) {
    final String _sql = "SELECT * FROM questions WHERE quiz_id = ? AND wrong_answered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong");
      final int _cursorIndexOfNumRight = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right");
      final int _cursorIndexOfAnswerMaxCharNum = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_max_char_num");
      final int _cursorIndexOfAnswersOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_ordered");
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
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
        final boolean _tmpIsPollQuestion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPollQuestion);
        _tmpIsPollQuestion = _tmp != 0;
        _item.setPollQuestion(_tmpIsPollQuestion);
        final boolean _tmpIsFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final int _tmpLearnBox;
        _tmpLearnBox = _cursor.getInt(_cursorIndexOfLearnBox);
        _item.setLearnBox(_tmpLearnBox);
        final int _tmpLearnBoxPrevious;
        _tmpLearnBoxPrevious = _cursor.getInt(_cursorIndexOfLearnBoxPrevious);
        _item.setLearnBoxPrevious(_tmpLearnBoxPrevious);
        final long _tmpLearnBoxUpdatedAt;
        _tmpLearnBoxUpdatedAt = _cursor.getLong(_cursorIndexOfLearnBoxUpdatedAt);
        _item.setLearnBoxUpdatedAt(_tmpLearnBoxUpdatedAt);
        final boolean _tmpIsWrongAnswered;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWrongAnswered);
        _tmpIsWrongAnswered = _tmp_2 != 0;
        _item.setWrongAnswered(_tmpIsWrongAnswered);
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
        final Boolean _tmpIsRight;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsRight)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRight);
        }
        if (_tmp_4 == null) {
          _tmpIsRight = null;
        } else {
          _tmpIsRight = _tmp_4 != 0;
        }
        _item.setRight(_tmpIsRight);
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
      // An empty list means either no wrong answers or no such quiz; the method does not
      // distinguish the two.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the distinct local ids of all quizzes in a course. Only column 0 is selected,
  // so it is read by position instead of by name.
  @Override
  public List<Long> getLocalIdsOfAllQuizzesForCourse(final long courseId) {
    final String _sql = "SELECT DISTINCT local_id FROM quizzes where course_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL local_id is kept as a null element of the list rather than skipped, so callers
        // unboxing the ids must expect it.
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

  // Same as the course variant but filtered on book_id; a quiz belonging to both a course and a
  // book appears in both results.
  @Override
  public List<Long> getLocalIdsOfAllQuizzesForBook(final long bookId) {
    final String _sql = "SELECT DISTINCT local_id FROM quizzes where book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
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

  // Returns a Maybe with the stored state of one question within one quiz. Maybe.fromCallable
  // completes empty when the Callable returns null, so a question never answered gives an empty
  // Maybe instead of an error.
  @Override
  public Maybe<QuizQuestionStateRecord> getQuizQuestionState(final long localQuizId,
      final long localQuestionId) {
    final String _sql = "SELECT * FROM quiz_state WHERE local_quiz_id=? AND local_question_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localQuizId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localQuestionId);
    return Maybe.fromCallable(new Callable<QuizQuestionStateRecord>() {
      @Override
      public QuizQuestionStateRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_quiz_id");
          final int _cursorIndexOfLocalQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_question_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSelectionCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct_selection");
          final int _cursorIndexOfSelectionString = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_selected");
          final int _cursorIndexOfAnswersShown = CursorUtil.getColumnIndexOrThrow(_cursor, "answers_sequence");
          final QuizQuestionStateRecord _result;
          // Only the first matching row is used; the pair of local ids is expected to pick at most
          // one state record.
          if(_cursor.moveToFirst()) {
            final long _tmpLocalQuizId;
            _tmpLocalQuizId = _cursor.getLong(_cursorIndexOfLocalQuizId);
            final long _tmpLocalQuestionId;
            _tmpLocalQuestionId = _cursor.getLong(_cursorIndexOfLocalQuestionId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpIsCorrectSelection;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSelectionCorrect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSelectionCorrect);
            }
            if (_tmp == null) {
              _tmpIsCorrectSelection = null;
            } else {
              _tmpIsCorrectSelection = _tmp != 0;
            }
            // The record is built from the four constructor values first; the two answer strings
            // are set afterwards through setters, and a NULL column leaves them null.
            _result = new QuizQuestionStateRecord(_tmpLocalQuizId, _tmpLocalQuestionId, _tmpPosition, _tmpIsCorrectSelection);
            final String _tmpAnswersSelectionString;
            if (_cursor.isNull(_cursorIndexOfSelectionString)) {
              _tmpAnswersSelectionString = null;
            } else {
              _tmpAnswersSelectionString = _cursor.getString(_cursorIndexOfSelectionString);
            }
            _result.setAnswersSelectionString(_tmpAnswersSelectionString);
            final String _tmpAnswersSequenceString;
            if (_cursor.isNull(_cursorIndexOfAnswersShown)) {
              _tmpAnswersSequenceString = null;
            } else {
              _tmpAnswersSequenceString = _cursor.getString(_cursorIndexOfAnswersShown);
            }
            _result.setAnswersSequenceString(_tmpAnswersSequenceString);
          } else {
            _result = null;
          }
          // Returns null when the cursor is empty, which Maybe turns into completion without a
          // value.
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

  // Blocking read of all quizzes belonging to a course, with the same column mapping as loadById
  // and loadByIds; no matching quiz gives an empty list.
  @Override
  public List<Quiz> getQuizzesForCourse(final long courseId) {
    final String _sql = "SELECT * FROM quizzes WHERE course_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_questions");
      final int _cursorIndexOfNumWrongAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong_answered_questions");
      final int _cursorIndexOfNumRightAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right_answered_questions");
      final int _cursorIndexOfNextQuestionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "next_question_position");
      final int _cursorIndexOfLastUseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_timestamp");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quiz _item;
        _item = new Quiz();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final Long _tmpExamId;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExamId = null;
        } else {
          _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
        }
        _item.setExamId(_tmpExamId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpNumQuestions;
        if (_cursor.isNull(_cursorIndexOfNumQuestions)) {
          _tmpNumQuestions = null;
        } else {
          _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
        }
        _item.setNumQuestions(_tmpNumQuestions);
        final int _tmpNumWrongAnsweredQuestions;
        _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
        _item.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
        final int _tmpNumRightAnsweredQuestions;
        _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
        _item.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
        final int _tmpNextQuestionPosition;
        _tmpNextQuestionPosition = _cursor.getInt(_cursorIndexOfNextQuestionPosition);
        _item.setNextQuestionPosition(_tmpNextQuestionPosition);
        final long _tmpLastUseTimestamp;
        _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
        _item.setLastUseTimestamp(_tmpLastUseTimestamp);
        final long _tmpTimeSpent;
        _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
        _item.setTimeSpent(_tmpTimeSpent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending delete of the quizzes of one course whose id column, not local_id, is in the given
  // array. For courseId 5 and ids {11, 12} the SQL becomes "DELETE FROM quizzes WHERE course_id =
  // ? AND id in (?,?)" with 5, 11 and 12 bound in that order.
  @Override
  public Object deleteQuizzes(final long courseId, final long[] ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM quizzes WHERE course_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id in (");
        // The number of placeholders follows ids.length, so the statement has to be compiled
        // inside each call instead of being shared like the fixed-size ones.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // course_id takes parameter 1, so the ids start at parameter 2 and advance by one each;
        // the index must stay in step with the placeholder count built above.
        _stmt.bindLong(_argIndex, courseId);
        _argIndex = 2;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The delete runs in its own transaction inside the block that CoroutinesRoom executes,
        // and the continuation resumes with Unit once it has ended.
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

  // Lists extra type converters this DAO needs from outside; the converters used here are created
  // as fields, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads answers for every question local id in the map and appends each answer to the list
  // stored under its local_question_id. It writes only into the passed lists, so callers read the
  // results from their own map afterwards.
  private void __fetchRelationshipanswersAsdeElvetraDomainAnswer(
      final LongSparseArray<ArrayList<Answer>> _map) {
    // No keys means no query; without this return the SQL would end with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within the bind-argument limit.
    if(_map.size() > 999) {
      // Worked example: 2100 keys are split into calls with 999, 999 and 102 keys; each of those
      // calls has at most 999 keys, so it takes the direct query path below instead of splitting
      // again.
      LongSparseArray<ArrayList<Answer>> _tmpInnerMap = new LongSparseArray<ArrayList<Answer>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so answers added during a
        // chunk's query land in the lists the caller passed in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipanswersAsdeElvetraDomainAnswer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Answer>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; when the key count is an exact multiple of 999 the counter
      // is already 0 and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipanswersAsdeElvetraDomainAnswer(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the six answer columns explicitly so their positions are fixed, and filters by
    // local_question_id with one placeholder per key of the map.
    _stringBuilder.append("SELECT `local_id`,`local_question_id`,`id`,`question_id`,`text`,`right` FROM `answers` WHERE `local_question_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, starting at parameter 1; the query has no other
    // parameters, so the argument count equals the key count.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the column holding the question key; if it is absent the method returns without
      // adding any answer, leaving every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed by the SELECT list above: local_id is 0, local_question_id 1, id 2,
      // question_id 3, text 4, right 5. Reordering that list means renumbering these constants.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfLocalQuestionId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfIsRight = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (! _cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose question key has no list in the map are skipped, so only answers of the
          // requested questions are added.
          final ArrayList<Answer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Answer _item_1;
            _item_1 = new Answer();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item_1.setLocalId(_tmpLocalId);
            final Long _tmpLocalQuestionId;
            if (_cursor.isNull(_cursorIndexOfLocalQuestionId)) {
              _tmpLocalQuestionId = null;
            } else {
              _tmpLocalQuestionId = _cursor.getLong(_cursorIndexOfLocalQuestionId);
            }
            _item_1.setLocalQuestionId(_tmpLocalQuestionId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            _item_1.setQuestionId(_tmpQuestionId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item_1.setText(_tmpText);
            final boolean _tmpIsRight;
            final int _tmp;
            // Unlike the question reader, right is mapped to a primitive boolean here: 0 reads as
            // false and any other number as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsRight);
            _tmpIsRight = _tmp != 0;
            _item_1.setRight(_tmpIsRight);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
