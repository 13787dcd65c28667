/*
 * Implements BookDao with Room's statement helpers. The constructor prepares adapters that
 * insert-or-replace, delete and update books rows, plus one shared statement for the last-use
 * update; each write method runs its statement inside a transaction that commits only if nothing
 * throws. The two reads bind their id into a pooled query at once and run the SQL only on
 * subscription: loadById maps the first matching books row into a Maybe, and loadQuizzes maps
 * every matching quizzes row into a list that a Flowable emits again whenever the quizzes table
 * changes.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.data.converter.TimestampConverter;
import de.elvetra.domain.Book;
import de.elvetra.domain.Quiz;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl extends BookDao {
  // The database every statement and query here runs against, and whose transactions the write
  // methods open and close.
  private final RoomDatabase __db;

  // Compiles and binds the INSERT OR REPLACE statement for books; save passes its whole array to
  // it.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Deletes books by id alone; every other field of the passed Book is ignored.
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  // Rewrites every column of the row whose id matches the passed Book.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // One converter instance shared by all bindings and reads here, turning updatedAt into epoch
  // milliseconds and back.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // One compiled UPDATE reused across updateLastUse calls; acquire and release hand it out so that
  // two callers never bind into the same statement at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUse;

  // Builds all adapters once; each one compiles its SQL when it is first acquired.
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a book that conflicts with an existing row on a key or unique column
        // delete that row and insert in its place instead of failing, which lets save act as an
        // upsert. The 33 placeholders follow the column order, so bind uses index 1 for isbn
        // through 33 for learn_plan_due; adding a column means shifting every index after it.
        return "INSERT OR REPLACE INTO `books` (`isbn`,`author`,`publisher`,`description`,`id`,`billing_free`,`billing_purchased`,`billing_unlocked`,`pcode`,`pin_code`,`type`,`name`,`category_id`,`category_name`,`branding_color`,`branding_logo_url`,`password_protected`,`password`,`updated_at`,`last_use_timestamp`,`time_spent`,`num_stacks`,`num_cards`,`num_quizzes`,`num_questions`,`num_wrong_answered_questions`,`num_right_answered_questions`,`learn_box1`,`learn_box2`,`learn_box3`,`learn_box4`,`learn_plan_notifications`,`learn_plan_due`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // String columns may be NULL: a null field is bound with bindNull because bindString does
        // not accept null, and the same pattern repeats for every nullable column below.
        if (value.getIsbn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsbn());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublisher());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getId());
        // Booleans become INTEGER 0 or 1: a true billingFree binds 1 and a false one binds 0, and
        // loadById reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.getBillingFree() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBillingPurchased() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBillingUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getPcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPcode());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        // categoryId is a nullable Long, so unlike id it gets a null check before bindLong.
        if (value.getCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryName());
        }
        if (value.getBrandingColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandingColor());
        }
        if (value.getBrandingLogoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandingLogoUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.getPasswordProtected() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getPassword() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPassword());
        }
        // updatedAt is converted first and the result null-checked: an Instant one second after
        // the epoch binds 1000, while a null Instant yields null from the converter and binds
        // NULL.
        final Long _tmp_4;
        _tmp_4 = __timestampConverter.toEpochDay(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        // Columns 20 to 31 come from primitive getters and bind directly, with no null case.
        stmt.bindLong(20, value.getLastUseTimestamp());
        stmt.bindLong(21, value.getTimeSpent());
        stmt.bindLong(22, value.getNumStacks());
        stmt.bindLong(23, value.getNumCards());
        stmt.bindLong(24, value.getNumQuizzes());
        stmt.bindLong(25, value.getNumQuestions());
        stmt.bindLong(26, value.getNumWrongAnsweredQuestions());
        stmt.bindLong(27, value.getNumRightAnsweredQuestions());
        stmt.bindLong(28, value.getLearnBox1());
        stmt.bindLong(29, value.getLearnBox2());
        stmt.bindLong(30, value.getLearnBox3());
        stmt.bindLong(31, value.getLearnBox4());
        final int _tmp_5;
        _tmp_5 = value.getLearnPlanNotifications() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getLearnPlanDue() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
      }
    };
    // The delete statement binds only the id, so a Book built with just its id set removes the
    // same row as one loaded from the database.
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `books` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // A book whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter sets all 33 columns from the passed Book, so a partly filled Book
    // overwrites every other column with whatever it holds, including nulls.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; the surrounding
        // transaction in update then rolls back the books already updated in the same call.
        return "UPDATE OR ABORT `books` SET `isbn` = ?,`author` = ?,`publisher` = ?,`description` = ?,`id` = ?,`billing_free` = ?,`billing_purchased` = ?,`billing_unlocked` = ?,`pcode` = ?,`pin_code` = ?,`type` = ?,`name` = ?,`category_id` = ?,`category_name` = ?,`branding_color` = ?,`branding_logo_url` = ?,`password_protected` = ?,`password` = ?,`updated_at` = ?,`last_use_timestamp` = ?,`time_spent` = ?,`num_stacks` = ?,`num_cards` = ?,`num_quizzes` = ?,`num_questions` = ?,`num_wrong_answered_questions` = ?,`num_right_answered_questions` = ?,`learn_box1` = ?,`learn_box2` = ?,`learn_box3` = ?,`learn_box4` = ?,`learn_plan_notifications` = ?,`learn_plan_due` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // The binding matches the insert adapter index for index from 1 to 33; only index 34 is
        // added.
        if (value.getIsbn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsbn());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublisher());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getId());
        final int _tmp;
        _tmp = value.getBillingFree() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBillingPurchased() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBillingUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getPcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPcode());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryName());
        }
        if (value.getBrandingColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandingColor());
        }
        if (value.getBrandingLogoUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandingLogoUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.getPasswordProtected() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getPassword() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPassword());
        }
        final Long _tmp_4;
        _tmp_4 = __timestampConverter.toEpochDay(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        stmt.bindLong(20, value.getLastUseTimestamp());
        stmt.bindLong(21, value.getTimeSpent());
        stmt.bindLong(22, value.getNumStacks());
        stmt.bindLong(23, value.getNumCards());
        stmt.bindLong(24, value.getNumQuizzes());
        stmt.bindLong(25, value.getNumQuestions());
        stmt.bindLong(26, value.getNumWrongAnsweredQuestions());
        stmt.bindLong(27, value.getNumRightAnsweredQuestions());
        stmt.bindLong(28, value.getLearnBox1());
        stmt.bindLong(29, value.getLearnBox2());
        stmt.bindLong(30, value.getLearnBox3());
        stmt.bindLong(31, value.getLearnBox4());
        final int _tmp_5;
        _tmp_5 = value.getLearnPlanNotifications() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getLearnPlanDue() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        // Index 34 is the WHERE id and index 5 sets the same id, so an update never moves a row to
        // another id, and a Book whose id has no row changes nothing.
        stmt.bindLong(34, value.getId());
      }
    };
    // The last-use UPDATE has no entity adapter; updateLastUse binds the timestamp and id on each
    // call.
    this.__preparedStmtOfUpdateLastUse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET last_use_timestamp=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts all given books in one transaction: if the third of three books fails, the first two
  // are rolled back too. An empty call opens and commits an empty transaction.
  @Override
  public void save(final Book... books) {
    // Room's guard against running this blocking call from a coroutine context that belongs to a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order:
    // endTransaction in finally commits only when the success flag was set, so an exception from
    // insert skips the flag and rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every given book by id in one transaction; handleMultiple also counts the removed
  // rows, a count this method drops.
  @Override
  public void delete(final Book... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given book by id in one transaction, so either all of the updates persist or none
  // do.
  @Override
  public void update(final Book... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets last_use_timestamp of one book without reading or rewriting the rest of the row; an
  // unknown bookId updates no row. The value is stored as the caller passes it, with no unit
  // imposed here.
  @Override
  public void updateLastUse(final long bookId, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another call holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUse.acquire();
    // Arguments are bound in placeholder order, not parameter order: timestamp is ?1 and bookId
    // ?2, so the two must be swapped here too if the query text changes.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    // Only the single UPDATE runs inside this transaction; its arguments were bound before it
    // opened.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release returns the statement only after the transaction ends, even on failure; a
      // statement that is never released stays marked in use, and every later call would compile
      // its own.
      __preparedStmtOfUpdateLastUse.release(_stmt);
    }
  }

  // Binds the id now but runs the query only when the Maybe is subscribed, on the subscribing
  // thread, which QuizDatabase allows to be the main thread; each subscription reads the current
  // row again.
  @Override
  public Maybe<Book> loadById(final long bookId) {
    final String _sql = "SELECT * FROM books WHERE id = ?";
    // Takes a pooled query with room for one bound argument; it stays bound for the life of the
    // returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // A null from the callable makes the Maybe complete without a value, which is how a missing
    // book shows up; an exception, such as one for a missing column, arrives as onError.
    return Maybe.fromCallable(new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        // Runs the bound SELECT with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of the
          // table does not matter, but a column missing from books throws IllegalArgumentException
          // and fails the Maybe.
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBillingFree = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_free");
          final int _cursorIndexOfBillingPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_purchased");
          final int _cursorIndexOfBillingUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_unlocked");
          final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfBrandingColor = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_color");
          final int _cursorIndexOfBrandingLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "branding_logo_url");
          final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_timestamp");
          final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
          final int _cursorIndexOfNumStacks = CursorUtil.getColumnIndexOrThrow(_cursor, "num_stacks");
          final int _cursorIndexOfNumCards = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cards");
          final int _cursorIndexOfNumQuizzes = CursorUtil.getColumnIndexOrThrow(_cursor, "num_quizzes");
          final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_questions");
          final int _cursorIndexOfNumWrongAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_wrong_answered_questions");
          final int _cursorIndexOfNumRightAnsweredQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_right_answered_questions");
          final int _cursorIndexOfLearnBox1 = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box1");
          final int _cursorIndexOfLearnBox2 = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box2");
          final int _cursorIndexOfLearnBox3 = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box3");
          final int _cursorIndexOfLearnBox4 = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_box4");
          final int _cursorIndexOfLearnPlanNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_plan_notifications");
          final int _cursorIndexOfLearnPlanDue = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_plan_due");
          final Book _result;
          // Only the first row is mapped; a lookup by id that matches nothing leaves _result null.
          if(_cursor.moveToFirst()) {
            // The Book is filled through setters, in column order, after its no-argument
            // constructor.
            _result = new Book();
            final String _tmpIsbn;
            if (_cursor.isNull(_cursorIndexOfIsbn)) {
              _tmpIsbn = null;
            } else {
              _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            }
            _result.setIsbn(_tmpIsbn);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            _result.setPublisher(_tmpPublisher);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpBillingFree;
            final int _tmp;
            // Any non-zero INTEGER reads back as true, so a stored 2 gives billingFree true.
            _tmp = _cursor.getInt(_cursorIndexOfBillingFree);
            _tmpBillingFree = _tmp != 0;
            _result.setBillingFree(_tmpBillingFree);
            final boolean _tmpBillingPurchased;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillingPurchased);
            _tmpBillingPurchased = _tmp_1 != 0;
            _result.setBillingPurchased(_tmpBillingPurchased);
            final boolean _tmpBillingUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBillingUnlocked);
            _tmpBillingUnlocked = _tmp_2 != 0;
            _result.setBillingUnlocked(_tmpBillingUnlocked);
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
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Long _tmpCategoryId;
            // Nullable number columns are checked with isNull first, so NULL comes back as a null
            // categoryId rather than going through getLong.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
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
            final boolean _tmpPasswordProtected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPasswordProtected);
            _tmpPasswordProtected = _tmp_3 != 0;
            _result.setPasswordProtected(_tmpPasswordProtected);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final Long _tmp_4;
            // updated_at reverses the write path: NULL gives null, and 1000 gives the Instant one
            // second after the epoch through TimestampConverter.toLocalDate.
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__timestampConverter.toLocalDate(_tmp_4));
            final long _tmpLastUseTimestamp;
            _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
            _result.setLastUseTimestamp(_tmpLastUseTimestamp);
            final long _tmpTimeSpent;
            _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
            _result.setTimeSpent(_tmpTimeSpent);
            final int _tmpNumStacks;
            _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
            _result.setNumStacks(_tmpNumStacks);
            final int _tmpNumCards;
            _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
            _result.setNumCards(_tmpNumCards);
            final int _tmpNumQuizzes;
            _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
            _result.setNumQuizzes(_tmpNumQuizzes);
            final int _tmpNumQuestions;
            _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
            _result.setNumQuestions(_tmpNumQuestions);
            final int _tmpNumWrongAnsweredQuestions;
            _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
            _result.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
            final int _tmpNumRightAnsweredQuestions;
            _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
            _result.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
            final int _tmpLearnBox1;
            _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
            _result.setLearnBox1(_tmpLearnBox1);
            final int _tmpLearnBox2;
            _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
            _result.setLearnBox2(_tmpLearnBox2);
            final int _tmpLearnBox3;
            _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
            _result.setLearnBox3(_tmpLearnBox3);
            final int _tmpLearnBox4;
            _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
            _result.setLearnBox4(_tmpLearnBox4);
            final boolean _tmpLearnPlanNotifications;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLearnPlanNotifications);
            _tmpLearnPlanNotifications = _tmp_5 != 0;
            _result.setLearnPlanNotifications(_tmpLearnPlanNotifications);
            final boolean _tmpLearnPlanDue;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLearnPlanDue);
            _tmpLearnPlanDue = _tmp_6 != 0;
            _result.setLearnPlanDue(_tmpLearnPlanDue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes in finally, so a mapping failure does not leave it open.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage collected,
      // not after a run, so later subscriptions can still execute it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flowable of all quizzes with this book_id in ascending position; rows that share a
  // position come back in no order the SQL fixes.
  @Override
  public Flowable<List<Quiz>> loadQuizzes(final long bookId) {
    final String _sql = "SELECT * FROM quizzes WHERE book_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // RxRoom observes only the quizzes table: any change to it re-runs the callable and emits a
    // fresh list, while writes to books, including updateLastUse, trigger no new emission. The
    // false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"quizzes"}, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        // Each emission runs a fresh query on the same bound statement, with no cursor copy or
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name on every emission, since each change re-runs this
          // callable.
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
          // The list is sized to the row count; a book with no quizzes emits an empty list, never
          // null.
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once in query
          // order.
          while(_cursor.moveToNext()) {
            final Quiz _item;
            _item = new Quiz();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            // course_id, book_id and exam_id are each nullable and null-checked on their own, so
            // any of them may come back null.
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
            // A quiz's updated_at goes through the same converter as a book's, so both tables
            // store epoch milliseconds.
            _item.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // num_questions is the only nullable count here: NULL keeps numQuestions null, while
            // the wrong, right and next-position values read as plain ints.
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
            // Rows are added in cursor order, which keeps the ascending position order of the
            // query.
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

  // Room asks this for converter classes that must be handed in from outside; none are needed
  // because TimestampConverter is constructed by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
