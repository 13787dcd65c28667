/*
 * Turns every row of the courses table and the books table into Course and Book objects for
 * LearnUnitDao, reading through the RoomDatabase passed to the constructor. Both methods follow
 * the same steps: acquire a query, check the transaction state, open a cursor, and look up each
 * column index by name once. They then walk the rows, copying each column into a new object
 * through its setters. Nullable text and id columns are tested with isNull first, flag columns
 * become booleans by comparing with zero, and updated_at passes through the shared
 * TimestampConverter. Each call closes its cursor and releases its query in a finally block.
 */
package de.elvetra.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.elvetra.data.converter.TimestampConverter;
import de.elvetra.domain.Book;
import de.elvetra.domain.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnUnitDao_Impl implements LearnUnitDao {
  // The single database both queries run against; every cursor in this class comes from it.
  private final RoomDatabase __db;

  // One converter instance is created with the DAO and reused by both methods to decode
  // updated_at, so courses and books decode that column the same way.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Only stores the database; no table is touched until one of the two methods is called.
  public LearnUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Course> getCourses() {
    final String _sql = "SELECT * FROM courses";
    // Takes a query object for this fixed SQL with zero bind arguments, matching the absence of
    // placeholders. It must be released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room guard that throws if this blocking call happens inside a suspending transaction, rather
    // than letting the read run beside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the cursor is opened sits in this try, so the cursor is closed even when a
    // column lookup or a setter throws.
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * works whatever
      // order the table's columns are in. A name missing from courses makes this throw, and the
      // call fails before any row is read.
      final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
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
      // Sized to the row count up front so adding rows never has to grow the array; for example,
      // 12 courses give a capacity of 12.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      // moveToNext starts from before the first row and returns false after the last, so each row
      // is visited once and zero rows skip the loop entirely.
      while(_cursor.moveToNext()) {
        final Course _item;
        // A new Course for each row, filled only through setters, one per selected column.
        _item = new Course();
        final String _tmpResponsible;
        // Nullable text columns all follow this pattern: a SQL NULL becomes a Java null, and any
        // other value is read as a string.
        if (_cursor.isNull(_cursorIndexOfResponsible)) {
          _tmpResponsible = null;
        } else {
          _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
        }
        _item.setResponsible(_tmpResponsible);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final Long _tmpOrganizationId;
        // organization_id is held in a boxed Long and tested with isNull, so a missing
        // organization stays null instead of depending on what getLong does with a null column;
        // NULL gives null and 7 gives 7L.
        if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
          _tmpOrganizationId = null;
        } else {
          _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
        }
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        _item.setOrganizationName(_tmpOrganizationName);
        final long _tmpId;
        // id goes straight into a primitive long with no isNull test, unlike the nullable columns
        // around it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        // billing_free, billing_purchased and billing_unlocked are three separate flags, each
        // converted on its own. The mapping imposes no rule between them, so a row may have
        // several of them set.
        final boolean _tmpBillingFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBillingFree);
        // Flags are stored as integers and any nonzero value counts as true: 1 and 2 both give
        // true, and only 0 gives false.
        _tmpBillingFree = _tmp != 0;
        _item.setBillingFree(_tmpBillingFree);
        final boolean _tmpBillingPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBillingPurchased);
        _tmpBillingPurchased = _tmp_1 != 0;
        _item.setBillingPurchased(_tmpBillingPurchased);
        final boolean _tmpBillingUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBillingUnlocked);
        _tmpBillingUnlocked = _tmp_2 != 0;
        _item.setBillingUnlocked(_tmpBillingUnlocked);
        final String _tmpPcode;
        if (_cursor.isNull(_cursorIndexOfPcode)) {
          _tmpPcode = null;
        } else {
          _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
        }
        // pcode and pin_code are separate columns, each copied as text or null, with no check of
        // one against the other.
        _item.setPcode(_tmpPcode);
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        _item.setPinCode(_tmpPinCode);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          // category_id uses the same boxed-Long pattern as organization_id, so a course without a
          // category keeps a null id.
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpBrandingColor;
        if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
          _tmpBrandingColor = null;
        } else {
          _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
        }
        _item.setBrandingColor(_tmpBrandingColor);
        final String _tmpBrandingLogoUrl;
        if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
          _tmpBrandingLogoUrl = null;
        } else {
          _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
        }
        _item.setBrandingLogoUrl(_tmpBrandingLogoUrl);
        final boolean _tmpPasswordProtected;
        final int _tmp_3;
        // password_protected is read as a flag on its own. The mapping does not compare it with
        // whether the password column below is null.
        _tmp_3 = _cursor.getInt(_cursorIndexOfPasswordProtected);
        _tmpPasswordProtected = _tmp_3 != 0;
        _item.setPasswordProtected(_tmpPasswordProtected);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final Long _tmp_4;
        // updated_at is read into a nullable Long, so a NULL reaches the converter as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // The converter's toLocalDate turns the raw stored number into the value that setUpdatedAt
        // takes. It is the only column in this method that goes through a converter.
        _item.setUpdatedAt(__timestampConverter.toLocalDate(_tmp_4));
        final long _tmpLastUseTimestamp;
        // last_use_timestamp and time_spent are read as primitive longs with no null test, unlike
        // updated_at, and are stored as raw numbers with no conversion.
        _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
        _item.setLastUseTimestamp(_tmpLastUseTimestamp);
        final long _tmpTimeSpent;
        _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
        _item.setTimeSpent(_tmpTimeSpent);
        final int _tmpNumStacks;
        // The counters from num_stacks through num_right_answered_questions are plain int columns
        // copied one to one. Nothing here recomputes or cross-checks them; for example,
        // num_questions is never compared with the right and wrong counts.
        _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
        _item.setNumStacks(_tmpNumStacks);
        final int _tmpNumCards;
        _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
        _item.setNumCards(_tmpNumCards);
        final int _tmpNumQuizzes;
        _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
        _item.setNumQuizzes(_tmpNumQuizzes);
        final int _tmpNumQuestions;
        _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
        _item.setNumQuestions(_tmpNumQuestions);
        final int _tmpNumWrongAnsweredQuestions;
        _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
        _item.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
        final int _tmpNumRightAnsweredQuestions;
        _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
        _item.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
        final int _tmpLearnBox1;
        // learn_box1 to learn_box4 are four fixed columns, each with its own setter call and no
        // loop. A further box would need its own column, index lookup and setter call here and in
        // getBooks.
        _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
        _item.setLearnBox1(_tmpLearnBox1);
        final int _tmpLearnBox2;
        _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
        _item.setLearnBox2(_tmpLearnBox2);
        final int _tmpLearnBox3;
        _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
        _item.setLearnBox3(_tmpLearnBox3);
        final int _tmpLearnBox4;
        _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
        _item.setLearnBox4(_tmpLearnBox4);
        final boolean _tmpLearnPlanNotifications;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLearnPlanNotifications);
        // learn_plan_notifications and learn_plan_due follow the same nonzero-is-true rule as the
        // billing flags.
        _tmpLearnPlanNotifications = _tmp_5 != 0;
        _item.setLearnPlanNotifications(_tmpLearnPlanNotifications);
        final boolean _tmpLearnPlanDue;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLearnPlanDue);
        _tmpLearnPlanDue = _tmp_6 != 0;
        _item.setLearnPlanDue(_tmpLearnPlanDue);
        // The Course is added only after every column has been set, so the list never holds a
        // half-filled object.
        _result.add(_item);
      }
      // The list holds only plain objects, so it stays valid after the finally block closes the
      // cursor.
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released for reuse. This runs both on
      // a normal return and on any exception from the lookups or setters.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> getBooks() {
    final String _sql = "SELECT * FROM books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Books select isbn, author and publisher in place of the course columns responsible, link,
      // organization_id and organization_name. Description and all later columns share their names
      // with the courses query.
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // If books lacks any of these names, getColumnIndexOrThrow throws here and the finally block
      // still closes the cursor and releases the query.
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
      // Presized to the row count, as in getCourses; an empty books table returns an empty list.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        // A new Book for each row, filled column by column through its setters.
        _item = new Book();
        final String _tmpIsbn;
        // isbn is nullable text, so a book stored without one keeps a null value rather than an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfIsbn)) {
          _tmpIsbn = null;
        } else {
          _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        }
        _item.setIsbn(_tmpIsbn);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        _item.setPublisher(_tmpPublisher);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpId;
        // Primitive id with no isNull test, exactly as for courses.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpBillingFree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBillingFree);
        // Nonzero means true: a stored 0 gives false and any other integer gives true.
        _tmpBillingFree = _tmp != 0;
        _item.setBillingFree(_tmpBillingFree);
        final boolean _tmpBillingPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBillingPurchased);
        _tmpBillingPurchased = _tmp_1 != 0;
        _item.setBillingPurchased(_tmpBillingPurchased);
        final boolean _tmpBillingUnlocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBillingUnlocked);
        _tmpBillingUnlocked = _tmp_2 != 0;
        _item.setBillingUnlocked(_tmpBillingUnlocked);
        final String _tmpPcode;
        if (_cursor.isNull(_cursorIndexOfPcode)) {
          _tmpPcode = null;
        } else {
          _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
        }
        _item.setPcode(_tmpPcode);
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        _item.setPinCode(_tmpPinCode);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          // category_id stays boxed, so NULL maps to null and a stored 3 maps to 3L.
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpBrandingColor;
        if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
          _tmpBrandingColor = null;
        } else {
          _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
        }
        _item.setBrandingColor(_tmpBrandingColor);
        final String _tmpBrandingLogoUrl;
        if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
          _tmpBrandingLogoUrl = null;
        } else {
          _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
        }
        _item.setBrandingLogoUrl(_tmpBrandingLogoUrl);
        final boolean _tmpPasswordProtected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPasswordProtected);
        _tmpPasswordProtected = _tmp_3 != 0;
        _item.setPasswordProtected(_tmpPasswordProtected);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // Decoded by the same converter instance that getCourses uses, so a given stored number
        // yields the same value for books and for courses.
        _item.setUpdatedAt(__timestampConverter.toLocalDate(_tmp_4));
        final long _tmpLastUseTimestamp;
        // Read as a raw long with no conversion, unlike updated_at just above.
        _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
        _item.setLastUseTimestamp(_tmpLastUseTimestamp);
        final long _tmpTimeSpent;
        _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
        _item.setTimeSpent(_tmpTimeSpent);
        final int _tmpNumStacks;
        _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
        _item.setNumStacks(_tmpNumStacks);
        final int _tmpNumCards;
        _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
        _item.setNumCards(_tmpNumCards);
        final int _tmpNumQuizzes;
        _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
        _item.setNumQuizzes(_tmpNumQuizzes);
        final int _tmpNumQuestions;
        _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
        _item.setNumQuestions(_tmpNumQuestions);
        final int _tmpNumWrongAnsweredQuestions;
        _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
        _item.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
        final int _tmpNumRightAnsweredQuestions;
        _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
        _item.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
        final int _tmpLearnBox1;
        // The four learn-box counts are copied one to one, in the same fixed layout as for
        // courses.
        _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
        _item.setLearnBox1(_tmpLearnBox1);
        final int _tmpLearnBox2;
        _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
        _item.setLearnBox2(_tmpLearnBox2);
        final int _tmpLearnBox3;
        _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
        _item.setLearnBox3(_tmpLearnBox3);
        final int _tmpLearnBox4;
        _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
        _item.setLearnBox4(_tmpLearnBox4);
        final boolean _tmpLearnPlanNotifications;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLearnPlanNotifications);
        _tmpLearnPlanNotifications = _tmp_5 != 0;
        _item.setLearnPlanNotifications(_tmpLearnPlanNotifications);
        final boolean _tmpLearnPlanDue;
        final int _tmp_6;
        // learn_plan_due uses the same zero/nonzero rule as every other flag column in this class.
        _tmp_6 = _cursor.getInt(_cursorIndexOfLearnPlanDue);
        _tmpLearnPlanDue = _tmp_6 != 0;
        _item.setLearnPlanDue(_tmpLearnPlanDue);
        // Each Book is appended only once it is fully populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in the same order as getCourses: close the cursor, then release the query object.
      _cursor.close();
      _statement.release();
    }
  }

  // Static method that reports converter classes which must be supplied from outside. It returns
  // an empty, immutable list; the only converter this class uses is the TimestampConverter it
  // creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
