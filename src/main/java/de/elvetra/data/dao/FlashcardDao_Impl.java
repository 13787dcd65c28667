/*
 * Implements the flashcard data access interface on a Room database. It binds entity fields into
 * prepared SQLite statements and maps cursor rows back into Flashcard and FlashcardStack objects.
 * Four statement adapters are built once in the constructor around the shared database and a
 * timestamp converter. They serve the blocking save and update methods, each of which wraps its
 * whole batch in one transaction. Deletes build an IN list sized to the id array and run through
 * the coroutine executor. Reads bind their argument up front but run the query only when the
 * returned Flowable or Single is subscribed, and they release the pooled statement when the
 * callable is finalized.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.data.converter.TimestampConverter;
import de.elvetra.domain.Flashcard;
import de.elvetra.domain.FlashcardStack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write method runs its whole batch inside one transaction, so either every row of a call
 * changes or, if any statement throws, none does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashcardDao_Impl implements FlashcardDao {
  // Shared by all adapters and queries; transactions, statement compilation and cursor queries all
  // go through this one database.
  private final RoomDatabase __db;

  // Holds the card insert statement and binds one card at a time into it, so a batch of cards
  // reuses the same SQL.
  private final EntityInsertionAdapter<Flashcard> __insertionAdapterOfFlashcard;

  // Same role as the card insertion adapter, for stacks and the flashcard_stacks table.
  private final EntityInsertionAdapter<FlashcardStack> __insertionAdapterOfFlashcardStack;

  // Converts the stack creation date to a nullable Long on write (toEpochDay) and back on read
  // (toLocalDate). This class creates it itself, which is why getRequiredConverters lists none.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Runs the full-row card UPDATE keyed on local_id; every column is rewritten, not just changed
  // ones.
  private final EntityDeletionOrUpdateAdapter<Flashcard> __updateAdapterOfFlashcard;

  // Runs the full-row stack UPDATE keyed on local_id.
  private final EntityDeletionOrUpdateAdapter<FlashcardStack> __updateAdapterOfFlashcardStack;

  // Only the SQL text and bind order are fixed here; no statement executes until save or update is
  // called.
  public FlashcardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashcard = new EntityInsertionAdapter<Flashcard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in local_id. SQLite gives a NULL integer primary
        // key a fresh rowid, so a card with localId 0 becomes a new row. A card with localId 12
        // replaces the existing row 12 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `flashcards` (`local_id`,`id`,`local_stack_id`,`stack_id`,`course_id`,`favorite`,`image_url`,`youtube_url`,`media_in_answer`,`text`,`answer`,`explanation`,`weblink`,`position`,`position_of_stack`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flashcard value) {
        // Bind indices are 1-based and follow the column list above in order, from 1 for local_id
        // to 15 for position_of_stack. Shifting one would store values in the wrong columns
        // without any error.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        // Nullable ids are bound as SQL NULL, not 0, so an unset stack or course stays distinct
        // from an id of 0.
        if (value.getLocalStackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocalStackId());
        }
        if (value.getStackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStackId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseId());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the readers below turn any nonzero value
        // back into true.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Each nullable string gets the same null check, because bindString cannot take a null
        // value.
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getYoutubeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYoutubeUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getMediaInAnswer() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAnswer());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExplanation());
        }
        if (value.getWeblink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeblink());
        }
        // Both positions are primitives and always bound as numbers.
        stmt.bindLong(14, value.getPosition());
        stmt.bindLong(15, value.getPositionOfStack());
      }
    };
    this.__insertionAdapterOfFlashcardStack = new EntityInsertionAdapter<FlashcardStack>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies to stacks: a stack with localId 0 gets a new key from
        // SQLite.
        return "INSERT OR REPLACE INTO `flashcard_stacks` (`local_id`,`id`,`course_id`,`name`,`position`,`num_cards`,`created_at`,`offset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardStack value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourseId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getNumCards());
        final Long _tmp;
        // Only this column passes through the converter; when it yields null, column 7 is bound as
        // NULL.
        _tmp = __timestampConverter.toEpochDay(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The offset column is backquoted in the SQL text above because OFFSET is an SQL keyword.
        stmt.bindLong(8, value.getOffset());
      }
    };
    this.__updateAdapterOfFlashcard = new EntityDeletionOrUpdateAdapter<Flashcard>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Inside update, that skips the success mark
        // and rolls back the whole batch. A card whose local_id matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `flashcards` SET `local_id` = ?,`id` = ?,`local_stack_id` = ?,`stack_id` = ?,`course_id` = ?,`favorite` = ?,`image_url` = ?,`youtube_url` = ?,`media_in_answer` = ?,`text` = ?,`answer` = ?,`explanation` = ?,`weblink` = ?,`position` = ?,`position_of_stack` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flashcard value) {
        // Indices 1 to 15 mirror the insert binding, and index 16 is the WHERE key.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getLocalStackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocalStackId());
        }
        if (value.getStackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStackId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseId());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getYoutubeUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYoutubeUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.getMediaInAnswer() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAnswer());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExplanation());
        }
        if (value.getWeblink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeblink());
        }
        stmt.bindLong(14, value.getPosition());
        stmt.bindLong(15, value.getPositionOfStack());
        // The WHERE key is the same localId that is bound to column 1, so this statement never
        // moves a row to another local_id.
        stmt.bindLong(16, value.getLocalId());
      }
    };
    this.__updateAdapterOfFlashcardStack = new EntityDeletionOrUpdateAdapter<FlashcardStack>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight columns, then the local_id used in WHERE.
        return "UPDATE OR ABORT `flashcard_stacks` SET `local_id` = ?,`id` = ?,`course_id` = ?,`name` = ?,`position` = ?,`num_cards` = ?,`created_at` = ?,`offset` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardStack value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourseId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getNumCards());
        // The date goes through the same converter as on insert, so stored values stay comparable
        // between inserted and updated rows.
        final Long _tmp;
        _tmp = __timestampConverter.toEpochDay(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getOffset());
        // Index 9 repeats localId as the WHERE key, as in the card update.
        stmt.bindLong(9, value.getLocalId());
      }
    };
  }

  @Override
  public Long[] save(final Flashcard... cards) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per card, in argument order; for a new card this is the key SQLite
      // assigned. Nothing here writes that key back into the card, so the returned array is the
      // only place it appears.
      final Long[] _result = __insertionAdapterOfFlashcard.insertAndReturnIdsArrayBox(cards);
      // Committing needs this mark before endTransaction. If the insert throws, the mark is
      // skipped and endTransaction rolls back every card of the call. For example, in save(a, b) a
      // failure on b also drops a.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is ended on every path, including exceptions.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] save(final FlashcardStack... stacks) {
    // Same transaction pattern as the card save.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per stack, in argument order; a stack passed with localId 0 shows its new key only
      // here.
      final Long[] _result = __insertionAdapterOfFlashcardStack.insertAndReturnIdsArrayBox(stacks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Flashcard... cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the update once per card inside the single transaction opened above. Passing no
      // cards commits an empty transaction.
      __updateAdapterOfFlashcard.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlashcardStack... stacks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one update per stack; stacks without a matching local_id are skipped silently.
      __updateAdapterOfFlashcardStack.handleMultiple(stacks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteStacks(final long[] ids, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, suspending the caller
    // until the delete finishes instead of blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Built per call because the IN list needs one placeholder per id. For ids [7, 9] the SQL
        // is DELETE FROM flashcard_stacks WHERE id in (?,?), with 7 bound at index 1 and 9 at
        // index 2. With no ids the list is empty, and SQLite then matches no rows.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM flashcard_stacks WHERE id in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, since the text varies with the id count and cannot be
        // shared like the adapter statements.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // If executeUpdateDelete throws, the success mark is skipped and the deletion is rolled
        // back.
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so ids that match no stack cause no error.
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
  public Object deleteCards(final long[] ids, final Continuation<? super Unit> continuation) {
    // Same flow as deleteStacks, applied to the flashcards table and its id column.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // An id that appears twice just gets two placeholders; the row is still deleted once.
        _stringBuilder.append("DELETE FROM flashcards WHERE id in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Removes every card whose id is listed.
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
  public Flowable<Integer> getNumFavoriteCardsForCourse(final long courseId) {
    // COUNT(*) always yields one row; it is 0 when the course has no favorite card.
    final String _sql = "SELECT COUNT(*) FROM flashcards WHERE course_id = ? AND favorite = 1";
    // Takes a pooled statement with room for one argument. The argument is bound once here, reused
    // for every emission, and returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Watches the flashcards table: the callable runs on subscription and again after each
    // committed write to that table, emitting the fresh count. The false flag runs the query
    // outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"flashcards"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Closed in finally so a failing read still releases the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checked before getInt, which would otherwise turn a NULL into 0.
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

      // Returns the pooled statement when the callable is garbage collected, that is, once the
      // Flowable no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<FlashcardStack> loadStackById(final long localId) {
    // Matches local_id, so the argument must be the key returned by save, not the id column.
    final String _sql = "SELECT * FROM flashcard_stacks WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // The query runs at subscription time rather than here, and each new subscription runs it
    // again with the same bound localId.
    return RxRoom.createSingle(new Callable<FlashcardStack>() {
      @Override
      public FlashcardStack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once before reading, so the mapping does not rely on the
          // table's column order. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfNumCards = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cards");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final FlashcardStack _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new FlashcardStack();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpCourseId;
            // Nullable columns are tested first, because getLong and getInt return 0 for NULL and
            // the null would be lost.
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _result.setCourseId(_tmpCourseId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              // The name is assigned to the field directly, with the same null check as the other
              // nullable columns.
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            // Non-null primitive columns are read directly; a NULL stored here would arrive as 0.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final int _tmpNumCards;
            _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
            _result.setNumCards(_tmpNumCards);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // The converter receives the possibly null Long and produces the createdAt value from
            // it.
            _result.setCreatedAt(__timestampConverter.toLocalDate(_tmp));
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            _result.setOffset(_tmpOffset);
          } else {
            _result = null;
          }
          // No matching row becomes an EmptyResultSetException, which reaches subscribers as
          // onError. An RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-statement release as in the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Flashcard>> loadFavoriteFlashcardsForCourse(final long courseId) {
    // Sorted first by stack position, then by card position within it. For example, (stack 2, card
    // 1), (stack 1, card 3) and (stack 1, card 1) come out as (1,1), (1,3), (2,1).
    final String _sql = "SELECT * FROM flashcards WHERE course_id = ? AND favorite = 1 ORDER BY position_of_stack ASC, position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Unlike the favorite count, this Single reads once per subscription and does not react to
    // later table changes.
    return RxRoom.createSingle(new Callable<List<Flashcard>>() {
      @Override
      public List<Flashcard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Card column lookup; the same fifteen names are used by every card query in this class.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_stack_id");
          final int _cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stack_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
          final int _cursorIndexOfMediaInAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "media_in_answer");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfWeblink = CursorUtil.getColumnIndexOrThrow(_cursor, "weblink");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPositionOfStack = CursorUtil.getColumnIndexOrThrow(_cursor, "position_of_stack");
          // Presized with the row count. An empty result returns an empty list rather than an
          // error, unlike the single-row loads.
          final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in the
          // query's sort order.
          while(_cursor.moveToNext()) {
            final Flashcard _item;
            _item = new Flashcard();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalStackId;
            if (_cursor.isNull(_cursorIndexOfLocalStackId)) {
              _tmpLocalStackId = null;
            } else {
              _tmpLocalStackId = _cursor.getLong(_cursorIndexOfLocalStackId);
            }
            _item.setLocalStackId(_tmpLocalStackId);
            final Long _tmpStackId;
            if (_cursor.isNull(_cursorIndexOfStackId)) {
              _tmpStackId = null;
            } else {
              _tmpStackId = _cursor.getLong(_cursorIndexOfStackId);
            }
            _item.setStackId(_tmpStackId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _item.setCourseId(_tmpCourseId);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero integer reads as true, matching the 1 and 0 written by the binders.
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpYoutubeUrl;
            if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
              _tmpYoutubeUrl = null;
            } else {
              _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
            }
            _item.setYoutubeUrl(_tmpYoutubeUrl);
            final boolean _tmpMediaInAnswer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaInAnswer);
            // Decoded the same way as favorite.
            _tmpMediaInAnswer = _tmp_1 != 0;
            _item.setMediaInAnswer(_tmpMediaInAnswer);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _item.answer = null;
            } else {
              _item.answer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            _item.setExplanation(_tmpExplanation);
            final String _tmpWeblink;
            if (_cursor.isNull(_cursorIndexOfWeblink)) {
              _tmpWeblink = null;
            } else {
              _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
            }
            _item.setWeblink(_tmpWeblink);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpPositionOfStack;
            _tmpPositionOfStack = _cursor.getInt(_cursorIndexOfPositionOfStack);
            _item.setPositionOfStack(_tmpPositionOfStack);
            // Rows are added in cursor order, so the list keeps the ORDER BY sequence.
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

  @Override
  public Single<List<Flashcard>> loadFlashcardsByStackId(final long localStackId) {
    // Filters on local_stack_id, the stack's local key, not stack_id. A card saved with a null
    // local_stack_id never matches, because NULL = ? is never true.
    final String _sql = "SELECT * FROM flashcards WHERE local_stack_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localStackId);
    // Re-runs the query on each subscription, reflecting the table at that moment.
    return RxRoom.createSingle(new Callable<List<Flashcard>>() {
      @Override
      public List<Flashcard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_stack_id");
          final int _cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stack_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
          final int _cursorIndexOfMediaInAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "media_in_answer");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfWeblink = CursorUtil.getColumnIndexOrThrow(_cursor, "weblink");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPositionOfStack = CursorUtil.getColumnIndexOrThrow(_cursor, "position_of_stack");
          // Presized with the row count; a stack with no cards yields an empty list.
          final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Flashcard _item;
            _item = new Flashcard();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalStackId;
            if (_cursor.isNull(_cursorIndexOfLocalStackId)) {
              _tmpLocalStackId = null;
            } else {
              _tmpLocalStackId = _cursor.getLong(_cursorIndexOfLocalStackId);
            }
            _item.setLocalStackId(_tmpLocalStackId);
            final Long _tmpStackId;
            if (_cursor.isNull(_cursorIndexOfStackId)) {
              _tmpStackId = null;
            } else {
              _tmpStackId = _cursor.getLong(_cursorIndexOfStackId);
            }
            _item.setStackId(_tmpStackId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _item.setCourseId(_tmpCourseId);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero value counts as true.
            _tmpFavorite = _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpYoutubeUrl;
            if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
              _tmpYoutubeUrl = null;
            } else {
              _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
            }
            _item.setYoutubeUrl(_tmpYoutubeUrl);
            final boolean _tmpMediaInAnswer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaInAnswer);
            _tmpMediaInAnswer = _tmp_1 != 0;
            _item.setMediaInAnswer(_tmpMediaInAnswer);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _item.answer = null;
            } else {
              _item.answer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            _item.setExplanation(_tmpExplanation);
            final String _tmpWeblink;
            if (_cursor.isNull(_cursorIndexOfWeblink)) {
              _tmpWeblink = null;
            } else {
              _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
            }
            _item.setWeblink(_tmpWeblink);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpPositionOfStack;
            _tmpPositionOfStack = _cursor.getInt(_cursorIndexOfPositionOfStack);
            _item.setPositionOfStack(_tmpPositionOfStack);
            // The list is ordered by position ascending; ties keep whatever order SQLite returns.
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

  @Override
  public Single<Flashcard> loadFlashcardById(final long localCardId) {
    // Looks the card up by local_id, the key that save returns.
    final String _sql = "SELECT * FROM flashcards WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localCardId);
    return RxRoom.createSingle(new Callable<Flashcard>() {
      @Override
      public Flashcard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once, by name, as in the list queries.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_stack_id");
          final int _cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stack_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
          final int _cursorIndexOfMediaInAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "media_in_answer");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfWeblink = CursorUtil.getColumnIndexOrThrow(_cursor, "weblink");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPositionOfStack = CursorUtil.getColumnIndexOrThrow(_cursor, "position_of_stack");
          final Flashcard _result;
          // Only the first row is read; at most one row is expected for a local_id key.
          if(_cursor.moveToFirst()) {
            _result = new Flashcard();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpLocalStackId;
            if (_cursor.isNull(_cursorIndexOfLocalStackId)) {
              _tmpLocalStackId = null;
            } else {
              _tmpLocalStackId = _cursor.getLong(_cursorIndexOfLocalStackId);
            }
            _result.setLocalStackId(_tmpLocalStackId);
            final Long _tmpStackId;
            if (_cursor.isNull(_cursorIndexOfStackId)) {
              _tmpStackId = null;
            } else {
              _tmpStackId = _cursor.getLong(_cursorIndexOfStackId);
            }
            _result.setStackId(_tmpStackId);
            final Long _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            }
            _result.setCourseId(_tmpCourseId);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero favorite value becomes true.
            _tmpFavorite = _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpYoutubeUrl;
            if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
              _tmpYoutubeUrl = null;
            } else {
              _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
            }
            _result.setYoutubeUrl(_tmpYoutubeUrl);
            final boolean _tmpMediaInAnswer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaInAnswer);
            _tmpMediaInAnswer = _tmp_1 != 0;
            _result.setMediaInAnswer(_tmpMediaInAnswer);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _result.text = null;
            } else {
              _result.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _result.answer = null;
            } else {
              _result.answer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            _result.setExplanation(_tmpExplanation);
            final String _tmpWeblink;
            if (_cursor.isNull(_cursorIndexOfWeblink)) {
              _tmpWeblink = null;
            } else {
              _tmpWeblink = _cursor.getString(_cursorIndexOfWeblink);
            }
            _result.setWeblink(_tmpWeblink);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final int _tmpPositionOfStack;
            _tmpPositionOfStack = _cursor.getInt(_cursorIndexOfPositionOfStack);
            _result.setPositionOfStack(_tmpPositionOfStack);
          } else {
            _result = null;
          }
          // A missing card fails the Single with EmptyResultSetException instead of producing a
          // blank Flashcard.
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
        // Returns the pooled statement once the callable is collected.
        _statement.release();
      }
    });
  }

  // Empty because this class creates its only converter, TimestampConverter, itself; nothing has
  // to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
