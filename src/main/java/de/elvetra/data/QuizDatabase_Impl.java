/*
 * Defines the SQLite schema behind QuizDatabase and supplies its data access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the seventeen app tables, then hands that callback to the helper factory from the configuration.
 * On every open the delegate stores the connection, turns on foreign key enforcement and starts
 * the invalidation tracker, which watches the same seventeen tables listed in
 * createInvalidationTracker. The eleven DAO getters each build their implementation once, on first
 * use, and pass this database to it, so all DAOs share one open helper and one tracker.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package de.elvetra.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.elvetra.data.dao.AnswerDao;
import de.elvetra.data.dao.AnswerDao_Impl;
import de.elvetra.data.dao.BookDao;
import de.elvetra.data.dao.BookDao_Impl;
import de.elvetra.data.dao.CourseDao;
import de.elvetra.data.dao.CourseDao_Impl;
import de.elvetra.data.dao.ExamDao;
import de.elvetra.data.dao.ExamDao_Impl;
import de.elvetra.data.dao.FlashcardDao;
import de.elvetra.data.dao.FlashcardDao_Impl;
import de.elvetra.data.dao.LearnSessionDao;
import de.elvetra.data.dao.LearnSessionDao_Impl;
import de.elvetra.data.dao.LearnUnitDao;
import de.elvetra.data.dao.LearnUnitDao_Impl;
import de.elvetra.data.dao.LiveQuizDao;
import de.elvetra.data.dao.LiveQuizDao_Impl;
import de.elvetra.data.dao.QuestionDao;
import de.elvetra.data.dao.QuestionDao_Impl;
import de.elvetra.data.dao.QuizDao;
import de.elvetra.data.dao.QuizDao_Impl;
import de.elvetra.paid.dao.PurchaseBundleDao;
import de.elvetra.paid.dao.PurchaseBundleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema-specific half of QuizDatabase. A change to any entity must be mirrored together in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker;
 * if the CREATE statements and the expected TableInfo descriptions drift apart, opening an
 * existing file fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class QuizDatabase_Impl extends QuizDatabase {
  // Each DAO field starts null and is filled at most once by its getter below. volatile makes the
  // unsynchronized first read in a getter see a fully constructed instance published by another
  // thread, which the double-checked locking in those getters relies on.
  private volatile PurchaseBundleDao _purchaseBundleDao;

  private volatile CourseDao _courseDao;

  private volatile BookDao _bookDao;

  private volatile QuizDao _quizDao;

  private volatile QuestionDao _questionDao;

  private volatile AnswerDao _answerDao;

  private volatile FlashcardDao _flashcardDao;

  private volatile LearnSessionDao _learnSessionDao;

  private volatile LearnUnitDao _learnUnitDao;

  private volatile LiveQuizDao _liveQuizDao;

  private volatile ExamDao _examDao;

  // Builds the helper through which Room opens the file. The delegate and the two hash strings go
  // to RoomOpenHelper, which on open compares the identity hash stored in room_master_table with
  // the first string, accepts the second as a legacy hash, and otherwise refuses to open; it also
  // decides whether creation, migration or validation runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 30 is the schema version compared with the file's user_version. A lower stored
    // version leads to onUpgrade, which RoomOpenHelper turns into the migrations from the
    // configuration or, if none reach 30 and destructive fallback is allowed, into dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bundle_id is a TEXT primary key, so bundles are keyed by a string rather than by a
        // rowid; purchase_bundle_learn_unit rows point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_bundles` (`bundle_id` TEXT NOT NULL, `name` TEXT NOT NULL, `billing_purchased` INTEGER NOT NULL, PRIMARY KEY(`bundle_id`))");
        // The composite key (bundle_id, pcode) lets one bundle hold many pcodes and one pcode
        // belong to many bundles, but stores each pair only once. Deleting or renaming a bundle
        // cascades to its rows. DEFERRABLE INITIALLY DEFERRED moves the parent check to COMMIT, so
        // inside one transaction a bundle and its links can be written in either order; outside a
        // transaction each statement commits at once and is checked immediately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_bundle_learn_unit` (`bundle_id` TEXT NOT NULL, `pcode` TEXT NOT NULL, PRIMARY KEY(`bundle_id`, `pcode`), FOREIGN KEY(`bundle_id`) REFERENCES `purchase_bundles`(`bundle_id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Must stay in step with the index set in onValidateSchema; an index created here but not
        // expected there, or the reverse, makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_bundle_learn_unit_bundle_id` ON `purchase_bundle_learn_unit` (`bundle_id`)");
        // pcode is the second key column, so a lookup by pcode alone cannot use the primary key's
        // ordering; this index serves those lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_bundle_learn_unit_pcode` ON `purchase_bundle_learn_unit` (`pcode`)");
        // The primary key is the plain id column rather than an autoincrement local id, so rows
        // keep the ids they were written with. quizzes, flashcard_stacks and learn_session_conf
        // refer to it with ON UPDATE CASCADE, so changing a course id rewrites their course_id
        // values too. No NOT NULL column has a DEFAULT, so every insert must supply all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`responsible` TEXT, `description` TEXT, `link` TEXT, `organization_id` INTEGER, `organization_name` TEXT, `id` INTEGER NOT NULL, `billing_free` INTEGER NOT NULL, `billing_purchased` INTEGER NOT NULL, `billing_unlocked` INTEGER NOT NULL, `pcode` TEXT NOT NULL, `pin_code` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `category_id` INTEGER, `category_name` TEXT, `branding_color` TEXT, `branding_logo_url` TEXT, `password_protected` INTEGER NOT NULL, `password` TEXT, `updated_at` INTEGER, `last_use_timestamp` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `num_stacks` INTEGER NOT NULL, `num_cards` INTEGER NOT NULL, `num_quizzes` INTEGER NOT NULL, `num_questions` INTEGER NOT NULL, `num_wrong_answered_questions` INTEGER NOT NULL, `num_right_answered_questions` INTEGER NOT NULL, `learn_box1` INTEGER NOT NULL, `learn_box2` INTEGER NOT NULL, `learn_box3` INTEGER NOT NULL, `learn_box4` INTEGER NOT NULL, `learn_plan_notifications` INTEGER NOT NULL, `learn_plan_due` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // pcode is indexed for courses but not for books, and onValidateSchema expects exactly
        // that difference.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_courses_pcode` ON `courses` (`pcode`)");
        // Shares every column of courses from id onward, with isbn, author and publisher where
        // courses has responsible, link, organization_id and organization_name; both keep
        // description, giving 33 columns against 34.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`isbn` TEXT, `author` TEXT, `publisher` TEXT, `description` TEXT, `id` INTEGER NOT NULL, `billing_free` INTEGER NOT NULL, `billing_purchased` INTEGER NOT NULL, `billing_unlocked` INTEGER NOT NULL, `pcode` TEXT NOT NULL, `pin_code` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `category_id` INTEGER, `category_name` TEXT, `branding_color` TEXT, `branding_logo_url` TEXT, `password_protected` INTEGER NOT NULL, `password` TEXT, `updated_at` INTEGER, `last_use_timestamp` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `num_stacks` INTEGER NOT NULL, `num_cards` INTEGER NOT NULL, `num_quizzes` INTEGER NOT NULL, `num_questions` INTEGER NOT NULL, `num_wrong_answered_questions` INTEGER NOT NULL, `num_right_answered_questions` INTEGER NOT NULL, `learn_box1` INTEGER NOT NULL, `learn_box2` INTEGER NOT NULL, `learn_box3` INTEGER NOT NULL, `learn_box4` INTEGER NOT NULL, `learn_plan_notifications` INTEGER NOT NULL, `learn_plan_due` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // questions reference this id through live_quiz_id with ON DELETE CASCADE, so, with
        // enforcement on as onOpen sets it, deleting a live quiz removes its questions and,
        // through answers, their answers too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_quizzes` (`id` INTEGER NOT NULL, `pcode` TEXT NOT NULL, `pin_code` TEXT NOT NULL, `name` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, `branding_color` TEXT, `branding_logo_url` TEXT, PRIMARY KEY(`id`))");
        // Keyed by pcode alone, so there is at most one restriction_timestamp per pcode. No
        // foreign key ties it to live_quizzes, so its rows survive the deletion of a live quiz
        // with the same pcode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_quizzes_restricted` (`pcode` TEXT NOT NULL, `restriction_timestamp` INTEGER NOT NULL, PRIMARY KEY(`pcode`))");
        // Unlike courses and books, description is NOT NULL here and the branding columns are
        // named logo_url and color_code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exams` (`id` INTEGER NOT NULL, `pcode` TEXT NOT NULL, `pin_code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, `user_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `logo_url` TEXT, `color_code` TEXT, PRIMARY KEY(`id`))");
        // local_id is the AUTOINCREMENT rowid that quiz_state and questions refer to, and SQLite
        // never hands out a deleted local_id again; id is a separate, non-unique number.
        // course_id, book_id and exam_id are nullable, and a NULL value skips its foreign key
        // check. Deleting a course, book or exam cascades to its quizzes; a changed course or book
        // id cascades as well, while an exam id change is NO ACTION and fails at commit if quizzes
        // still point to the old id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `course_id` INTEGER, `book_id` INTEGER, `exam_id` INTEGER, `position` INTEGER NOT NULL, `description` TEXT, `updated_at` INTEGER, `name` TEXT, `num_questions` INTEGER, `num_wrong_answered_questions` INTEGER NOT NULL, `num_right_answered_questions` INTEGER NOT NULL, `next_question_position` INTEGER NOT NULL, `last_use_timestamp` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`exam_id`) REFERENCES `exams`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Child-side indexes on the foreign key columns let SQLite find the quizzes to cascade
        // when a course, book or exam row is deleted, instead of scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizzes_course_id` ON `quizzes` (`course_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizzes_book_id` ON `quizzes` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizzes_exam_id` ON `quizzes` (`exam_id`)");
        // One row per question within a quiz, keyed by (local_quiz_id, local_question_id).
        // local_question_id has no foreign key, so deleting a question leaves its state row in
        // place, while deleting the quiz removes all of its rows. answers_selected and
        // answers_sequence are NOT NULL, so even an unanswered question needs a text value stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_state` (`local_quiz_id` INTEGER NOT NULL, `local_question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_correct_selection` INTEGER, `answers_selected` TEXT NOT NULL, `answers_sequence` TEXT NOT NULL, PRIMARY KEY(`local_quiz_id`, `local_question_id`), FOREIGN KEY(`local_quiz_id`) REFERENCES `quizzes`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // local_quiz_id and live_quiz_id are both nullable, so a question can belong to a quiz, a
        // live quiz, or neither. quiz_id, course_id, book_id and exam_id are plain numbers without
        // foreign keys and are never checked. Backticks around every identifier let the column
        // named right, an SQL keyword, be used as a name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_quiz_id` INTEGER, `id` INTEGER, `quiz_id` INTEGER, `course_id` INTEGER, `book_id` INTEGER, `live_quiz_id` INTEGER, `exam_id` INTEGER, `poll_question` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `learn_box` INTEGER NOT NULL, `learn_box_previous` INTEGER NOT NULL, `learn_box_updated_at` INTEGER NOT NULL, `wrong_answered` INTEGER NOT NULL, `position` INTEGER NOT NULL, `position_of_quiz` INTEGER NOT NULL, `text` TEXT, `image_url` TEXT, `type` INTEGER, `weblink` TEXT, `explanation` TEXT, `right` INTEGER, `num_wrong` INTEGER NOT NULL, `num_right` INTEGER NOT NULL, `answer_max_char_num` INTEGER NOT NULL, `answers_ordered` INTEGER NOT NULL, FOREIGN KEY(`local_quiz_id`) REFERENCES `quizzes`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`live_quiz_id`) REFERENCES `live_quizzes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Indexed so cascades from quizzes and live_quizzes, and lookups of a quiz's questions,
        // avoid full table scans.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_questions_local_quiz_id` ON `questions` (`local_quiz_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_questions_live_quiz_id` ON `questions` (`live_quiz_id`)");
        // Answers hang off the question's local_id, not its id, and deleting that question
        // cascades here. question_id is nullable and unchecked; only local_question_id is
        // enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_question_id` INTEGER, `id` INTEGER NOT NULL, `question_id` INTEGER, `text` TEXT, `right` INTEGER NOT NULL, FOREIGN KEY(`local_question_id`) REFERENCES `questions`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_answers_local_question_id` ON `answers` (`local_question_id`)");
        // offset is an SQL keyword, so the backticks are needed for this column. course_id
        // cascades on both delete and update, like the course reference in quizzes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flashcard_stacks` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `course_id` INTEGER, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `num_cards` INTEGER NOT NULL, `created_at` INTEGER, `offset` INTEGER NOT NULL, FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flashcard_stacks_course_id` ON `flashcard_stacks` (`course_id`)");
        // Only local_stack_id is enforced; stack_id and course_id are unchecked numbers. Deleting
        // a course therefore removes flashcards only indirectly: the delete cascades to
        // flashcard_stacks and from there to flashcards.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flashcards` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `local_stack_id` INTEGER, `stack_id` INTEGER, `course_id` INTEGER, `favorite` INTEGER NOT NULL, `image_url` TEXT, `youtube_url` TEXT, `media_in_answer` INTEGER NOT NULL, `text` TEXT NOT NULL, `answer` TEXT NOT NULL, `explanation` TEXT, `weblink` TEXT, `position` INTEGER NOT NULL, `position_of_stack` INTEGER NOT NULL, FOREIGN KEY(`local_stack_id`) REFERENCES `flashcard_stacks`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_flashcards_local_stack_id` ON `flashcards` (`local_stack_id`)");
        // The TEXT primary key id is also the foreign key to learn_session_conf.id, so a session
        // shares its configuration's id, at most one session exists per configuration, and
        // deleting the configuration deletes the session.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learn_sessions` (`id` TEXT NOT NULL, `current_question_index` INTEGER NOT NULL, `num_answered_questions` INTEGER NOT NULL, `num_wrong_answered_questions` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `learn_session_conf`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // The composite key (learn_session_id, question_id) stores each question once per session,
        // with position holding its order; question_id has no foreign key to questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learn_session_questions` (`learn_session_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`learn_session_id`, `question_id`), FOREIGN KEY(`learn_session_id`) REFERENCES `learn_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // course_id and book_id cascade as in quizzes. Deleting a course therefore removes its
        // configuration, then the matching session and that session's question rows, along with
        // the configuration's quiz links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learn_session_conf` (`id` TEXT NOT NULL, `course_id` INTEGER, `book_id` INTEGER, `sorting` INTEGER NOT NULL, `question_filter` INTEGER NOT NULL, `num_selected_questions` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // UNIQUE on course_id allows at most one configuration per course. SQLite treats NULLs as
        // distinct in unique indexes, so any number of configurations with a NULL course_id can
        // exist side by side.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_learn_session_conf_course_id` ON `learn_session_conf` (`course_id`)");
        // Same rule for book_id: a second row with book_id 7 fails, while rows whose book_id is
        // NULL never conflict with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_learn_session_conf_book_id` ON `learn_session_conf` (`book_id`)");
        // Links a configuration to quiz ids. quiz_id is not a foreign key, so these rows are
        // removed only through their configuration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learn_session_conf_quizzes` (`learn_session_conf_id` TEXT NOT NULL, `quiz_id` INTEGER NOT NULL, PRIMARY KEY(`learn_session_conf_id`, `quiz_id`), FOREIGN KEY(`learn_session_conf_id`) REFERENCES `learn_session_conf`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Room's own bookkeeping table, outside the seventeen app tables; no code in this class
        // drops, clears or validates it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on later opens, and it must equal
        // the first string passed to RoomOpenHelper. INSERT OR REPLACE overwrites the single row,
        // so recreating the tables after a destructive migration refreshes it instead of failing
        // on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f358b9431f1b7a300b9f60bf4a369b6e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `purchase_bundles`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_bundle_learn_unit`");
        _db.execSQL("DROP TABLE IF EXISTS `courses`");
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `live_quizzes`");
        _db.execSQL("DROP TABLE IF EXISTS `live_quizzes_restricted`");
        _db.execSQL("DROP TABLE IF EXISTS `exams`");
        _db.execSQL("DROP TABLE IF EXISTS `quizzes`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_state`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        _db.execSQL("DROP TABLE IF EXISTS `answers`");
        _db.execSQL("DROP TABLE IF EXISTS `flashcard_stacks`");
        _db.execSQL("DROP TABLE IF EXISTS `flashcards`");
        _db.execSQL("DROP TABLE IF EXISTS `learn_sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `learn_session_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `learn_session_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `learn_session_conf_quizzes`");
        // mCallbacks holds the callbacks from the configuration and may be null when none were
        // added, so each loop here is guarded. These callbacks run after the drop and before the
        // tables are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's mDatabase field, which the base class treats as
        // the open database from here on.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker; observers of DAO queries depend on it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, NOT NULL flag, primary-key position, default
        // value and origin. Position 0 means the column is not part of the key, and 1 marks the
        // only or first key column; the map capacity of 3 only sizes the map for the three
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPurchaseBundles = new HashMap<String, TableInfo.Column>(3);
        _columnsPurchaseBundles.put("bundle_id", new TableInfo.Column("bundle_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseBundles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseBundles.put("billing_purchased", new TableInfo.Column("billing_purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison: a foreign key or index found on the live
        // table but absent here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseBundles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseBundles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseBundles = new TableInfo("purchase_bundles", _columnsPurchaseBundles, _foreignKeysPurchaseBundles, _indicesPurchaseBundles);
        // Reads the table as it exists now; a missing table yields a description with no columns,
        // which never equals the expected one.
        final TableInfo _existingPurchaseBundles = TableInfo.read(_db, "purchase_bundles");
        // On a mismatch the result carries both descriptions. RoomOpenHelper turns an invalid
        // result into an IllegalStateException with this text, so the database does not open.
        if (! _infoPurchaseBundles.equals(_existingPurchaseBundles)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_bundles(de.elvetra.paid.model.PurchaseBundle).\n"
                  + " Expected:\n" + _infoPurchaseBundles + "\n"
                  + " Found:\n" + _existingPurchaseBundles);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseBundleLearnUnit = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 mirror PRIMARY KEY(bundle_id, pcode); swapping them would describe a
        // different key and fail against the created table.
        _columnsPurchaseBundleLearnUnit.put("bundle_id", new TableInfo.Column("bundle_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseBundleLearnUnit.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseBundleLearnUnit = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. The DEFERRABLE clause of the CREATE statement is not part of this
        // description and is not compared.
        _foreignKeysPurchaseBundleLearnUnit.add(new TableInfo.ForeignKey("purchase_bundles", "CASCADE", "CASCADE", Arrays.asList("bundle_id"), Arrays.asList("bundle_id")));
        final HashSet<TableInfo.Index> _indicesPurchaseBundleLearnUnit = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and their sort orders; both indexes here
        // are non-unique and ascending.
        _indicesPurchaseBundleLearnUnit.add(new TableInfo.Index("index_purchase_bundle_learn_unit_bundle_id", false, Arrays.asList("bundle_id"), Arrays.asList("ASC")));
        _indicesPurchaseBundleLearnUnit.add(new TableInfo.Index("index_purchase_bundle_learn_unit_pcode", false, Arrays.asList("pcode"), Arrays.asList("ASC")));
        final TableInfo _infoPurchaseBundleLearnUnit = new TableInfo("purchase_bundle_learn_unit", _columnsPurchaseBundleLearnUnit, _foreignKeysPurchaseBundleLearnUnit, _indicesPurchaseBundleLearnUnit);
        final TableInfo _existingPurchaseBundleLearnUnit = TableInfo.read(_db, "purchase_bundle_learn_unit");
        if (! _infoPurchaseBundleLearnUnit.equals(_existingPurchaseBundleLearnUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_bundle_learn_unit(de.elvetra.paid.model.PurchaseBundleLearnUnitCrossRef).\n"
                  + " Expected:\n" + _infoPurchaseBundleLearnUnit + "\n"
                  + " Found:\n" + _existingPurchaseBundleLearnUnit);
        }
        // 34 columns, matching the CREATE statement for courses one for one. Every true NOT NULL
        // flag must match a NOT NULL in that statement, and every false flag a nullable column.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(34);
        _columnsCourses.put("responsible", new TableInfo.Column("responsible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("organization_name", new TableInfo.Column("organization_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has position 1 and is the whole primary key, NOT NULL as declared in the CREATE
        // statement.
        _columnsCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("billing_free", new TableInfo.Column("billing_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("billing_purchased", new TableInfo.Column("billing_purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("billing_unlocked", new TableInfo.Column("billing_unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("pin_code", new TableInfo.Column("pin_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("branding_color", new TableInfo.Column("branding_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("branding_logo_url", new TableInfo.Column("branding_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("password_protected", new TableInfo.Column("password_protected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("last_use_timestamp", new TableInfo.Column("last_use_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_stacks", new TableInfo.Column("num_stacks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_cards", new TableInfo.Column("num_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_quizzes", new TableInfo.Column("num_quizzes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_questions", new TableInfo.Column("num_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_wrong_answered_questions", new TableInfo.Column("num_wrong_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("num_right_answered_questions", new TableInfo.Column("num_right_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_box1", new TableInfo.Column("learn_box1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_box2", new TableInfo.Column("learn_box2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_box3", new TableInfo.Column("learn_box3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_box4", new TableInfo.Column("learn_box4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_plan_notifications", new TableInfo.Column("learn_plan_notifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourses.put("learn_plan_due", new TableInfo.Column("learn_plan_due", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // courses has no foreign keys of its own; tables that point to it are checked in their own
        // blocks.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(1);
        // index_courses_pcode must exist under this exact name, non-unique, on pcode in ascending
        // order.
        _indicesCourses.add(new TableInfo.Index("index_courses_pcode", false, Arrays.asList("pcode"), Arrays.asList("ASC")));
        final TableInfo _infoCourses = new TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(_db, "courses");
        if (! _infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "courses(de.elvetra.domain.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // Same column rules as courses except for the four leading columns, and an empty index set
        // because books has no pcode index.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(33);
        _columnsBooks.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("billing_free", new TableInfo.Column("billing_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("billing_purchased", new TableInfo.Column("billing_purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("billing_unlocked", new TableInfo.Column("billing_unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("pin_code", new TableInfo.Column("pin_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("branding_color", new TableInfo.Column("branding_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("branding_logo_url", new TableInfo.Column("branding_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("password_protected", new TableInfo.Column("password_protected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("last_use_timestamp", new TableInfo.Column("last_use_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_stacks", new TableInfo.Column("num_stacks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_cards", new TableInfo.Column("num_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_quizzes", new TableInfo.Column("num_quizzes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_questions", new TableInfo.Column("num_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_wrong_answered_questions", new TableInfo.Column("num_wrong_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("num_right_answered_questions", new TableInfo.Column("num_right_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_box1", new TableInfo.Column("learn_box1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_box2", new TableInfo.Column("learn_box2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_box3", new TableInfo.Column("learn_box3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_box4", new TableInfo.Column("learn_box4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_plan_notifications", new TableInfo.Column("learn_plan_notifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("learn_plan_due", new TableInfo.Column("learn_plan_due", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(_db, "books");
        if (! _infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(de.elvetra.domain.Book).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        // Eight columns; only the two branding columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveQuizzes = new HashMap<String, TableInfo.Column>(8);
        _columnsLiveQuizzes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("pin_code", new TableInfo.Column("pin_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("branding_color", new TableInfo.Column("branding_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzes.put("branding_logo_url", new TableInfo.Column("branding_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveQuizzes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveQuizzes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveQuizzes = new TableInfo("live_quizzes", _columnsLiveQuizzes, _foreignKeysLiveQuizzes, _indicesLiveQuizzes);
        final TableInfo _existingLiveQuizzes = TableInfo.read(_db, "live_quizzes");
        if (! _infoLiveQuizzes.equals(_existingLiveQuizzes)) {
          return new RoomOpenHelper.ValidationResult(false, "live_quizzes(de.elvetra.domain.LiveQuiz).\n"
                  + " Expected:\n" + _infoLiveQuizzes + "\n"
                  + " Found:\n" + _existingLiveQuizzes);
        }
        // pcode at position 1 forms the whole primary key, so the key here is TEXT;
        // restriction_timestamp is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveQuizzesRestricted = new HashMap<String, TableInfo.Column>(2);
        _columnsLiveQuizzesRestricted.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuizzesRestricted.put("restriction_timestamp", new TableInfo.Column("restriction_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveQuizzesRestricted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveQuizzesRestricted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveQuizzesRestricted = new TableInfo("live_quizzes_restricted", _columnsLiveQuizzesRestricted, _foreignKeysLiveQuizzesRestricted, _indicesLiveQuizzesRestricted);
        final TableInfo _existingLiveQuizzesRestricted = TableInfo.read(_db, "live_quizzes_restricted");
        if (! _infoLiveQuizzesRestricted.equals(_existingLiveQuizzesRestricted)) {
          return new RoomOpenHelper.ValidationResult(false, "live_quizzes_restricted(de.elvetra.domain.LiveQuizRestriction).\n"
                  + " Expected:\n" + _infoLiveQuizzesRestricted + "\n"
                  + " Found:\n" + _existingLiveQuizzesRestricted);
        }
        // logo_url and color_code are the only nullable columns, and description is NOT NULL,
        // unlike in courses.
        final HashMap<String, TableInfo.Column> _columnsExams = new HashMap<String, TableInfo.Column>(10);
        _columnsExams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("pin_code", new TableInfo.Column("pin_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExams = new TableInfo("exams", _columnsExams, _foreignKeysExams, _indicesExams);
        final TableInfo _existingExams = TableInfo.read(_db, "exams");
        if (! _infoExams.equals(_existingExams)) {
          return new RoomOpenHelper.ValidationResult(false, "exams(de.elvetra.domain.Exam).\n"
                  + " Expected:\n" + _infoExams + "\n"
                  + " Found:\n" + _existingExams);
        }
        // local_id has position 1 even though the CREATE statement also marks it AUTOINCREMENT;
        // the description records the key position, not the AUTOINCREMENT keyword. name and
        // num_questions are nullable here, unlike in courses.
        final HashMap<String, TableInfo.Column> _columnsQuizzes = new HashMap<String, TableInfo.Column>(15);
        _columnsQuizzes.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("book_id", new TableInfo.Column("book_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("num_questions", new TableInfo.Column("num_questions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("num_wrong_answered_questions", new TableInfo.Column("num_wrong_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("num_right_answered_questions", new TableInfo.Column("num_right_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("next_question_position", new TableInfo.Column("next_question_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("last_use_timestamp", new TableInfo.Column("last_use_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzes.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzes = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysQuizzes.add(new TableInfo.ForeignKey("courses", "CASCADE", "CASCADE", Arrays.asList("course_id"), Arrays.asList("id")));
        _foreignKeysQuizzes.add(new TableInfo.ForeignKey("books", "CASCADE", "CASCADE", Arrays.asList("book_id"), Arrays.asList("id")));
        // The exams key passes CASCADE for delete and NO ACTION for update, matching ON UPDATE NO
        // ACTION in the CREATE statement; the course and book keys use CASCADE for both.
        _foreignKeysQuizzes.add(new TableInfo.ForeignKey("exams", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuizzes = new HashSet<TableInfo.Index>(3);
        _indicesQuizzes.add(new TableInfo.Index("index_quizzes_course_id", false, Arrays.asList("course_id"), Arrays.asList("ASC")));
        _indicesQuizzes.add(new TableInfo.Index("index_quizzes_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesQuizzes.add(new TableInfo.Index("index_quizzes_exam_id", false, Arrays.asList("exam_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuizzes = new TableInfo("quizzes", _columnsQuizzes, _foreignKeysQuizzes, _indicesQuizzes);
        final TableInfo _existingQuizzes = TableInfo.read(_db, "quizzes");
        if (! _infoQuizzes.equals(_existingQuizzes)) {
          return new RoomOpenHelper.ValidationResult(false, "quizzes(de.elvetra.domain.Quiz).\n"
                  + " Expected:\n" + _infoQuizzes + "\n"
                  + " Found:\n" + _existingQuizzes);
        }
        // The key is (local_quiz_id, local_question_id) at positions 1 and 2; is_correct_selection
        // is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsQuizState = new HashMap<String, TableInfo.Column>(6);
        _columnsQuizState.put("local_quiz_id", new TableInfo.Column("local_quiz_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizState.put("local_question_id", new TableInfo.Column("local_question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizState.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizState.put("is_correct_selection", new TableInfo.Column("is_correct_selection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizState.put("answers_selected", new TableInfo.Column("answers_selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizState.put("answers_sequence", new TableInfo.Column("answers_sequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizState = new HashSet<TableInfo.ForeignKey>(1);
        // Only local_quiz_id is checked against quizzes; the question side has no foreign key to
        // compare.
        _foreignKeysQuizState.add(new TableInfo.ForeignKey("quizzes", "CASCADE", "NO ACTION", Arrays.asList("local_quiz_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesQuizState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizState = new TableInfo("quiz_state", _columnsQuizState, _foreignKeysQuizState, _indicesQuizState);
        final TableInfo _existingQuizState = TableInfo.read(_db, "quiz_state");
        if (! _infoQuizState.equals(_existingQuizState)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_state(de.elvetra.data.structures.QuizQuestionStateRecord).\n"
                  + " Expected:\n" + _infoQuizState + "\n"
                  + " Found:\n" + _existingQuizState);
        }
        // 26 columns, of which 13 are nullable, including id and every parent reference; the
        // counters, positions and learn-box columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(26);
        _columnsQuestions.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("local_quiz_id", new TableInfo.Column("local_quiz_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("book_id", new TableInfo.Column("book_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("live_quiz_id", new TableInfo.Column("live_quiz_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("poll_question", new TableInfo.Column("poll_question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("learn_box", new TableInfo.Column("learn_box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("learn_box_previous", new TableInfo.Column("learn_box_previous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("learn_box_updated_at", new TableInfo.Column("learn_box_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("wrong_answered", new TableInfo.Column("wrong_answered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("position_of_quiz", new TableInfo.Column("position_of_quiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("weblink", new TableInfo.Column("weblink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("right", new TableInfo.Column("right", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("num_wrong", new TableInfo.Column("num_wrong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("num_right", new TableInfo.Column("num_right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("answer_max_char_num", new TableInfo.Column("answer_max_char_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("answers_ordered", new TableInfo.Column("answers_ordered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(2);
        // Both foreign keys delete with CASCADE and update with NO ACTION.
        _foreignKeysQuestions.add(new TableInfo.ForeignKey("quizzes", "CASCADE", "NO ACTION", Arrays.asList("local_quiz_id"), Arrays.asList("local_id")));
        _foreignKeysQuestions.add(new TableInfo.ForeignKey("live_quizzes", "CASCADE", "NO ACTION", Arrays.asList("live_quiz_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(2);
        _indicesQuestions.add(new TableInfo.Index("index_questions_local_quiz_id", false, Arrays.asList("local_quiz_id"), Arrays.asList("ASC")));
        _indicesQuestions.add(new TableInfo.Index("index_questions_live_quiz_id", false, Arrays.asList("live_quiz_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
        if (! _infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(de.elvetra.domain.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // right is NOT NULL here, unlike the nullable right column of questions.
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswers.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("local_question_id", new TableInfo.Column("local_question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnswers.add(new TableInfo.ForeignKey("questions", "CASCADE", "NO ACTION", Arrays.asList("local_question_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(1);
        _indicesAnswers.add(new TableInfo.Index("index_answers_local_question_id", false, Arrays.asList("local_question_id"), Arrays.asList("ASC")));
        final TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(_db, "answers");
        if (! _infoAnswers.equals(_existingAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "answers(de.elvetra.domain.Answer).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        // name, position, num_cards and offset are NOT NULL, while course_id and created_at may be
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsFlashcardStacks = new HashMap<String, TableInfo.Column>(8);
        _columnsFlashcardStacks.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("num_cards", new TableInfo.Column("num_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcardStacks.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcardStacks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFlashcardStacks.add(new TableInfo.ForeignKey("courses", "CASCADE", "CASCADE", Arrays.asList("course_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFlashcardStacks = new HashSet<TableInfo.Index>(1);
        _indicesFlashcardStacks.add(new TableInfo.Index("index_flashcard_stacks_course_id", false, Arrays.asList("course_id"), Arrays.asList("ASC")));
        final TableInfo _infoFlashcardStacks = new TableInfo("flashcard_stacks", _columnsFlashcardStacks, _foreignKeysFlashcardStacks, _indicesFlashcardStacks);
        final TableInfo _existingFlashcardStacks = TableInfo.read(_db, "flashcard_stacks");
        if (! _infoFlashcardStacks.equals(_existingFlashcardStacks)) {
          return new RoomOpenHelper.ValidationResult(false, "flashcard_stacks(de.elvetra.domain.FlashcardStack).\n"
                  + " Expected:\n" + _infoFlashcardStacks + "\n"
                  + " Found:\n" + _existingFlashcardStacks);
        }
        // text and answer are NOT NULL, so a card always has both sides stored.
        final HashMap<String, TableInfo.Column> _columnsFlashcards = new HashMap<String, TableInfo.Column>(15);
        _columnsFlashcards.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("local_stack_id", new TableInfo.Column("local_stack_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("stack_id", new TableInfo.Column("stack_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("youtube_url", new TableInfo.Column("youtube_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("media_in_answer", new TableInfo.Column("media_in_answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("weblink", new TableInfo.Column("weblink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashcards.put("position_of_stack", new TableInfo.Column("position_of_stack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcards = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFlashcards.add(new TableInfo.ForeignKey("flashcard_stacks", "CASCADE", "NO ACTION", Arrays.asList("local_stack_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesFlashcards = new HashSet<TableInfo.Index>(1);
        _indicesFlashcards.add(new TableInfo.Index("index_flashcards_local_stack_id", false, Arrays.asList("local_stack_id"), Arrays.asList("ASC")));
        final TableInfo _infoFlashcards = new TableInfo("flashcards", _columnsFlashcards, _foreignKeysFlashcards, _indicesFlashcards);
        final TableInfo _existingFlashcards = TableInfo.read(_db, "flashcards");
        if (! _infoFlashcards.equals(_existingFlashcards)) {
          return new RoomOpenHelper.ValidationResult(false, "flashcards(de.elvetra.domain.Flashcard).\n"
                  + " Expected:\n" + _infoFlashcards + "\n"
                  + " Found:\n" + _existingFlashcards);
        }
        // id is TEXT at key position 1 and is also the child column of the foreign key to
        // learn_session_conf, so one column serves as both key and reference.
        final HashMap<String, TableInfo.Column> _columnsLearnSessions = new HashMap<String, TableInfo.Column>(5);
        _columnsLearnSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessions.put("current_question_index", new TableInfo.Column("current_question_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessions.put("num_answered_questions", new TableInfo.Column("num_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessions.put("num_wrong_answered_questions", new TableInfo.Column("num_wrong_answered_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessions.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnSessions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLearnSessions.add(new TableInfo.ForeignKey("learn_session_conf", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLearnSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnSessions = new TableInfo("learn_sessions", _columnsLearnSessions, _foreignKeysLearnSessions, _indicesLearnSessions);
        final TableInfo _existingLearnSessions = TableInfo.read(_db, "learn_sessions");
        if (! _infoLearnSessions.equals(_existingLearnSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "learn_sessions(de.elvetra.domain.LearnSession).\n"
                  + " Expected:\n" + _infoLearnSessions + "\n"
                  + " Found:\n" + _existingLearnSessions);
        }
        // Positions 1 and 2 make (learn_session_id, question_id) the key; the foreign key
        // references learn_sessions.id.
        final HashMap<String, TableInfo.Column> _columnsLearnSessionQuestions = new HashMap<String, TableInfo.Column>(3);
        _columnsLearnSessionQuestions.put("learn_session_id", new TableInfo.Column("learn_session_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionQuestions.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionQuestions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnSessionQuestions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLearnSessionQuestions.add(new TableInfo.ForeignKey("learn_sessions", "CASCADE", "NO ACTION", Arrays.asList("learn_session_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLearnSessionQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnSessionQuestions = new TableInfo("learn_session_questions", _columnsLearnSessionQuestions, _foreignKeysLearnSessionQuestions, _indicesLearnSessionQuestions);
        final TableInfo _existingLearnSessionQuestions = TableInfo.read(_db, "learn_session_questions");
        if (! _infoLearnSessionQuestions.equals(_existingLearnSessionQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "learn_session_questions(de.elvetra.domain.LearnSession.Question).\n"
                  + " Expected:\n" + _infoLearnSessionQuestions + "\n"
                  + " Found:\n" + _existingLearnSessionQuestions);
        }
        // sorting, question_filter and num_selected_questions are NOT NULL, while course_id and
        // book_id may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLearnSessionConf = new HashMap<String, TableInfo.Column>(6);
        _columnsLearnSessionConf.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConf.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConf.put("book_id", new TableInfo.Column("book_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConf.put("sorting", new TableInfo.Column("sorting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConf.put("question_filter", new TableInfo.Column("question_filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConf.put("num_selected_questions", new TableInfo.Column("num_selected_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnSessionConf = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLearnSessionConf.add(new TableInfo.ForeignKey("courses", "CASCADE", "CASCADE", Arrays.asList("course_id"), Arrays.asList("id")));
        _foreignKeysLearnSessionConf.add(new TableInfo.ForeignKey("books", "CASCADE", "CASCADE", Arrays.asList("book_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLearnSessionConf = new HashSet<TableInfo.Index>(2);
        // The true flag marks these indexes unique; a non-unique index with the same name and
        // column would still fail validation.
        _indicesLearnSessionConf.add(new TableInfo.Index("index_learn_session_conf_course_id", true, Arrays.asList("course_id"), Arrays.asList("ASC")));
        _indicesLearnSessionConf.add(new TableInfo.Index("index_learn_session_conf_book_id", true, Arrays.asList("book_id"), Arrays.asList("ASC")));
        final TableInfo _infoLearnSessionConf = new TableInfo("learn_session_conf", _columnsLearnSessionConf, _foreignKeysLearnSessionConf, _indicesLearnSessionConf);
        final TableInfo _existingLearnSessionConf = TableInfo.read(_db, "learn_session_conf");
        if (! _infoLearnSessionConf.equals(_existingLearnSessionConf)) {
          return new RoomOpenHelper.ValidationResult(false, "learn_session_conf(de.elvetra.domain.LearnSession.Configuration).\n"
                  + " Expected:\n" + _infoLearnSessionConf + "\n"
                  + " Found:\n" + _existingLearnSessionConf);
        }
        // Both columns form the key; only learn_session_conf_id is checked as a foreign key.
        final HashMap<String, TableInfo.Column> _columnsLearnSessionConfQuizzes = new HashMap<String, TableInfo.Column>(2);
        _columnsLearnSessionConfQuizzes.put("learn_session_conf_id", new TableInfo.Column("learn_session_conf_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnSessionConfQuizzes.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnSessionConfQuizzes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLearnSessionConfQuizzes.add(new TableInfo.ForeignKey("learn_session_conf", "CASCADE", "NO ACTION", Arrays.asList("learn_session_conf_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLearnSessionConfQuizzes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnSessionConfQuizzes = new TableInfo("learn_session_conf_quizzes", _columnsLearnSessionConfQuizzes, _foreignKeysLearnSessionConfQuizzes, _indicesLearnSessionConfQuizzes);
        final TableInfo _existingLearnSessionConfQuizzes = TableInfo.read(_db, "learn_session_conf_quizzes");
        if (! _infoLearnSessionConfQuizzes.equals(_existingLearnSessionConfQuizzes)) {
          return new RoomOpenHelper.ValidationResult(false, "learn_session_conf_quizzes(de.elvetra.domain.LearnSession.Configuration.Quiz).\n"
                  + " Expected:\n" + _infoLearnSessionConfQuizzes + "\n"
                  + " Found:\n" + _existingLearnSessionConfQuizzes);
        }
        // Reached only when all seventeen tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f358b9431f1b7a300b9f60bf4a369b6e", "385dd13f17d0a595557683561f76dd18");
    // Only context, file name and the RoomOpenHelper callback are set; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder, not this class, decides which
    // SQLite implementation sits behind the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS tables and so no content tables mapped to shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchase_bundles","purchase_bundle_learn_unit","courses","books","live_quizzes","live_quizzes_restricted","exams","quizzes","quiz_state","questions","answers","flashcard_stacks","flashcards","learn_sessions","learn_session_questions","learn_session_conf","learn_session_conf_quizzes");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Obtains the writable connection through the open helper, which opens the file and runs
    // creation, migration and onOpen first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // foreign_keys cannot be changed inside a transaction, where SQLite ignores it, so on the
        // older path it is turned off before beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Going through RoomDatabase rather than _db directly keeps the invalidation tracker
      // informed, so observers of the cleared tables are refreshed when the transaction ends.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Most parents come before their children, such as courses before quizzes. On the deferred
      // path a parent's ON DELETE CASCADE can already empty a child table before that table's own
      // DELETE runs, which then removes nothing.
      _db.execSQL("DELETE FROM `purchase_bundles`");
      _db.execSQL("DELETE FROM `purchase_bundle_learn_unit`");
      _db.execSQL("DELETE FROM `courses`");
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `live_quizzes`");
      _db.execSQL("DELETE FROM `live_quizzes_restricted`");
      _db.execSQL("DELETE FROM `exams`");
      _db.execSQL("DELETE FROM `quizzes`");
      _db.execSQL("DELETE FROM `quiz_state`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `answers`");
      _db.execSQL("DELETE FROM `flashcard_stacks`");
      _db.execSQL("DELETE FROM `flashcards`");
      _db.execSQL("DELETE FROM `learn_sessions`");
      _db.execSQL("DELETE FROM `learn_session_questions`");
      _db.execSQL("DELETE FROM `learn_session_conf`");
      _db.execSQL("DELETE FROM `learn_session_conf_quizzes`");
      // Success is marked only after every DELETE ran. If any statement throws, endTransaction in
      // the finally block rolls all of them back, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Enforcement is switched back on even after a failure, because later queries reuse this
      // connection.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If this call ran within a caller's outer transaction,
      // endTransaction above only closed the inner level, so the rebuild is skipped instead of
      // throwing; otherwise VACUUM rebuilds the file and releases the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseBundleDao.class, PurchaseBundleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashcardDao.class, FlashcardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnSessionDao.class, LearnSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnUnitDao.class, LearnUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveQuizDao.class, LiveQuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamDao.class, ExamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public PurchaseBundleDao purchaseBundleDao() {
    if (_purchaseBundleDao != null) {
      return _purchaseBundleDao;
    } else {
      synchronized(this) {
        if(_purchaseBundleDao == null) {
          _purchaseBundleDao = new PurchaseBundleDao_Impl(this);
        }
        // Reading the field again inside the lock gives the creating thread and any thread that
        // waited the same instance.
        return _purchaseBundleDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public QuizDao quizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public AnswerDao answerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  @Override
  public FlashcardDao flashcardDao() {
    if (_flashcardDao != null) {
      return _flashcardDao;
    } else {
      synchronized(this) {
        if(_flashcardDao == null) {
          _flashcardDao = new FlashcardDao_Impl(this);
        }
        return _flashcardDao;
      }
    }
  }

  @Override
  public LearnSessionDao learnSessionDao() {
    if (_learnSessionDao != null) {
      return _learnSessionDao;
    } else {
      synchronized(this) {
        if(_learnSessionDao == null) {
          _learnSessionDao = new LearnSessionDao_Impl(this);
        }
        return _learnSessionDao;
      }
    }
  }

  @Override
  public LearnUnitDao learnUnitDao() {
    if (_learnUnitDao != null) {
      return _learnUnitDao;
    } else {
      synchronized(this) {
        if(_learnUnitDao == null) {
          _learnUnitDao = new LearnUnitDao_Impl(this);
        }
        return _learnUnitDao;
      }
    }
  }

  @Override
  public LiveQuizDao liveQuizDao() {
    if (_liveQuizDao != null) {
      return _liveQuizDao;
    } else {
      synchronized(this) {
        if(_liveQuizDao == null) {
          _liveQuizDao = new LiveQuizDao_Impl(this);
        }
        return _liveQuizDao;
      }
    }
  }

  @Override
  public ExamDao examDao() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDao_Impl(this);
        }
        return _examDao;
      }
    }
  }
}
