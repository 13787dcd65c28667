/*
 * Stores purchase bundles in a Room-backed SQLite database and links them to courses and books
 * through the purchase_bundle_learn_unit junction table, which pairs a bundle_id with a pcode.
 * Each write method hands its work to CoroutinesRoom.execute as a suspending call and wraps it in
 * an explicit transaction that commits only when no exception escapes. Each read method makes two
 * passes over one cursor. The first pass gathers distinct keys into maps of empty lists, the
 * private fetch helpers fill those lists in place with batched IN queries, and the second pass
 * builds result objects around the filled lists. Adapters, shared statements and the converter are
 * created once in the constructor, and all calls on the same instance reuse them.
 */
package de.elvetra.paid.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.elvetra.data.converter.TimestampConverter;
import de.elvetra.domain.Book;
import de.elvetra.domain.Course;
import de.elvetra.paid.model.CourseWithPurchaseBundles;
import de.elvetra.paid.model.PurchaseBundle;
import de.elvetra.paid.model.PurchaseBundleLearnUnitCrossRef;
import de.elvetra.paid.model.PurchaseBundleWithLearnUnits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract PurchaseBundleDao. Each method that takes a Continuation and returns
 * Object is the Java shape of a Kotlin suspend function: the returned value is either the result
 * or a marker that the call suspended and will resume through the continuation later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseBundleDao_Impl extends PurchaseBundleDao {
  // Every statement in this class runs against this database. Every transaction begun here is
  // ended here through its begin/end calls.
  private final RoomDatabase __db;

  // Upsert adapter for purchase_bundles rows, used only by save(PurchaseBundle[]); its bind writes
  // id, name and flag in that column order.
  private final EntityInsertionAdapter<PurchaseBundle> __insertionAdapterOfPurchaseBundle;

  // Insert adapter for junction rows pairing a bundle_id with a pcode; those two columns are what
  // every relation fetch below joins on.
  private final EntityInsertionAdapter<PurchaseBundleLearnUnitCrossRef> __insertionAdapterOfPurchaseBundleLearnUnitCrossRef;

  // Delete adapter that identifies a row by bundle_id only, so the other fields of the passed
  // objects do not affect which rows go.
  private final EntityDeletionOrUpdateAdapter<PurchaseBundle> __deletionAdapterOfPurchaseBundle;

  // Update adapter that rewrites all three columns of the row whose bundle_id equals the object's
  // id.
  private final EntityDeletionOrUpdateAdapter<PurchaseBundle> __updateAdapterOfPurchaseBundle;

  // Reusable compiled UPDATE for the purchase flag; callers must pair acquire with release so the
  // next call can reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchaseInfo;

  // Reusable compiled DELETE for clear(); it follows the same acquire/release rule as the
  // statement above.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Turns a stored updated_at number into the value handed to setUpdatedAt on Course and Book
  // objects; one instance serves every read on this DAO.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  // Only supplies SQL text and binding logic here; Room prepares each statement when it is first
  // acquired, not when the constructor runs.
  public PurchaseBundleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseBundle = new EntityInsertionAdapter<PurchaseBundle>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes save an upsert: if the new row collides with an existing one on a
        // unique or primary key constraint, SQLite deletes the old row and inserts this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `purchase_bundles` (`bundle_id`,`name`,`billing_purchased`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseBundle value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers below treat any nonzero value as true.
        final int _tmp = value.getBillingPurchased() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfPurchaseBundleLearnUnitCrossRef = new EntityInsertionAdapter<PurchaseBundleLearnUnitCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Each saved cross-ref becomes one junction row. The course, book and bundle fetch helpers
        // find linked rows through the bundle_id and pcode written here.
        return "INSERT OR REPLACE INTO `purchase_bundle_learn_unit` (`bundle_id`,`pcode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseBundleLearnUnitCrossRef value) {
        // Null fields bind as SQL NULL. A junction row with a NULL bundle_id or pcode can never
        // match the equality joins in the fetch helpers.
        if (value.getBundle_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBundle_id());
        }
        if (value.getPcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcode());
        }
      }
    };
    this.__deletionAdapterOfPurchaseBundle = new EntityDeletionOrUpdateAdapter<PurchaseBundle>(__db) {
      @Override
      public String createQuery() {
        // Matches on bundle_id alone. An object whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `purchase_bundles` WHERE `bundle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseBundle value) {
        // A null id binds NULL. Since `bundle_id = NULL` is never true in SQL, such an object
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPurchaseBundle = new EntityDeletionOrUpdateAdapter<PurchaseBundle>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 selects the row and parameters 1 to 3 overwrite it. OR ABORT makes a
        // constraint conflict stop the statement with an exception, which then rolls back the
        // surrounding transaction in update().
        return "UPDATE OR ABORT `purchase_bundles` SET `bundle_id` = ?,`name` = ?,`billing_purchased` = ? WHERE `bundle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseBundle value) {
        // Parameters 1 to 3 follow the SET order: bundle_id, name, billing_purchased.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Same encoding as the insert path: true is stored as 1, false as 0.
        final int _tmp = value.getBillingPurchased() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The WHERE key reuses the object's own id. SET bundle_id therefore writes back the value
        // the row already has, so this adapter cannot move a bundle to a new id.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePurchaseInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the flag column. Parameter 1 is the flag and parameter 2 the bundle id,
        // matching the bind order in updatePurchaseInfo.
        final String _query = "UPDATE purchase_bundles SET billing_purchased=? WHERE bundle_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties purchase_bundles. The junction table is not touched
        // by this statement.
        final String _query = "DELETE FROM purchase_bundles";
        return _query;
      }
    };
  }

  // Inserts or replaces every bundle in the array within one transaction. Either all rows are
  // written, or an exception rolls all of them back. An empty array commits a transaction that
  // writes nothing.
  @Override
  public Object save(final PurchaseBundle[] purchaseBundles,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable on its transaction dispatcher. The callable
    // still opens and closes the actual transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the array, binding and executing the shared INSERT once per
          // element.
          __insertionAdapterOfPurchaseBundle.insert(purchaseBundles);
          // Reached only if the insert did not throw. Skipping this line on failure is what makes
          // endTransaction roll back instead of commit.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that the suspend caller receives as its result.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is never left open after the
          // call.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes junction rows in one transaction with the same commit-or-rollback rule as the bundle
  // save. These rows decide which courses, books and bundles the read methods attach to each
  // other.
  @Override
  public Object save(final PurchaseBundleLearnUnitCrossRef[] purchaseBundleRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchaseBundleLearnUnitCrossRef.insert(purchaseBundleRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each bundle whose id matches a row, all in one transaction. handleMultiple runs the
  // DELETE once per element and returns an affected-row count that is discarded here. Junction
  // rows are not touched by this statement.
  @Override
  public Object delete(final PurchaseBundle[] purchaseBundles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If one delete throws, none of the earlier deletes in the array survive, because
          // setTransactionSuccessful below is never reached.
          __deletionAdapterOfPurchaseBundle.handleMultiple(purchaseBundles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites name and purchase flag for each bundle by id in one transaction. Objects whose id
  // matches no row leave the table unchanged and do not fail.
  @Override
  public Object update(final PurchaseBundle[] purchaseBundle, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple executes the UPDATE once per element. An ABORT on any element throws
          // out of this block and rolls back all of them.
          __updateAdapterOfPurchaseBundle.handleMultiple(purchaseBundle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets only billing_purchased for one bundle. An id that matches no row changes nothing and
  // reports nothing, because the affected-row count is ignored.
  @Override
  public Object updatePurchaseInfo(final String bundleId, final boolean purchased,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement if it is free, or a new one if another
        // call holds it. Either way it must go back through release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchaseInfo.acquire();
        int _argIndex = 1;
        // For example, purchased = true binds 1 and false binds 0 at parameter 1.
        final int _tmp = purchased ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null bundleId binds NULL. `bundle_id = NULL` matches no row in SQL, so that call
        // updates nothing.
        if (bundleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bundleId);
        }
        // Binding happens before the transaction opens; only the execution itself needs to be
        // inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected-row count, which is dropped here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the statement returns to
          // reuse even when the update throws.
          __preparedStmtOfUpdatePurchaseInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties purchase_bundles in one transaction. Bundles linked through the junction table lose
  // their bundle rows, but the junction rows themselves are left in place by this statement.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire/release pairing as updatePurchaseInfo. There is nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Every row in purchase_bundles is removed in this single statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read that runs on the calling thread, not through a coroutine. It returns one
  // PurchaseBundleWithLearnUnits per row of purchase_bundles, each carrying the courses and books
  // linked to that bundle through the junction table.
  @Override
  public List<PurchaseBundleWithLearnUnits> bundles() {
    final String _sql = "SELECT * FROM purchase_bundles";
    // The 0 means the query has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call when this thread is inside a transaction started from a suspending block on
    // this database, where a blocking read is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction spans the main query and both relation queries, so the bundles and their
    // linked rows are read from the same database state.
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the result into memory when it spans more than one cursor
      // window. This keeps the two passes over the cursor consistent.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name because SELECT * does not fix their order. A missing column
        // throws at this point rather than producing wrong values later.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBillingPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_purchased");
        // Keyed by bundle_id. Each value list becomes the courses of one result item once the
        // fetch helper has filled it.
        final ArrayMap<String, ArrayList<Course>> _collectionCourses = new ArrayMap<String, ArrayList<Course>>();
        final ArrayMap<String, ArrayList<Book>> _collectionBooks = new ArrayMap<String, ArrayList<Book>>();
        // First pass: create one empty list per distinct non-null bundle_id. A repeated id finds
        // its existing list and adds nothing.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // Rows with a NULL id add no key, so no relation query is made for them.
          if (!(_cursor.isNull(_cursorIndexOfId))) {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<Course> _tmpCoursesCollection = _collectionCourses.get(_tmpKey);
            if (_tmpCoursesCollection == null) {
              _tmpCoursesCollection = new ArrayList<Course>();
              _collectionCourses.put(_tmpKey, _tmpCoursesCollection);
            }
          }
          final String _tmpKey_1;
          if (!(_cursor.isNull(_cursorIndexOfId))) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<Book> _tmpBooksCollection = _collectionBooks.get(_tmpKey_1);
            if (_tmpBooksCollection == null) {
              _tmpBooksCollection = new ArrayList<Book>();
              _collectionBooks.put(_tmpKey_1, _tmpBooksCollection);
            }
          }
        }
        // Rewinds to before the first row, so the moveToNext loop below starts again at row one.
        _cursor.moveToPosition(-1);
        // Both lists are filled before the second pass, so every list is complete by the time it
        // is attached to an item.
        __fetchRelationshipcoursesAsdeElvetraDomainCourse(_collectionCourses);
        __fetchRelationshipbooksAsdeElvetraDomainBook(_collectionBooks);
        // Sized to the row count, because the second pass adds exactly one item per row.
        final List<PurchaseBundleWithLearnUnits> _result = new ArrayList<PurchaseBundleWithLearnUnits>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PurchaseBundle _tmpPurchaseBundle;
          // The bundle is null only when all three columns are NULL. If any column has a value, a
          // PurchaseBundle is built and the NULL columns become null fields.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBillingPurchased)) {
            _tmpPurchaseBundle = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The constructor takes only id and name, so the flag is set afterward through its
            // setter.
            _tmpPurchaseBundle = new PurchaseBundle(_tmpId,_tmpName);
            final boolean _tmpBillingPurchased;
            // Any nonzero stored value reads as true; for example, a stored 1 gives true.
            _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
            _tmpPurchaseBundle.setBillingPurchased(_tmpBillingPurchased);
          }
          ArrayList<Course> _tmpCoursesCollection_1 = null;
          // The id is read again to find the list filled for this bundle. A NULL id leaves the
          // list null and falls through to the empty-list default below.
          if (!(_cursor.isNull(_cursorIndexOfId))) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpCoursesCollection_1 = _collectionCourses.get(_tmpKey_2);
          }
          // Gives the item an empty list instead of null, so callers need no null check.
          if (_tmpCoursesCollection_1 == null) {
            _tmpCoursesCollection_1 = new ArrayList<Course>();
          }
          ArrayList<Book> _tmpBooksCollection_1 = null;
          if (!(_cursor.isNull(_cursorIndexOfId))) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_3);
          }
          if (_tmpBooksCollection_1 == null) {
            _tmpBooksCollection_1 = new ArrayList<Book>();
          }
          final PurchaseBundleWithLearnUnits _item;
          _item = new PurchaseBundleWithLearnUnits();
          _item.setPurchaseBundle(_tmpPurchaseBundle);
          // This is the same list object that the fetch helper filled in the map. Rows with equal
          // ids would share one list.
          _item.setCourses(_tmpCoursesCollection_1);
          _item.setBooks(_tmpBooksCollection_1);
          _result.add(_item);
        }
        // Nothing was written, but marking success lets endTransaction commit instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Close and release run even if mapping throws. After release the query object may be
        // reused elsewhere, so it must not be touched again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed, on both the success and failure paths.
      __db.endTransaction();
    }
  }

  // Suspending lookup of one bundle by id together with its linked courses and books. The
  // continuation receives null when no row matches.
  @Override
  public Object getLearnUnitsForPurchaseBundle(final String bundleId,
      final Continuation<? super PurchaseBundleWithLearnUnits> continuation) {
    final String _sql = "SELECT * FROM purchase_bundles WHERE bundle_id = ?";
    // The parameter is bound here, before the callable runs. The query object is then released
    // inside the callable once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bundleId binds NULL. Because `bundle_id = NULL` matches nothing, the result is null.
    if (bundleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bundleId);
    }
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PurchaseBundleWithLearnUnits>() {
      @Override
      public PurchaseBundleWithLearnUnits call() throws Exception {
        // Wraps the bundle query and both relation queries in one transaction so they see the same
        // data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Looked up by name for the same reason as in bundles(): SELECT * does not fix column
            // order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBillingPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_purchased");
            final ArrayMap<String, ArrayList<Course>> _collectionCourses = new ArrayMap<String, ArrayList<Course>>();
            final ArrayMap<String, ArrayList<Book>> _collectionBooks = new ArrayMap<String, ArrayList<Book>>();
            // First pass collects keys from every returned row, even though only the first row is
            // turned into the result below.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<Course> _tmpCoursesCollection = _collectionCourses.get(_tmpKey);
                if (_tmpCoursesCollection == null) {
                  _tmpCoursesCollection = new ArrayList<Course>();
                  _collectionCourses.put(_tmpKey, _tmpCoursesCollection);
                }
              }
              final String _tmpKey_1;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<Book> _tmpBooksCollection = _collectionBooks.get(_tmpKey_1);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<Book>();
                  _collectionBooks.put(_tmpKey_1, _tmpBooksCollection);
                }
              }
            }
            // Rewinds so that moveToFirst and the reads below start from a known position after
            // the first pass.
            _cursor.moveToPosition(-1);
            // Fills the course and book lists in place before the result object is built.
            __fetchRelationshipcoursesAsdeElvetraDomainCourse(_collectionCourses);
            __fetchRelationshipbooksAsdeElvetraDomainBook(_collectionBooks);
            final PurchaseBundleWithLearnUnits _result;
            // False on an empty cursor, which sends control to the null result.
            if (_cursor.moveToFirst()) {
              final PurchaseBundle _tmpPurchaseBundle;
              // As in bundles(), the bundle is null only when all three columns are NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBillingPurchased)) {
                _tmpPurchaseBundle = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpPurchaseBundle = new PurchaseBundle(_tmpId,_tmpName);
                final boolean _tmpBillingPurchased;
                _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
                _tmpPurchaseBundle.setBillingPurchased(_tmpBillingPurchased);
              }
              // The course and book lists come from the maps by id. A missing or NULL id yields
              // fresh empty lists rather than null.
              ArrayList<Course> _tmpCoursesCollection_1 = null;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpCoursesCollection_1 = _collectionCourses.get(_tmpKey_2);
              }
              if (_tmpCoursesCollection_1 == null) {
                _tmpCoursesCollection_1 = new ArrayList<Course>();
              }
              ArrayList<Book> _tmpBooksCollection_1 = null;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_3);
              }
              if (_tmpBooksCollection_1 == null) {
                _tmpBooksCollection_1 = new ArrayList<Book>();
              }
              // The result wraps the bundle together with the already-filled course and book
              // lists.
              _result = new PurchaseBundleWithLearnUnits();
              _result.setPurchaseBundle(_tmpPurchaseBundle);
              _result.setCourses(_tmpCoursesCollection_1);
              _result.setBooks(_tmpBooksCollection_1);
            } else {
              // No row matched, so the caller receives null rather than an empty wrapper.
              _result = null;
            }
            // Marks the read-only transaction successful so that it commits on end.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one course by pcode together with every bundle linked to that pcode
  // through the junction table. It returns null when no course row matches.
  @Override
  public Object getPurchaseBundlesForCourse(final String pcode,
      final Continuation<? super CourseWithPurchaseBundles> continuation) {
    // This query reads the courses table, not purchase_bundles; the bundles arrive through the
    // relation helper.
    final String _sql = "SELECT * FROM courses WHERE pcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pcode binds NULL. Since `pcode = NULL` matches no row in SQL, the result is null.
    if (pcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcode);
    }
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CourseWithPurchaseBundles>() {
      @Override
      public CourseWithPurchaseBundles call() throws Exception {
        // One transaction spans the course query and the bundle relation query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Every courses column is found by name. A column that is missing from the table
            // throws before any row is read.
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
            // Keyed by pcode. Each value list will hold the bundles linked to that course.
            final ArrayMap<String, ArrayList<PurchaseBundle>> _collectionPurchaseBundles = new ArrayMap<String, ArrayList<PurchaseBundle>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // A course row with a NULL pcode adds no key, so it ends up with an empty bundle
              // list.
              if (!(_cursor.isNull(_cursorIndexOfPcode))) {
                _tmpKey = _cursor.getString(_cursorIndexOfPcode);
                ArrayList<PurchaseBundle> _tmpPurchaseBundlesCollection = _collectionPurchaseBundles.get(_tmpKey);
                if (_tmpPurchaseBundlesCollection == null) {
                  _tmpPurchaseBundlesCollection = new ArrayList<PurchaseBundle>();
                  _collectionPurchaseBundles.put(_tmpKey, _tmpPurchaseBundlesCollection);
                }
              }
            }
            // Rewinds so moveToFirst below reads the course from a clean position.
            _cursor.moveToPosition(-1);
            // A single helper call fills the bundle lists in place before the course object is
            // built.
            __fetchRelationshippurchaseBundlesAsdeElvetraPaidModelPurchaseBundle(_collectionPurchaseBundles);
            final CourseWithPurchaseBundles _result;
            // An empty cursor makes the result null.
            if (_cursor.moveToFirst()) {
              final Course _tmpCourse;
              // The course is null only when all 34 columns are NULL. If any column has a value, a
              // Course is built from the no-argument constructor and its setters.
              if (_cursor.isNull(_cursorIndexOfResponsible) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfOrganizationId) && _cursor.isNull(_cursorIndexOfOrganizationName) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBillingFree) && _cursor.isNull(_cursorIndexOfBillingPurchased) && _cursor.isNull(_cursorIndexOfBillingUnlocked) && _cursor.isNull(_cursorIndexOfPcode) && _cursor.isNull(_cursorIndexOfPinCode) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfBrandingColor) && _cursor.isNull(_cursorIndexOfBrandingLogoUrl) && _cursor.isNull(_cursorIndexOfPasswordProtected) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfLastUseTimestamp) && _cursor.isNull(_cursorIndexOfTimeSpent) && _cursor.isNull(_cursorIndexOfNumStacks) && _cursor.isNull(_cursorIndexOfNumCards) && _cursor.isNull(_cursorIndexOfNumQuizzes) && _cursor.isNull(_cursorIndexOfNumQuestions) && _cursor.isNull(_cursorIndexOfNumWrongAnsweredQuestions) && _cursor.isNull(_cursorIndexOfNumRightAnsweredQuestions) && _cursor.isNull(_cursorIndexOfLearnBox1) && _cursor.isNull(_cursorIndexOfLearnBox2) && _cursor.isNull(_cursorIndexOfLearnBox3) && _cursor.isNull(_cursorIndexOfLearnBox4) && _cursor.isNull(_cursorIndexOfLearnPlanNotifications) && _cursor.isNull(_cursorIndexOfLearnPlanDue)) {
                _tmpCourse = null;
              } else {
                _tmpCourse = new Course();
                final String _tmpResponsible;
                if (_cursor.isNull(_cursorIndexOfResponsible)) {
                  _tmpResponsible = null;
                } else {
                  _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
                }
                _tmpCourse.setResponsible(_tmpResponsible);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpCourse.setDescription(_tmpDescription);
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                _tmpCourse.setLink(_tmpLink);
                // Boxed Long so that a NULL organization_id becomes null rather than 0.
                final Long _tmpOrganizationId;
                if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
                  _tmpOrganizationId = null;
                } else {
                  _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
                }
                _tmpCourse.setOrganizationId(_tmpOrganizationId);
                final String _tmpOrganizationName;
                if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                  _tmpOrganizationName = null;
                } else {
                  _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                }
                _tmpCourse.setOrganizationName(_tmpOrganizationName);
                final long _tmpId;
                // The id is read as a primitive long with no NULL check, unlike the nullable
                // columns above.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpCourse.setId(_tmpId);
                final boolean _tmpBillingFree;
                // Stored integers map to flags: 0 gives false and any other value gives true.
                _tmpBillingFree = _cursor.getInt(_cursorIndexOfBillingFree) != 0;
                _tmpCourse.setBillingFree(_tmpBillingFree);
                final boolean _tmpBillingPurchased;
                _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
                _tmpCourse.setBillingPurchased(_tmpBillingPurchased);
                final boolean _tmpBillingUnlocked;
                _tmpBillingUnlocked = _cursor.getInt(_cursorIndexOfBillingUnlocked) != 0;
                _tmpCourse.setBillingUnlocked(_tmpBillingUnlocked);
                final String _tmpPcode;
                if (_cursor.isNull(_cursorIndexOfPcode)) {
                  _tmpPcode = null;
                } else {
                  _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
                }
                _tmpCourse.setPcode(_tmpPcode);
                final String _tmpPinCode;
                if (_cursor.isNull(_cursorIndexOfPinCode)) {
                  _tmpPinCode = null;
                } else {
                  _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                }
                _tmpCourse.setPinCode(_tmpPinCode);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCourse.setType(_tmpType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpCourse.setName(_tmpName);
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                _tmpCourse.setCategoryId(_tmpCategoryId);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                  _tmpCategoryName = null;
                } else {
                  _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _tmpCourse.setCategoryName(_tmpCategoryName);
                final String _tmpBrandingColor;
                if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
                  _tmpBrandingColor = null;
                } else {
                  _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
                }
                _tmpCourse.setBrandingColor(_tmpBrandingColor);
                final String _tmpBrandingLogoUrl;
                if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
                  _tmpBrandingLogoUrl = null;
                } else {
                  _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
                }
                _tmpCourse.setBrandingLogoUrl(_tmpBrandingLogoUrl);
                final boolean _tmpPasswordProtected;
                _tmpPasswordProtected = _cursor.getInt(_cursorIndexOfPasswordProtected) != 0;
                _tmpCourse.setPasswordProtected(_tmpPasswordProtected);
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                  _tmpPassword = null;
                } else {
                  _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                _tmpCourse.setPassword(_tmpPassword);
                // updated_at is read as a nullable Long, and the converter decides what value a
                // null becomes.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpCourse.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
                final long _tmpLastUseTimestamp;
                // The counters and timestamps from here on are read as primitives with no NULL
                // check.
                _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
                _tmpCourse.setLastUseTimestamp(_tmpLastUseTimestamp);
                final long _tmpTimeSpent;
                _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
                _tmpCourse.setTimeSpent(_tmpTimeSpent);
                final int _tmpNumStacks;
                _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
                _tmpCourse.setNumStacks(_tmpNumStacks);
                final int _tmpNumCards;
                _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
                _tmpCourse.setNumCards(_tmpNumCards);
                final int _tmpNumQuizzes;
                _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
                _tmpCourse.setNumQuizzes(_tmpNumQuizzes);
                final int _tmpNumQuestions;
                _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
                _tmpCourse.setNumQuestions(_tmpNumQuestions);
                final int _tmpNumWrongAnsweredQuestions;
                _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
                _tmpCourse.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
                final int _tmpNumRightAnsweredQuestions;
                _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
                _tmpCourse.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
                final int _tmpLearnBox1;
                _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
                _tmpCourse.setLearnBox1(_tmpLearnBox1);
                final int _tmpLearnBox2;
                _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
                _tmpCourse.setLearnBox2(_tmpLearnBox2);
                final int _tmpLearnBox3;
                _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
                _tmpCourse.setLearnBox3(_tmpLearnBox3);
                final int _tmpLearnBox4;
                _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
                _tmpCourse.setLearnBox4(_tmpLearnBox4);
                final boolean _tmpLearnPlanNotifications;
                _tmpLearnPlanNotifications = _cursor.getInt(_cursorIndexOfLearnPlanNotifications) != 0;
                _tmpCourse.setLearnPlanNotifications(_tmpLearnPlanNotifications);
                final boolean _tmpLearnPlanDue;
                _tmpLearnPlanDue = _cursor.getInt(_cursorIndexOfLearnPlanDue) != 0;
                _tmpCourse.setLearnPlanDue(_tmpLearnPlanDue);
              }
              // The pcode is read again to look up the bundle list filled for this course. A NULL
              // pcode falls through to the empty-list default.
              ArrayList<PurchaseBundle> _tmpPurchaseBundlesCollection_1 = null;
              if (!(_cursor.isNull(_cursorIndexOfPcode))) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfPcode);
                _tmpPurchaseBundlesCollection_1 = _collectionPurchaseBundles.get(_tmpKey_1);
              }
              // Gives the result an empty bundle list instead of null.
              if (_tmpPurchaseBundlesCollection_1 == null) {
                _tmpPurchaseBundlesCollection_1 = new ArrayList<PurchaseBundle>();
              }
              // The result wraps the course, which may be null, together with its bundle list.
              _result = new CourseWithPurchaseBundles();
              _result.setCourse(_tmpCourse);
              _result.setPurchaseBundles(_tmpPurchaseBundlesCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list: no converter instance has to be supplied from outside, because this
  // class builds its TimestampConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the courses whose pcode is paired with that list's bundle_id in
  // the junction table. It writes into the caller's lists and returns nothing. It runs inside the
  // caller's transaction and opens none of its own. Keys with no junction rows keep their empty
  // lists.
  private void __fetchRelationshipcoursesAsdeElvetraDomainCourse(
      final ArrayMap<String, ArrayList<Course>> _map) {
    final Set<String> _keySet = _map.keySet();
    // With no keys there is nothing to look up, and an IN clause with no placeholders would not be
    // valid SQL.
    if (_keySet.isEmpty()) {
      return;
    }
    // Splits the keys into batches so that no query binds more parameters than SQLite accepts.
    // With the limit at 999, for example, 2,100 keys become batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<Course>> _tmpInnerMap = new ArrayMap<String, ArrayList<Course>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the very list objects from _map, so courses added during the batch
        // query land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, and a new map starts the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcoursesAsdeElvetraDomainCourse(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Course>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial batch; for example, the last 102 keys in the 2,100-key case.
      if (_tmpIndex > 0) {
        __fetchRelationshipcoursesAsdeElvetraDomainCourse(_tmpInnerMap);
      }
      // The batched calls have already filled every list, so the single-query path below must not
      // run again.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT lists the 34 course columns in a fixed order, then the junction bundle_id. The
    // fixed positions below depend on exactly this order.
    _stringBuilder.append("SELECT `courses`.`responsible` AS `responsible`,`courses`.`description` AS `description`,`courses`.`link` AS `link`,`courses`.`organization_id` AS `organization_id`,`courses`.`organization_name` AS `organization_name`,`courses`.`id` AS `id`,`courses`.`billing_free` AS `billing_free`,`courses`.`billing_purchased` AS `billing_purchased`,`courses`.`billing_unlocked` AS `billing_unlocked`,`courses`.`pcode` AS `pcode`,`courses`.`pin_code` AS `pin_code`,`courses`.`type` AS `type`,`courses`.`name` AS `name`,`courses`.`category_id` AS `category_id`,`courses`.`category_name` AS `category_name`,`courses`.`branding_color` AS `branding_color`,`courses`.`branding_logo_url` AS `branding_logo_url`,`courses`.`password_protected` AS `password_protected`,`courses`.`password` AS `password`,`courses`.`updated_at` AS `updated_at`,`courses`.`last_use_timestamp` AS `last_use_timestamp`,`courses`.`time_spent` AS `time_spent`,`courses`.`num_stacks` AS `num_stacks`,`courses`.`num_cards` AS `num_cards`,`courses`.`num_quizzes` AS `num_quizzes`,`courses`.`num_questions` AS `num_questions`,`courses`.`num_wrong_answered_questions` AS `num_wrong_answered_questions`,`courses`.`num_right_answered_questions` AS `num_right_answered_questions`,`courses`.`learn_box1` AS `learn_box1`,`courses`.`learn_box2` AS `learn_box2`,`courses`.`learn_box3` AS `learn_box3`,`courses`.`learn_box4` AS `learn_box4`,`courses`.`learn_plan_notifications` AS `learn_plan_notifications`,`courses`.`learn_plan_due` AS `learn_plan_due`,_junction.`bundle_id` FROM `purchase_bundle_learn_unit` AS _junction INNER JOIN `courses` ON (_junction.`pcode` = `courses`.`pcode`) WHERE _junction.`bundle_id` IN (");
    final int _inputSize = _keySet.size();
    // Appends one comma-separated question mark per key; for example, three keys give "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only parameters are the IN-list keys; there are no fixed parameters ahead of them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's iteration order. Only the count has to match the
    // placeholders, since IN does not depend on order.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is read in one forward pass, so no copy into memory is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.bundle_id;
      final int _itemKeyIndex = 34;
      // Fixed positions come from the SELECT order and are not looked up by name. Reordering the
      // SELECT's columns requires renumbering these and the key index 34 above.
      final int _cursorIndexOfResponsible = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfLink = 2;
      final int _cursorIndexOfOrganizationId = 3;
      final int _cursorIndexOfOrganizationName = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfBillingFree = 6;
      final int _cursorIndexOfBillingPurchased = 7;
      final int _cursorIndexOfBillingUnlocked = 8;
      final int _cursorIndexOfPcode = 9;
      final int _cursorIndexOfPinCode = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfName = 12;
      final int _cursorIndexOfCategoryId = 13;
      final int _cursorIndexOfCategoryName = 14;
      final int _cursorIndexOfBrandingColor = 15;
      final int _cursorIndexOfBrandingLogoUrl = 16;
      final int _cursorIndexOfPasswordProtected = 17;
      final int _cursorIndexOfPassword = 18;
      final int _cursorIndexOfUpdatedAt = 19;
      final int _cursorIndexOfLastUseTimestamp = 20;
      final int _cursorIndexOfTimeSpent = 21;
      final int _cursorIndexOfNumStacks = 22;
      final int _cursorIndexOfNumCards = 23;
      final int _cursorIndexOfNumQuizzes = 24;
      final int _cursorIndexOfNumQuestions = 25;
      final int _cursorIndexOfNumWrongAnsweredQuestions = 26;
      final int _cursorIndexOfNumRightAnsweredQuestions = 27;
      final int _cursorIndexOfLearnBox1 = 28;
      final int _cursorIndexOfLearnBox2 = 29;
      final int _cursorIndexOfLearnBox3 = 30;
      final int _cursorIndexOfLearnBox4 = 31;
      final int _cursorIndexOfLearnPlanNotifications = 32;
      final int _cursorIndexOfLearnPlanDue = 33;
      // Rows whose junction bundle_id is NULL are skipped. Any other row maps to the list for that
      // bundle.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A course linked to two requested bundles appears in two rows. It becomes two separate
        // Course objects, one in each list.
        final ArrayList<Course> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Course _item_1;
          // Each Course is built through its no-argument constructor and setters, with the same
          // NULL rules as in getPurchaseBundlesForCourse.
          _item_1 = new Course();
          final String _tmpResponsible;
          if (_cursor.isNull(_cursorIndexOfResponsible)) {
            _tmpResponsible = null;
          } else {
            _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
          }
          _item_1.setResponsible(_tmpResponsible);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _item_1.setLink(_tmpLink);
          final Long _tmpOrganizationId;
          if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
            _tmpOrganizationId = null;
          } else {
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
          }
          _item_1.setOrganizationId(_tmpOrganizationId);
          final String _tmpOrganizationName;
          if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
            _tmpOrganizationName = null;
          } else {
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          _item_1.setOrganizationName(_tmpOrganizationName);
          final long _tmpId;
          // The id is read as a primitive long, with no NULL check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpBillingFree;
          _tmpBillingFree = _cursor.getInt(_cursorIndexOfBillingFree) != 0;
          _item_1.setBillingFree(_tmpBillingFree);
          final boolean _tmpBillingPurchased;
          _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
          _item_1.setBillingPurchased(_tmpBillingPurchased);
          final boolean _tmpBillingUnlocked;
          _tmpBillingUnlocked = _cursor.getInt(_cursorIndexOfBillingUnlocked) != 0;
          _item_1.setBillingUnlocked(_tmpBillingUnlocked);
          final String _tmpPcode;
          if (_cursor.isNull(_cursorIndexOfPcode)) {
            _tmpPcode = null;
          } else {
            _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
          }
          _item_1.setPcode(_tmpPcode);
          final String _tmpPinCode;
          if (_cursor.isNull(_cursorIndexOfPinCode)) {
            _tmpPinCode = null;
          } else {
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
          }
          _item_1.setPinCode(_tmpPinCode);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          _item_1.setCategoryId(_tmpCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item_1.setCategoryName(_tmpCategoryName);
          final String _tmpBrandingColor;
          if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
            _tmpBrandingColor = null;
          } else {
            _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
          }
          _item_1.setBrandingColor(_tmpBrandingColor);
          final String _tmpBrandingLogoUrl;
          if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
            _tmpBrandingLogoUrl = null;
          } else {
            _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
          }
          _item_1.setBrandingLogoUrl(_tmpBrandingLogoUrl);
          final boolean _tmpPasswordProtected;
          _tmpPasswordProtected = _cursor.getInt(_cursorIndexOfPasswordProtected) != 0;
          _item_1.setPasswordProtected(_tmpPasswordProtected);
          final String _tmpPassword;
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
          }
          _item_1.setPassword(_tmpPassword);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // The stored updated_at goes through the shared converter, exactly as in
          // getPurchaseBundlesForCourse.
          _item_1.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
          final long _tmpLastUseTimestamp;
          _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
          _item_1.setLastUseTimestamp(_tmpLastUseTimestamp);
          final long _tmpTimeSpent;
          _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
          _item_1.setTimeSpent(_tmpTimeSpent);
          final int _tmpNumStacks;
          _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
          _item_1.setNumStacks(_tmpNumStacks);
          final int _tmpNumCards;
          _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
          _item_1.setNumCards(_tmpNumCards);
          final int _tmpNumQuizzes;
          _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
          _item_1.setNumQuizzes(_tmpNumQuizzes);
          final int _tmpNumQuestions;
          _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
          _item_1.setNumQuestions(_tmpNumQuestions);
          final int _tmpNumWrongAnsweredQuestions;
          _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
          _item_1.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
          final int _tmpNumRightAnsweredQuestions;
          _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
          _item_1.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
          final int _tmpLearnBox1;
          _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
          _item_1.setLearnBox1(_tmpLearnBox1);
          final int _tmpLearnBox2;
          _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
          _item_1.setLearnBox2(_tmpLearnBox2);
          final int _tmpLearnBox3;
          _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
          _item_1.setLearnBox3(_tmpLearnBox3);
          final int _tmpLearnBox4;
          _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
          _item_1.setLearnBox4(_tmpLearnBox4);
          final boolean _tmpLearnPlanNotifications;
          _tmpLearnPlanNotifications = _cursor.getInt(_cursorIndexOfLearnPlanNotifications) != 0;
          _item_1.setLearnPlanNotifications(_tmpLearnPlanNotifications);
          final boolean _tmpLearnPlanDue;
          _tmpLearnPlanDue = _cursor.getInt(_cursorIndexOfLearnPlanDue) != 0;
          _item_1.setLearnPlanDue(_tmpLearnPlanDue);
          // Appends to the list that the caller will attach to its result item.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even when building a Course throws.
      _cursor.close();
    }
  }

  // Same batching and in-place filling as the course helper, but it joins the books table on
  // pcode. A pcode present in both courses and books puts an entry in both lists.
  private void __fetchRelationshipbooksAsdeElvetraDomainBook(
      final ArrayMap<String, ArrayList<Book>> _map) {
    final Set<String> _keySet = _map.keySet();
    // No keys means no query, so the lists stay empty.
    if (_keySet.isEmpty()) {
      return;
    }
    // Same split as for courses; each batch map shares its list objects with _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<Book>> _tmpInnerMap = new ArrayMap<String, ArrayList<Book>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbooksAsdeElvetraDomainBook(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Book>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last partial batch is queried here.
      if (_tmpIndex > 0) {
        __fetchRelationshipbooksAsdeElvetraDomainBook(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Book rows have 33 columns: isbn, author and publisher take the leading positions, and there
    // is no responsible, link or organization data. That puts the junction bundle_id at position
    // 33.
    _stringBuilder.append("SELECT `books`.`isbn` AS `isbn`,`books`.`author` AS `author`,`books`.`publisher` AS `publisher`,`books`.`description` AS `description`,`books`.`id` AS `id`,`books`.`billing_free` AS `billing_free`,`books`.`billing_purchased` AS `billing_purchased`,`books`.`billing_unlocked` AS `billing_unlocked`,`books`.`pcode` AS `pcode`,`books`.`pin_code` AS `pin_code`,`books`.`type` AS `type`,`books`.`name` AS `name`,`books`.`category_id` AS `category_id`,`books`.`category_name` AS `category_name`,`books`.`branding_color` AS `branding_color`,`books`.`branding_logo_url` AS `branding_logo_url`,`books`.`password_protected` AS `password_protected`,`books`.`password` AS `password`,`books`.`updated_at` AS `updated_at`,`books`.`last_use_timestamp` AS `last_use_timestamp`,`books`.`time_spent` AS `time_spent`,`books`.`num_stacks` AS `num_stacks`,`books`.`num_cards` AS `num_cards`,`books`.`num_quizzes` AS `num_quizzes`,`books`.`num_questions` AS `num_questions`,`books`.`num_wrong_answered_questions` AS `num_wrong_answered_questions`,`books`.`num_right_answered_questions` AS `num_right_answered_questions`,`books`.`learn_box1` AS `learn_box1`,`books`.`learn_box2` AS `learn_box2`,`books`.`learn_box3` AS `learn_box3`,`books`.`learn_box4` AS `learn_box4`,`books`.`learn_plan_notifications` AS `learn_plan_notifications`,`books`.`learn_plan_due` AS `learn_plan_due`,_junction.`bundle_id` FROM `purchase_bundle_learn_unit` AS _junction INNER JOIN `books` ON (_junction.`pcode` = `books`.`pcode`) WHERE _junction.`bundle_id` IN (");
    final int _inputSize = _keySet.size();
    // One placeholder per key, for example "?,?" for two keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.bundle_id;
      final int _itemKeyIndex = 33;
      // Positions follow the SELECT above. Changing its column order requires renumbering these
      // and the key index 33.
      final int _cursorIndexOfIsbn = 0;
      final int _cursorIndexOfAuthor = 1;
      final int _cursorIndexOfPublisher = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfId = 4;
      final int _cursorIndexOfBillingFree = 5;
      final int _cursorIndexOfBillingPurchased = 6;
      final int _cursorIndexOfBillingUnlocked = 7;
      final int _cursorIndexOfPcode = 8;
      final int _cursorIndexOfPinCode = 9;
      final int _cursorIndexOfType = 10;
      final int _cursorIndexOfName = 11;
      final int _cursorIndexOfCategoryId = 12;
      final int _cursorIndexOfCategoryName = 13;
      final int _cursorIndexOfBrandingColor = 14;
      final int _cursorIndexOfBrandingLogoUrl = 15;
      final int _cursorIndexOfPasswordProtected = 16;
      final int _cursorIndexOfPassword = 17;
      final int _cursorIndexOfUpdatedAt = 18;
      final int _cursorIndexOfLastUseTimestamp = 19;
      final int _cursorIndexOfTimeSpent = 20;
      final int _cursorIndexOfNumStacks = 21;
      final int _cursorIndexOfNumCards = 22;
      final int _cursorIndexOfNumQuizzes = 23;
      final int _cursorIndexOfNumQuestions = 24;
      final int _cursorIndexOfNumWrongAnsweredQuestions = 25;
      final int _cursorIndexOfNumRightAnsweredQuestions = 26;
      final int _cursorIndexOfLearnBox1 = 27;
      final int _cursorIndexOfLearnBox2 = 28;
      final int _cursorIndexOfLearnBox3 = 29;
      final int _cursorIndexOfLearnBox4 = 30;
      final int _cursorIndexOfLearnPlanNotifications = 31;
      final int _cursorIndexOfLearnPlanDue = 32;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A NULL junction key cannot be matched to a list, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The IN clause only returns requested keys, so this lookup finds the caller's list for
        // that bundle.
        final ArrayList<Book> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Book _item_1;
          _item_1 = new Book();
          final String _tmpIsbn;
          if (_cursor.isNull(_cursorIndexOfIsbn)) {
            _tmpIsbn = null;
          } else {
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
          }
          _item_1.setIsbn(_tmpIsbn);
          final String _tmpAuthor;
          if (_cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          }
          _item_1.setAuthor(_tmpAuthor);
          final String _tmpPublisher;
          if (_cursor.isNull(_cursorIndexOfPublisher)) {
            _tmpPublisher = null;
          } else {
            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
          }
          _item_1.setPublisher(_tmpPublisher);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final long _tmpId;
          // The id is read as a primitive long, with no NULL check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final boolean _tmpBillingFree;
          _tmpBillingFree = _cursor.getInt(_cursorIndexOfBillingFree) != 0;
          _item_1.setBillingFree(_tmpBillingFree);
          final boolean _tmpBillingPurchased;
          _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
          _item_1.setBillingPurchased(_tmpBillingPurchased);
          final boolean _tmpBillingUnlocked;
          _tmpBillingUnlocked = _cursor.getInt(_cursorIndexOfBillingUnlocked) != 0;
          _item_1.setBillingUnlocked(_tmpBillingUnlocked);
          final String _tmpPcode;
          if (_cursor.isNull(_cursorIndexOfPcode)) {
            _tmpPcode = null;
          } else {
            _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
          }
          _item_1.setPcode(_tmpPcode);
          final String _tmpPinCode;
          if (_cursor.isNull(_cursorIndexOfPinCode)) {
            _tmpPinCode = null;
          } else {
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
          }
          _item_1.setPinCode(_tmpPinCode);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          _item_1.setCategoryId(_tmpCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item_1.setCategoryName(_tmpCategoryName);
          final String _tmpBrandingColor;
          if (_cursor.isNull(_cursorIndexOfBrandingColor)) {
            _tmpBrandingColor = null;
          } else {
            _tmpBrandingColor = _cursor.getString(_cursorIndexOfBrandingColor);
          }
          _item_1.setBrandingColor(_tmpBrandingColor);
          final String _tmpBrandingLogoUrl;
          if (_cursor.isNull(_cursorIndexOfBrandingLogoUrl)) {
            _tmpBrandingLogoUrl = null;
          } else {
            _tmpBrandingLogoUrl = _cursor.getString(_cursorIndexOfBrandingLogoUrl);
          }
          _item_1.setBrandingLogoUrl(_tmpBrandingLogoUrl);
          final boolean _tmpPasswordProtected;
          _tmpPasswordProtected = _cursor.getInt(_cursorIndexOfPasswordProtected) != 0;
          _item_1.setPasswordProtected(_tmpPasswordProtected);
          final String _tmpPassword;
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
          }
          _item_1.setPassword(_tmpPassword);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // Converts the stored updated_at the same way as for courses.
          _item_1.setUpdatedAt(__timestampConverter.toLocalDate(_tmp));
          final long _tmpLastUseTimestamp;
          _tmpLastUseTimestamp = _cursor.getLong(_cursorIndexOfLastUseTimestamp);
          _item_1.setLastUseTimestamp(_tmpLastUseTimestamp);
          final long _tmpTimeSpent;
          _tmpTimeSpent = _cursor.getLong(_cursorIndexOfTimeSpent);
          _item_1.setTimeSpent(_tmpTimeSpent);
          final int _tmpNumStacks;
          _tmpNumStacks = _cursor.getInt(_cursorIndexOfNumStacks);
          _item_1.setNumStacks(_tmpNumStacks);
          final int _tmpNumCards;
          _tmpNumCards = _cursor.getInt(_cursorIndexOfNumCards);
          _item_1.setNumCards(_tmpNumCards);
          final int _tmpNumQuizzes;
          _tmpNumQuizzes = _cursor.getInt(_cursorIndexOfNumQuizzes);
          _item_1.setNumQuizzes(_tmpNumQuizzes);
          final int _tmpNumQuestions;
          _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
          _item_1.setNumQuestions(_tmpNumQuestions);
          final int _tmpNumWrongAnsweredQuestions;
          _tmpNumWrongAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumWrongAnsweredQuestions);
          _item_1.setNumWrongAnsweredQuestions(_tmpNumWrongAnsweredQuestions);
          final int _tmpNumRightAnsweredQuestions;
          _tmpNumRightAnsweredQuestions = _cursor.getInt(_cursorIndexOfNumRightAnsweredQuestions);
          _item_1.setNumRightAnsweredQuestions(_tmpNumRightAnsweredQuestions);
          final int _tmpLearnBox1;
          _tmpLearnBox1 = _cursor.getInt(_cursorIndexOfLearnBox1);
          _item_1.setLearnBox1(_tmpLearnBox1);
          final int _tmpLearnBox2;
          _tmpLearnBox2 = _cursor.getInt(_cursorIndexOfLearnBox2);
          _item_1.setLearnBox2(_tmpLearnBox2);
          final int _tmpLearnBox3;
          _tmpLearnBox3 = _cursor.getInt(_cursorIndexOfLearnBox3);
          _item_1.setLearnBox3(_tmpLearnBox3);
          final int _tmpLearnBox4;
          _tmpLearnBox4 = _cursor.getInt(_cursorIndexOfLearnBox4);
          _item_1.setLearnBox4(_tmpLearnBox4);
          final boolean _tmpLearnPlanNotifications;
          _tmpLearnPlanNotifications = _cursor.getInt(_cursorIndexOfLearnPlanNotifications) != 0;
          _item_1.setLearnPlanNotifications(_tmpLearnPlanNotifications);
          final boolean _tmpLearnPlanDue;
          _tmpLearnPlanDue = _cursor.getInt(_cursorIndexOfLearnPlanDue) != 0;
          _item_1.setLearnPlanDue(_tmpLearnPlanDue);
          // Adds the Book to the caller's list in place.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reverse direction of the other helpers: the keys are pcodes, and each list receives the
  // bundles paired with that pcode in the junction table. Same empty-map shortcut and batch
  // splitting.
  private void __fetchRelationshippurchaseBundlesAsdeElvetraPaidModelPurchaseBundle(
      final ArrayMap<String, ArrayList<PurchaseBundle>> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    // Batches keys by the bind-parameter limit; each batch map holds the caller's own list
    // objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<PurchaseBundle>> _tmpInnerMap = new ArrayMap<String, ArrayList<PurchaseBundle>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippurchaseBundlesAsdeElvetraPaidModelPurchaseBundle(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PurchaseBundle>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippurchaseBundlesAsdeElvetraPaidModelPurchaseBundle(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the three bundle columns at positions 0 to 2 and the junction pcode at position 3,
    // which is the key used to pick the target list.
    _stringBuilder.append("SELECT `purchase_bundles`.`bundle_id` AS `bundle_id`,`purchase_bundles`.`name` AS `name`,`purchase_bundles`.`billing_purchased` AS `billing_purchased`,_junction.`pcode` FROM `purchase_bundle_learn_unit` AS _junction INNER JOIN `purchase_bundles` ON (_junction.`bundle_id` = `purchase_bundles`.`bundle_id`) WHERE _junction.`pcode` IN (");
    final int _inputSize = _keySet.size();
    // One placeholder per pcode key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.pcode;
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfBillingPurchased = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Junction rows with a NULL pcode are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Finds the caller's list for this pcode; a course linked to several bundles collects one
        // PurchaseBundle per junction row.
        final ArrayList<PurchaseBundle> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PurchaseBundle _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // Built like the other bundle reads: the constructor takes id and name, and the flag is
          // set afterward.
          _item_1 = new PurchaseBundle(_tmpId,_tmpName);
          final boolean _tmpBillingPurchased;
          // Stored 0 reads as false and any other value as true.
          _tmpBillingPurchased = _cursor.getInt(_cursorIndexOfBillingPurchased) != 0;
          _item_1.setBillingPurchased(_tmpBillingPurchased);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not mapping succeeded.
      _cursor.close();
    }
  }
}
