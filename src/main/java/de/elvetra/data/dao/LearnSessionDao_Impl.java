/*
 * Persists learn-session configurations, their linked quizzes, sessions and session questions
 * through Room, and reads a configuration back together with its quiz list. The constructor builds
 * one insertion adapter per table, and each save overload runs its adapter inside its own
 * transaction. The two load methods differ only in the filter column. Each returns a lazy Maybe
 * whose callable reads the configuration rows, then calls the private relation helper to fill the
 * quiz lists, all inside one transaction. The sorting converter is the one piece of state shared
 * by both the write path and the read path.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.data.converter.LearnSessionSortingConverter;
import de.elvetra.domain.LearnSession;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LearnSessionDao_Impl implements LearnSessionDao {
  /**
   * Database shared by every adapter and query below; each public method begins and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows of learn_session_conf; its bind step goes through the sorting converter below.
   */
  private final EntityInsertionAdapter<LearnSession.Configuration> __insertionAdapterOfConfiguration;

  /**
   * One converter instance serves both the insert binding and the load methods, so the stored int
   * and the restored sorting always use the same mapping.
   */
  private final LearnSessionSortingConverter __learnSessionSortingConverter = new LearnSessionSortingConverter();

  /**
   * Writes the join rows that tie a configuration id to a quiz id.
   */
  private final EntityInsertionAdapter<LearnSession.Configuration.Quiz> __insertionAdapterOfQuiz;

  /**
   * Writes one learn_sessions row holding a session's progress counters.
   */
  private final EntityInsertionAdapter<LearnSession> __insertionAdapterOfLearnSession;

  /**
   * Writes learn_session_questions rows, one for each question placed at a position in a session.
   */
  private final EntityInsertionAdapter<LearnSession.Question> __insertionAdapterOfQuestion;

  /**
   * Each adapter pairs an SQL text with a bind method that fills the ? placeholders by 1-based
   * position, in the same order as the column list in that SQL.
   */
  public LearnSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<LearnSession.Configuration>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a uniqueness
        // constraint replaces it instead of failing, so saving the same configuration again
        // overwrites it.
        return "INSERT OR REPLACE INTO `learn_session_conf` (`id`,`course_id`,`book_id`,`sorting`,`question_filter`,`num_selected_questions`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnSession.Configuration value) {
        // The id, course id and book id are nullable, and null is bound as SQL NULL. A
        // configuration can therefore be tied to a course, to a book, or to neither.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCourseId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookId());
        }
        // Sorting has no column type of its own, so the converter's int is stored; loading
        // reverses it with toSorting.
        stmt.bindLong(4, __learnSessionSortingConverter.toInt(value.getSorting()));
        stmt.bindLong(5, value.getQuestionFilter());
        stmt.bindLong(6, value.getNumQuestionsSelected());
      }
    };
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<LearnSession.Configuration.Quiz>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule, so saving an identical pair twice leaves one row rather
        // than throwing.
        return "INSERT OR REPLACE INTO `learn_session_conf_quizzes` (`learn_session_conf_id`,`quiz_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnSession.Configuration.Quiz value) {
        if (value.getLearnSessionConfId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLearnSessionConfId());
        }
        // The quiz id is bound unconditionally, unlike the nullable configuration id above.
        stmt.bindLong(2, value.getQuizId());
      }
    };
    this.__insertionAdapterOfLearnSession = new EntityInsertionAdapter<LearnSession>(__db) {
      @Override
      public String createQuery() {
        // Saving a session again with the same key overwrites its index, counters and time spent
        // in place.
        return "INSERT OR REPLACE INTO `learn_sessions` (`id`,`current_question_index`,`num_answered_questions`,`num_wrong_answered_questions`,`time_spent`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnSession value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Progress fields are bound as plain longs, with no null branch.
        stmt.bindLong(2, value.getCurrentQuestionIndex());
        stmt.bindLong(3, value.getNumAnsweredQuestions());
        stmt.bindLong(4, value.getNumWrongAnsweredQuestions());
        stmt.bindLong(5, value.getTimeSpent());
      }
    };
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<LearnSession.Question>(__db) {
      @Override
      public String createQuery() {
        // Each row places one question at a position within one session.
        return "INSERT OR REPLACE INTO `learn_session_questions` (`learn_session_id`,`question_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnSession.Question value) {
        // All three values are bound unconditionally as longs.
        stmt.bindLong(1, value.getLearnSessionId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getPosition());
      }
    };
  }

  @Override
  public long save(final LearnSession.Configuration configuration) {
    // Room check that rejects this blocking write when it is called from inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id that the insert statement reports for the written configuration row.
      long _result = __insertionAdapterOfConfiguration.insertAndReturnId(configuration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final LearnSession.Configuration.Quiz... quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All quizzes passed in one call are written in one transaction, so either every row lands
      // or none do. An empty array writes nothing and commits.
      __insertionAdapterOfQuiz.insert(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final LearnSession session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single session row; the same commit-or-rollback rule applies.
      __insertionAdapterOfLearnSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final LearnSession.Question... questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Questions passed together share one transaction, like the quiz overload above.
      __insertionAdapterOfQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<LearnSession.ConfigurationWithQuizzes> loadConfigurationForCourse(final long courseId) {
    // Several configurations may share a course id; every match is scanned, but only the first row
    // becomes the result.
    final String _sql = "SELECT * FROM learn_session_conf WHERE course_id=?";
    // Statement taken from Room's pool with one argument slot. The callable's finalize returns it,
    // so the same bound statement serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Nothing runs until subscription, on the subscribing thread. A null from call() makes the
    // Maybe complete empty, and a thrown exception becomes an error.
    return Maybe.fromCallable(new Callable<LearnSession.ConfigurationWithQuizzes>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LearnSession.ConfigurationWithQuizzes call() throws Exception {
        // The transaction makes the configuration query and the quiz query read the same snapshot
        // of data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // The OrThrow lookups fail at once if SELECT * lacks an expected column, before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfQuestionFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "question_filter");
            final int _cursorIndexOfNumQuestionsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "num_selected_questions");
            // First pass: each distinct non-null id gets an empty list, so one batched query can
            // fetch the quizzes for all of them. Null ids are skipped and get no entry.
            final ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>> _collectionQuizzes = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection = _collectionQuizzes.get(_tmpKey);
                if (_tmpQuizzesCollection == null) {
                  _tmpQuizzesCollection = new ArrayList<LearnSession.Configuration.Quiz>();
                  _collectionQuizzes.put(_tmpKey, _tmpQuizzesCollection);
                }
              }
            }
            // Rewinds after the key-collecting pass; the read below starts again with moveToFirst.
            _cursor.moveToPosition(-1);
            // Appends quizzes in place into the lists already stored in the map.
            __fetchRelationshiplearnSessionConfQuizzesAsdeElvetraDomainLearnSessionConfigurationQuiz(_collectionQuizzes);
            final LearnSession.ConfigurationWithQuizzes _result;
            // Only the first row is turned into a result. Example: if course 5 has configurations
            // "a" and "b", quizzes are fetched for both, but only whichever row SQLite returns
            // first is returned.
            if(_cursor.moveToFirst()) {
              final LearnSession.Configuration _tmpConfiguration;
              // The configuration is left null only when all six columns are NULL; a row with any
              // non-null column is materialised.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSorting) && _cursor.isNull(_cursorIndexOfQuestionFilter) && _cursor.isNull(_cursorIndexOfNumQuestionsSelected))) {
                _tmpConfiguration = new LearnSession.Configuration();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpConfiguration.setId(_tmpId);
                final Long _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                  _tmpCourseId = null;
                } else {
                  _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                }
                _tmpConfiguration.setCourseId(_tmpCourseId);
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                _tmpConfiguration.setBookId(_tmpBookId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSorting);
                _tmpConfiguration.setSorting(__learnSessionSortingConverter.toSorting(_tmp));
                final int _tmpQuestionFilter;
                _tmpQuestionFilter = _cursor.getInt(_cursorIndexOfQuestionFilter);
                _tmpConfiguration.setQuestionFilter(_tmpQuestionFilter);
                final int _tmpNumQuestionsSelected;
                _tmpNumQuestionsSelected = _cursor.getInt(_cursorIndexOfNumQuestionsSelected);
                _tmpConfiguration.setNumQuestionsSelected(_tmpNumQuestionsSelected);
              }  else  {
                _tmpConfiguration = null;
              }
              final ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection_1;
              final String _tmpKey_1;
              // The id is read again to look up the list. A null id yields a null key, which was
              // never put into the map, so the lookup finds nothing.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              _tmpQuizzesCollection_1 = _collectionQuizzes.get(_tmpKey_1);
              ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection_2;
              if (_tmpQuizzesCollection_1 != null) {
                _tmpQuizzesCollection_2 = _tmpQuizzesCollection_1;
              } else {
                // Falls back to an empty list, so the result's quiz list is never null.
                _tmpQuizzesCollection_2 = new ArrayList<LearnSession.Configuration.Quiz>();
              }
              final LearnSession.Configuration __tmpConfiguration = _tmpConfiguration;
              _result = new LearnSession.ConfigurationWithQuizzes();
              _result.setConfiguration(__tmpConfiguration);
              _result.setQuizzes(_tmpQuizzesCollection_2);
            }  else  {
              // With no matching row the result is null, which makes the Maybe complete without a
              // value.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally block.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<LearnSession.ConfigurationWithQuizzes> loadConfigurationForBook(final long bookId) {
    // Same flow as loadConfigurationForCourse, but matches on book_id. Only the first matching row
    // is returned, and the Maybe is empty when no row matches.
    final String _sql = "SELECT * FROM learn_session_conf WHERE book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    return Maybe.fromCallable(new Callable<LearnSession.ConfigurationWithQuizzes>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LearnSession.ConfigurationWithQuizzes call() throws Exception {
        // One transaction covers the configuration query and the quiz query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfQuestionFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "question_filter");
            final int _cursorIndexOfNumQuestionsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "num_selected_questions");
            // Collects the distinct non-null configuration ids before the batched quiz fetch.
            final ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>> _collectionQuizzes = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection = _collectionQuizzes.get(_tmpKey);
                if (_tmpQuizzesCollection == null) {
                  _tmpQuizzesCollection = new ArrayList<LearnSession.Configuration.Quiz>();
                  _collectionQuizzes.put(_tmpKey, _tmpQuizzesCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the map's lists in place; an id with no join rows keeps its empty list.
            __fetchRelationshiplearnSessionConfQuizzesAsdeElvetraDomainLearnSessionConfigurationQuiz(_collectionQuizzes);
            final LearnSession.ConfigurationWithQuizzes _result;
            // Builds a result from the first row only; with no row the Maybe completes empty.
            if(_cursor.moveToFirst()) {
              final LearnSession.Configuration _tmpConfiguration;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfSorting) && _cursor.isNull(_cursorIndexOfQuestionFilter) && _cursor.isNull(_cursorIndexOfNumQuestionsSelected))) {
                _tmpConfiguration = new LearnSession.Configuration();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpConfiguration.setId(_tmpId);
                final Long _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                  _tmpCourseId = null;
                } else {
                  _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                }
                _tmpConfiguration.setCourseId(_tmpCourseId);
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                  _tmpBookId = null;
                } else {
                  _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                _tmpConfiguration.setBookId(_tmpBookId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSorting);
                _tmpConfiguration.setSorting(__learnSessionSortingConverter.toSorting(_tmp));
                final int _tmpQuestionFilter;
                _tmpQuestionFilter = _cursor.getInt(_cursorIndexOfQuestionFilter);
                _tmpConfiguration.setQuestionFilter(_tmpQuestionFilter);
                final int _tmpNumQuestionsSelected;
                _tmpNumQuestionsSelected = _cursor.getInt(_cursorIndexOfNumQuestionsSelected);
                _tmpConfiguration.setNumQuestionsSelected(_tmpNumQuestionsSelected);
              }  else  {
                _tmpConfiguration = null;
              }
              final ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection_1;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              _tmpQuizzesCollection_1 = _collectionQuizzes.get(_tmpKey_1);
              ArrayList<LearnSession.Configuration.Quiz> _tmpQuizzesCollection_2;
              if (_tmpQuizzesCollection_1 != null) {
                _tmpQuizzesCollection_2 = _tmpQuizzesCollection_1;
              } else {
                // An empty list stands in when the id is null or has no entry.
                _tmpQuizzesCollection_2 = new ArrayList<LearnSession.Configuration.Quiz>();
              }
              final LearnSession.Configuration __tmpConfiguration = _tmpConfiguration;
              _result = new LearnSession.ConfigurationWithQuizzes();
              _result.setConfiguration(__tmpConfiguration);
              _result.setQuizzes(_tmpQuizzesCollection_2);
            }  else  {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Takes a map from configuration id to a list and appends the matching Quiz rows to each list.
   * Results arrive only through these shared lists, and nothing is returned. It opens no
   * transaction of its own and runs inside the caller's.
   */
  private void __fetchRelationshiplearnSessionConfQuizzesAsdeElvetraDomainLearnSessionConfigurationQuiz(
      final ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce "IN ()", so the method returns without querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key needs one bind slot, so a larger map is split into chunks of at most the limit.
    // With Room's limit of 999, 2,100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk maps hold the same list objects as _map, so rows added by the recursive calls
      // land in the caller's lists.
      ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>> _tmpInnerMap = new ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and a fresh map starts the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplearnSessionConfQuizzesAsdeElvetraDomainLearnSessionConfigurationQuiz(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LearnSession.Configuration.Quiz>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk; when the key count divides evenly, it is skipped because
      // the last full chunk was already sent.
      if(_tmpIndex > 0) {
        __fetchRelationshiplearnSessionConfQuizzesAsdeElvetraDomainLearnSessionConfigurationQuiz(_tmpInnerMap);
      }
      // Keeps the oversized map from falling through to a single query with too many parameters.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `learn_session_conf_id`,`quiz_id` FROM `learn_session_conf_quizzes` WHERE `learn_session_conf_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? for each key, separated by commas, for example "?,?,?" for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for each key, with no other parameters in the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. The null branch never fires for maps built in this class,
    // because their null ids were skipped.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag asks Room not to copy this cursor into memory; it is read once, straight
    // through.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // learn_session_conf_id=0
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "learn_session_conf_id");
      // If the key column is missing, no quizzes are added and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the explicit column order of the SELECT above.
      final int _cursorIndexOfLearnSessionConfId = 0;
      final int _cursorIndexOfQuizId = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose id has no list in the map are ignored; the lookup matches by string
          // equality.
          final ArrayList<LearnSession.Configuration.Quiz> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LearnSession.Configuration.Quiz _item_1;
            final String _tmpLearnSessionConfId;
            if (_cursor.isNull(_cursorIndexOfLearnSessionConfId)) {
              _tmpLearnSessionConfId = null;
            } else {
              _tmpLearnSessionConfId = _cursor.getString(_cursorIndexOfLearnSessionConfId);
            }
            final long _tmpQuizId;
            _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
            // Each Quiz keeps its configuration id and quiz id. Quizzes are appended in cursor
            // order, and the SELECT has no ORDER BY.
            _item_1 = new LearnSession.Configuration.Quiz(_tmpLearnSessionConfId,_tmpQuizId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that no converter instance has to be supplied from outside; the sorting converter is
   * built directly in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
