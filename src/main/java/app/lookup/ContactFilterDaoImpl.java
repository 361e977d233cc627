/*
 * Stores and reads filter option rows in the SQLite table contact_filter_selected through Room,
 * mapping each RensaToOptionUI to one row of 33 columns. Lists and value lists are kept as JSON
 * text through one shared JsonConverter, booleans as 1 or 0, the display mode as its enum name,
 * and the Range, Income and Flags parts are spread flat across their own columns. Writes go
 * through the prepared insert, update and delete statements built once in the constructor, each
 * run inside a database transaction. Reads rebuild the objects column by column, either as a
 * LiveData list that Room re-queries when the table changes, or as a single row looked up by
 * dbKey.
 */
package app.lookup;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json2.JsonConverter;

import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode;
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags;
import com.zalvara.android.feature.match_pool_screens_soa.model.Income;
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI;
import com.zalvara.android.feature.match_pool_screens_soa.model.Range;
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the RensaToOptionsStore operations against one table; every statement and query in
 * the class names contact_filter_selected and no other table.
 */
public final class ContactFilterDaoImpl extends RensaToOptionsStore {
  /**
   * Database that every statement, transaction and invalidation-tracked query in this class runs
   * against; it is passed in by the caller and used as given.
   */
  private final RoomDatabase database;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a row that clashes with an existing
   * key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<RensaToOptionUI> insertionAdapter;

  /**
   * Rewrites every column of the row whose index matches the entity's index; used only by
   * updateSelections.
   */
  private final EntityDeletionOrUpdateAdapter<RensaToOptionUI> updateAdapter;

  /**
   * One converter instance shared by both bind methods and both read paths, so the JSON written by
   * the adapters and the JSON parsed by the queries go through the same object.
   */
  private final JsonConverter converter = new JsonConverter();

  /**
   * Reusable statement that nulls out selectedValues for all rows with a given dbKey, leaving
   * every other column of those rows as it was.
   */
  private final SharedSQLiteStatement clearSelectedValuesStatement;

  /**
   * Reusable statement that empties the table; clearOptions acquires and releases it around each
   * run.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Builds the four write statements once, tied to the given database; Room compiles each query
   * lazily and reuses it across calls.
   */
  public ContactFilterDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RensaToOptionUI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 33 column names and 33 placeholders must stay in the same order as the bind
        // positions below. nullif(?, 0) turns an index of 0 into NULL before it is written, so an
        // entity with index 0 does not store 0 while an index of 7 is stored as 7.
        return "INSERT OR REPLACE INTO `contact_filter_selected` (`index`,`key`,`dbKey`,`parentKeys`,`childKeys`,`childDataKeys`,`display_value`,`selectedValues`,`parent_constraints`,`toValue`,`fromValue`,`min_range`,`min_value`,`max_value`,`currency`,`baseCurrency`,`incomeMin`,`incomeMax`,`includeNotspecifiedIncome`,`contentType`,`placeholder`,`hasNestedValues`,`showSuggestions`,`showMiscField`,`includeEggiterian`,`includeManglik`,`showWarning`,`showIncome`,`isFieldVisible`,`hasParentConstraintDependency`,`display_mode`,`suggestionHint`,`suggestions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RensaToOptionUI entity) {
        // Position 1 feeds the nullif placeholder, so the raw index is bound here and the SQL
        // decides whether it becomes NULL.
        statement.bindLong(1, entity.getIndex());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getDbKey());
        // Each string list is turned into one JSON text value, because a column holds a single
        // value; the queries parse it back with fromJsonStringList.
        statement.bindString(4, converter.toJsonStringList(entity.getParentKeys()));
        statement.bindString(5, converter.toJsonStringList(entity.getChildKeys()));
        statement.bindString(6, converter.toJsonStringList(entity.getChildDataKeys()));
        statement.bindString(7, entity.getDisplay_value());
        // Selected values go through the MPValue list converter, and getOptions and getOption
        // parse them back with fromJsonMpValueList.
        statement.bindString(8, converter.toJsonMpValueList(entity.getSelectedValues()));
        statement.bindString(9, converter.toJsonStringList(entity.getParentConstraints()));
        // Range is bound without a null check, so its five int fields always fill columns 10 to
        // 14.
        final Range _tmpRange = entity.getRange();
        statement.bindLong(10, _tmpRange.getToValue());
        statement.bindLong(11, _tmpRange.getFromValue());
        statement.bindLong(12, _tmpRange.getMinRange());
        statement.bindLong(13, _tmpRange.getMinValue());
        statement.bindLong(14, _tmpRange.getMaxValue());
        final Income _tmpIncome = entity.getIncome();
        // Income is optional. When present its five fields fill columns 15 to 19; when absent all
        // five are bound as NULL, which is the exact pattern the read paths test to give back a
        // null Income.
        if (_tmpIncome != null) {
          statement.bindString(15, _tmpIncome.getCurrency());
          statement.bindString(16, _tmpIncome.getBaseCurrency());
          statement.bindString(17, _tmpIncome.getIncomeMin());
          statement.bindString(18, _tmpIncome.getIncomeMax());
          final int _tmp;
          // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat
          // any non-zero value as true.
          _tmp = _tmpIncome.getIncludeNotspecifiedIncome() ? 1 : 0;
          statement.bindLong(19, _tmp);
        } else {
          // All five income columns are set to NULL together; leaving even one non-null would make
          // the readers build an Income instead of returning null.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Flags is bound without a null check and fills columns 20 to 31: one text value, ten
        // booleans as 1 or 0, and the display mode.
        final Flags _tmpFlags = entity.getFlags();
        statement.bindString(20, _tmpFlags.getContentType());
        final int _tmp_1;
        _tmp_1 = _tmpFlags.getPlaceholder() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpFlags.getHasNestedValues() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = _tmpFlags.getShowSuggestions() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = _tmpFlags.getShowMiscField() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = _tmpFlags.getIncludeEggiterian() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = _tmpFlags.getIncludeManglik() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = _tmpFlags.getShowWarning() ? 1 : 0;
        statement.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = _tmpFlags.getShowIncome() ? 1 : 0;
        statement.bindLong(28, _tmp_8);
        final int _tmp_9;
        _tmp_9 = _tmpFlags.isFieldVisible() ? 1 : 0;
        statement.bindLong(29, _tmp_9);
        final int _tmp_10;
        _tmp_10 = _tmpFlags.getHasParentConstraintDependency() ? 1 : 0;
        statement.bindLong(30, _tmp_10);
        // The enum is stored by its name, for example LOCKED becomes the text "LOCKED", and
        // __DisplayMode_stringToEnum maps it back when reading.
        statement.bindString(31, __DisplayMode_enumToString(_tmpFlags.getDisplayMode()));
        final Suggestions _tmpSuggestions = entity.getSuggestions();
        // Suggestions are optional like Income: a null value leaves both columns 32 and 33 NULL,
        // which the readers turn back into a null Suggestions.
        if (_tmpSuggestions != null) {
          statement.bindString(32, _tmpSuggestions.getSuggestionHint());
          statement.bindString(33, converter.toJsonMpValueItems(_tmpSuggestions.getSuggestions()));
        } else {
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RensaToOptionUI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same 33 columns in the same order as the insert, plus a 34th placeholder for the WHERE
        // clause. The row is found by index and `index` is reassigned to the same value, so the
        // key does not change; OR REPLACE lets a clash on another unique column replace the
        // clashing row instead of aborting.
        return "UPDATE OR REPLACE `contact_filter_selected` SET `index` = ?,`key` = ?,`dbKey` = ?,`parentKeys` = ?,`childKeys` = ?,`childDataKeys` = ?,`display_value` = ?,`selectedValues` = ?,`parent_constraints` = ?,`toValue` = ?,`fromValue` = ?,`min_range` = ?,`min_value` = ?,`max_value` = ?,`currency` = ?,`baseCurrency` = ?,`incomeMin` = ?,`incomeMax` = ?,`includeNotspecifiedIncome` = ?,`contentType` = ?,`placeholder` = ?,`hasNestedValues` = ?,`showSuggestions` = ?,`showMiscField` = ?,`includeEggiterian` = ?,`includeManglik` = ?,`showWarning` = ?,`showIncome` = ?,`isFieldVisible` = ?,`hasParentConstraintDependency` = ?,`display_mode` = ?,`suggestionHint` = ?,`suggestions` = ? WHERE `index` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RensaToOptionUI entity) {
        // Positions 1 to 33 mirror the insert binding exactly; any change to one bind method has
        // to be repeated in the other.
        statement.bindLong(1, entity.getIndex());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getDbKey());
        statement.bindString(4, converter.toJsonStringList(entity.getParentKeys()));
        statement.bindString(5, converter.toJsonStringList(entity.getChildKeys()));
        statement.bindString(6, converter.toJsonStringList(entity.getChildDataKeys()));
        statement.bindString(7, entity.getDisplay_value());
        statement.bindString(8, converter.toJsonMpValueList(entity.getSelectedValues()));
        statement.bindString(9, converter.toJsonStringList(entity.getParentConstraints()));
        final Range _tmpRange = entity.getRange();
        statement.bindLong(10, _tmpRange.getToValue());
        statement.bindLong(11, _tmpRange.getFromValue());
        statement.bindLong(12, _tmpRange.getMinRange());
        statement.bindLong(13, _tmpRange.getMinValue());
        statement.bindLong(14, _tmpRange.getMaxValue());
        final Income _tmpIncome = entity.getIncome();
        if (_tmpIncome != null) {
          statement.bindString(15, _tmpIncome.getCurrency());
          statement.bindString(16, _tmpIncome.getBaseCurrency());
          statement.bindString(17, _tmpIncome.getIncomeMin());
          statement.bindString(18, _tmpIncome.getIncomeMax());
          final int _tmp;
          _tmp = _tmpIncome.getIncludeNotspecifiedIncome() ? 1 : 0;
          statement.bindLong(19, _tmp);
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Flags are bound as in the insert path: ten booleans as 1 or 0 and the display mode by
        // name.
        final Flags _tmpFlags = entity.getFlags();
        statement.bindString(20, _tmpFlags.getContentType());
        final int _tmp_1;
        _tmp_1 = _tmpFlags.getPlaceholder() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpFlags.getHasNestedValues() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = _tmpFlags.getShowSuggestions() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        final int _tmp_4;
        _tmp_4 = _tmpFlags.getShowMiscField() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = _tmpFlags.getIncludeEggiterian() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = _tmpFlags.getIncludeManglik() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = _tmpFlags.getShowWarning() ? 1 : 0;
        statement.bindLong(27, _tmp_7);
        final int _tmp_8;
        _tmp_8 = _tmpFlags.getShowIncome() ? 1 : 0;
        statement.bindLong(28, _tmp_8);
        final int _tmp_9;
        _tmp_9 = _tmpFlags.isFieldVisible() ? 1 : 0;
        statement.bindLong(29, _tmp_9);
        final int _tmp_10;
        _tmp_10 = _tmpFlags.getHasParentConstraintDependency() ? 1 : 0;
        statement.bindLong(30, _tmp_10);
        statement.bindString(31, __DisplayMode_enumToString(_tmpFlags.getDisplayMode()));
        final Suggestions _tmpSuggestions = entity.getSuggestions();
        if (_tmpSuggestions != null) {
          statement.bindString(32, _tmpSuggestions.getSuggestionHint());
          statement.bindString(33, converter.toJsonMpValueItems(_tmpSuggestions.getSuggestions()));
        } else {
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // argument of the WHERE `index` = ? clause
        statement.bindLong(34, entity.getIndex());
      }
    };
    // Takes one argument, the dbKey, bound at position 1 by whoever acquires the statement.
    this.clearSelectedValuesStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only selectedValues is cleared; key, range, income, flags and suggestions of the
        // matching rows stay unchanged.
        final String _query = "UPDATE contact_filter_selected SET selectedValues = NULL WHERE `dbKey` = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row is removed in one statement.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contact_filter_selected";
        return _query;
      }
    };
  }

  /**
   * Maps each DisplayMode constant to the text stored in display_mode; the three names here must
   * match the strings accepted by __DisplayMode_stringToEnum.
   */
  private String __DisplayMode_enumToString(@NonNull final DisplayMode _value) {
    switch (_value) {
      case INVISIBLE: return "INVISIBLE";
      case EDITABLE: return "EDITABLE";
      case LOCKED: return "LOCKED";
      // Reached only if DisplayMode gains a constant not listed above; the write then fails with
      // IllegalArgumentException and nothing is bound for that row.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __DisplayMode_enumToString. The match is exact and case-sensitive, so a stored
   * "locked" or a NULL value is not accepted.
   */
  private DisplayMode __DisplayMode_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "INVISIBLE": return DisplayMode.INVISIBLE;
      case "EDITABLE": return DisplayMode.EDITABLE;
      case "LOCKED": return DisplayMode.LOCKED;
      // Any other stored text makes the whole read throw IllegalArgumentException, so one bad row
      // fails getOptions for the full list, not only for that row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because the JSON converter is created directly as a field and not
   * supplied by the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes all rows synchronously on the calling thread; observers of getOptions are then
   * notified of the table change and receive an empty list.
   */
  @Override
  public void clearOptions() {
    // Fails fast if called from inside a suspending transaction, where a blocking call on this
    // thread could deadlock.
    database.assertNotSuspendingTransaction();
    // removes every row of the table
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      // Without setTransactionSuccessful being reached, endTransaction rolls the delete back, so
      // an exception leaves the table as it was.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that runs the query on first observation and again whenever
   * contact_filter_selected is changed through this database.
   */
  @Override
  public LiveData<List<RensaToOptionUI>> getOptions() {
    // Rows come back sorted by index ascending, so the list order follows the index column and not
    // the order rows were inserted.
    final String _sql = "SELECT * FROM contact_filter_selected ORDER BY `index`";
    // The query has no arguments, hence a capacity of 0 bound parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each re-query runs outside a transaction; the table name array is
    // what the invalidation tracker watches to trigger re-runs.
    return database.getInvalidationTracker().createLiveData(new String[] {"contact_filter_selected"}, false, new Callable<List<RensaToOptionUI>>() {
      @Override
      public List<RensaToOptionUI> call() throws Exception {
        // Runs the query on each invalidation; the cursor is closed in the finally below on every
        // run, while the statement object lives for as long as the callable.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of per row; a missing
          // column makes getColumnIndexOrThrow throw and the run fails.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
          final int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
          final int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
          final int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
          final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
          final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
          final int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
          final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
          final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
          final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
          final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
          final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
          final int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
          final int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
          final int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
          final int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
          final int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
          final int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
          final int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
          final int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
          final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
          final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
          final int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
          final int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
          final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
          final int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
          final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
          // The cursor's row count sizes the list up front; an empty table gives an empty list,
          // never null.
          final List<RensaToOptionUI> _result = new ArrayList<RensaToOptionUI>(_cursor.getCount());
          // Each pass turns the current row into one RensaToOptionUI, the reverse of the binding
          // done by the insert adapter.
          while (_cursor.moveToNext()) {
            final RensaToOptionUI _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpDbKey;
            _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
            final List<String> _tmpParentKeys;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfParentKeys);
            // Parses the JSON text written by toJsonStringList back into a list of strings.
            _tmpParentKeys = converter.fromJsonStringList(_tmp);
            final List<String> _tmpChildKeys;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfChildKeys);
            _tmpChildKeys = converter.fromJsonStringList(_tmp_1);
            final List<String> _tmpChildDataKeys;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChildDataKeys);
            _tmpChildDataKeys = converter.fromJsonStringList(_tmp_2);
            final String _tmpDisplay_value;
            _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
            final List<MPValue> _tmpSelectedValues;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSelectedValues);
            // Parses the JSON written by toJsonMpValueList; this column is also the one
            // clearSelectedValuesStatement sets to NULL.
            _tmpSelectedValues = converter.fromJsonMpValueList(_tmp_3);
            final List<String> _tmpParentConstraints;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfParentConstraints);
            _tmpParentConstraints = converter.fromJsonStringList(_tmp_4);
            final Range _tmpRange;
            final int _tmpToValue;
            _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
            final int _tmpFromValue;
            _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
            final int _tmpMinRange;
            _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
            final int _tmpMinValue;
            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
            final int _tmpMaxValue;
            _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
            // The five range columns are always read and always produce a Range, matching the
            // insert path that always binds them.
            _tmpRange = new Range(_tmpToValue,_tmpFromValue,_tmpMinRange,_tmpMinValue,_tmpMaxValue);
            final Income _tmpIncome;
            // Income is rebuilt as null only when all five income columns are NULL, the state
            // written for a null Income; if even one is set, an Income object is built from
            // whatever the five columns hold.
            if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfBaseCurrency) && _cursor.isNull(_cursorIndexOfIncomeMin) && _cursor.isNull(_cursorIndexOfIncomeMax) && _cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
              _tmpIncome = null;
            } else {
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpBaseCurrency;
              _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
              final String _tmpIncomeMin;
              _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
              final String _tmpIncomeMax;
              _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
              final boolean _tmpIncludeNotspecifiedIncome;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome);
              // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
              _tmpIncludeNotspecifiedIncome = _tmp_5 != 0;
              _tmpIncome = new Income(_tmpCurrency,_tmpBaseCurrency,_tmpIncomeMin,_tmpIncomeMax,_tmpIncludeNotspecifiedIncome);
            }
            final Flags _tmpFlags;
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final boolean _tmpPlaceholder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPlaceholder);
            _tmpPlaceholder = _tmp_6 != 0;
            final boolean _tmpHasNestedValues;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNestedValues);
            _tmpHasNestedValues = _tmp_7 != 0;
            final boolean _tmpShowSuggestions;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfShowSuggestions);
            _tmpShowSuggestions = _tmp_8 != 0;
            final boolean _tmpShowMiscField;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfShowMiscField);
            _tmpShowMiscField = _tmp_9 != 0;
            final boolean _tmpIncludeEggiterian;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeEggiterian);
            _tmpIncludeEggiterian = _tmp_10 != 0;
            final boolean _tmpIncludeManglik;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIncludeManglik);
            _tmpIncludeManglik = _tmp_11 != 0;
            final boolean _tmpShowWarning;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfShowWarning);
            _tmpShowWarning = _tmp_12 != 0;
            final boolean _tmpShowIncome;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfShowIncome);
            _tmpShowIncome = _tmp_13 != 0;
            final boolean _tmpIsFieldVisible;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsFieldVisible);
            _tmpIsFieldVisible = _tmp_14 != 0;
            final boolean _tmpHasParentConstraintDependency;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency);
            _tmpHasParentConstraintDependency = _tmp_15 != 0;
            final DisplayMode _tmpDisplayMode;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfDisplayMode);
            // Throws IllegalArgumentException if the stored text is not one of the three known
            // names.
            _tmpDisplayMode = __DisplayMode_stringToEnum(_tmp_16);
            _tmpFlags = new Flags(_tmpContentType,_tmpPlaceholder,_tmpHasNestedValues,_tmpShowSuggestions,_tmpShowMiscField,_tmpIncludeEggiterian,_tmpIncludeManglik,_tmpShowWarning,_tmpShowIncome,_tmpIsFieldVisible,_tmpHasParentConstraintDependency,_tmpDisplayMode);
            final Suggestions _tmpSuggestions;
            // Suggestions are null only when both the hint and the list column are NULL; one set
            // column is enough to build a Suggestions object.
            if (_cursor.isNull(_cursorIndexOfSuggestionHint) && _cursor.isNull(_cursorIndexOfSuggestions)) {
              _tmpSuggestions = null;
            } else {
              final String _tmpSuggestionHint;
              _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
              final List<MPValue> _tmpSuggestions_1;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfSuggestions);
              // The list is parsed with fromJsonMpValueListCopy, while the write side produced it
              // with toJsonMpValueItems; the two converter methods have to agree on the format.
              _tmpSuggestions_1 = converter.fromJsonMpValueListCopy(_tmp_17);
              _tmpSuggestions = new Suggestions(_tmpSuggestionHint,_tmpSuggestions_1);
            }
            // Arguments follow the RensaToOptionUI constructor order, which differs from column
            // order: Range, Income, Flags and Suggestions are passed as whole objects.
            _item = new RensaToOptionUI(_tmpIndex,_tmpKey,_tmpDbKey,_tmpParentKeys,_tmpChildKeys,_tmpChildDataKeys,_tmpDisplay_value,_tmpSelectedValues,_tmpParentConstraints,_tmpRange,_tmpIncome,_tmpFlags,_tmpSuggestions);
            _result.add(_item);
          }
          // A fresh list is built on every run, so each LiveData update holds new objects.
          return _result;
        } finally {
          // Closing the cursor here frees it after every run, including a run that throws during
          // mapping.
          _cursor.close();
        }
      }

      // The query object is shared by all runs of this callable, so it is returned to Room's pool
      // only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one row by dbKey. Returns null when no row matches; when several rows share
   * the dbKey only the first row the cursor yields is returned, and with no ORDER BY that row is
   * not fixed.
   */
  @Override
  public RensaToOptionUI getOption(final String dbKey) {
    // The lookup matches dbKey exactly and does not use the index column.
    final String _sql = "SELECT * FROM contact_filter_selected WHERE `dbKey`=?";
    // The query has exactly one placeholder, so the pooled statement is acquired with room for one
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The dbKey is bound as text at position 1, the only placeholder.
    _statement.bindString(_argIndex, dbKey);
    // Like clearOptions, refuses to block while a suspending transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread outside a transaction, so the caller chooses which thread blocks
    // on the read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
      final int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
      final int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
      final int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
      final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
      final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
      final int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
      final int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
      final int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
      final int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
      final int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
      final int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
      final int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
      final int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
      final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
      final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
      final int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
      final int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
      final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
      final int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
      final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
      final RensaToOptionUI _result;
      // Only the first row is read; if the cursor is empty, no row is built.
      if (_cursor.moveToFirst()) {
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpDbKey;
        _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
        final List<String> _tmpParentKeys;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfParentKeys);
        _tmpParentKeys = converter.fromJsonStringList(_tmp);
        final List<String> _tmpChildKeys;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChildKeys);
        _tmpChildKeys = converter.fromJsonStringList(_tmp_1);
        final List<String> _tmpChildDataKeys;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChildDataKeys);
        _tmpChildDataKeys = converter.fromJsonStringList(_tmp_2);
        final String _tmpDisplay_value;
        _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        final List<MPValue> _tmpSelectedValues;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSelectedValues);
        _tmpSelectedValues = converter.fromJsonMpValueList(_tmp_3);
        final List<String> _tmpParentConstraints;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfParentConstraints);
        _tmpParentConstraints = converter.fromJsonStringList(_tmp_4);
        final Range _tmpRange;
        final int _tmpToValue;
        _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
        final int _tmpFromValue;
        _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
        final int _tmpMinRange;
        _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
        final int _tmpMinValue;
        _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        final int _tmpMaxValue;
        _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        _tmpRange = new Range(_tmpToValue,_tmpFromValue,_tmpMinRange,_tmpMinValue,_tmpMaxValue);
        final Income _tmpIncome;
        // Same rule as in getOptions: a null Income only when all five income columns are NULL.
        if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfBaseCurrency) && _cursor.isNull(_cursorIndexOfIncomeMin) && _cursor.isNull(_cursorIndexOfIncomeMax) && _cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
          _tmpIncome = null;
        } else {
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final String _tmpBaseCurrency;
          _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
          final String _tmpIncomeMin;
          _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
          final String _tmpIncomeMax;
          _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
          final boolean _tmpIncludeNotspecifiedIncome;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome);
          _tmpIncludeNotspecifiedIncome = _tmp_5 != 0;
          _tmpIncome = new Income(_tmpCurrency,_tmpBaseCurrency,_tmpIncomeMin,_tmpIncomeMax,_tmpIncludeNotspecifiedIncome);
        }
        final Flags _tmpFlags;
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final boolean _tmpPlaceholder;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPlaceholder);
        _tmpPlaceholder = _tmp_6 != 0;
        final boolean _tmpHasNestedValues;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasNestedValues);
        _tmpHasNestedValues = _tmp_7 != 0;
        final boolean _tmpShowSuggestions;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfShowSuggestions);
        _tmpShowSuggestions = _tmp_8 != 0;
        final boolean _tmpShowMiscField;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShowMiscField);
        _tmpShowMiscField = _tmp_9 != 0;
        final boolean _tmpIncludeEggiterian;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeEggiterian);
        _tmpIncludeEggiterian = _tmp_10 != 0;
        final boolean _tmpIncludeManglik;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIncludeManglik);
        _tmpIncludeManglik = _tmp_11 != 0;
        final boolean _tmpShowWarning;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfShowWarning);
        _tmpShowWarning = _tmp_12 != 0;
        final boolean _tmpShowIncome;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowIncome);
        _tmpShowIncome = _tmp_13 != 0;
        final boolean _tmpIsFieldVisible;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsFieldVisible);
        _tmpIsFieldVisible = _tmp_14 != 0;
        final boolean _tmpHasParentConstraintDependency;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency);
        _tmpHasParentConstraintDependency = _tmp_15 != 0;
        final DisplayMode _tmpDisplayMode;
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfDisplayMode);
        _tmpDisplayMode = __DisplayMode_stringToEnum(_tmp_16);
        _tmpFlags = new Flags(_tmpContentType,_tmpPlaceholder,_tmpHasNestedValues,_tmpShowSuggestions,_tmpShowMiscField,_tmpIncludeEggiterian,_tmpIncludeManglik,_tmpShowWarning,_tmpShowIncome,_tmpIsFieldVisible,_tmpHasParentConstraintDependency,_tmpDisplayMode);
        final Suggestions _tmpSuggestions;
        // Suggestions are null only when both suggestion columns are NULL, matching the write
        // side.
        if (_cursor.isNull(_cursorIndexOfSuggestionHint) && _cursor.isNull(_cursorIndexOfSuggestions)) {
          _tmpSuggestions = null;
        } else {
          final String _tmpSuggestionHint;
          _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
          final List<MPValue> _tmpSuggestions_1;
          final String _tmp_17;
          _tmp_17 = _cursor.getString(_cursorIndexOfSuggestions);
          _tmpSuggestions_1 = converter.fromJsonMpValueListCopy(_tmp_17);
          _tmpSuggestions = new Suggestions(_tmpSuggestionHint,_tmpSuggestions_1);
        }
        // Builds the result from the first row with the same mapping getOptions uses for each row.
        _result = new RensaToOptionUI(_tmpIndex,_tmpKey,_tmpDbKey,_tmpParentKeys,_tmpChildKeys,_tmpChildDataKeys,_tmpDisplay_value,_tmpSelectedValues,_tmpParentConstraints,_tmpRange,_tmpIncome,_tmpFlags,_tmpSuggestions);
      } else {
        // No matching dbKey gives null rather than an exception, so callers must handle a missing
        // option.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike getOptions, the statement is released right after the single use, together with
      // closing the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces every entity of the list in one transaction, so either all rows are
   * written or, if any insert throws, none are.
   */
  @Override
  public void setOptions(final List<RensaToOptionUI> options) {
    // Blocking write; it refuses to run inside a suspending transaction on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity goes through the insert adapter's bind method, so an index of 0 is written as
      // NULL and a clash on a key replaces the existing row.
      insertionAdapter.insert(options);
      // Marks the transaction for commit only after all inserts returned; an exception skips this
      // line and endTransaction rolls the batch back.
      database.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; observers of getOptions are notified after a committed
      // batch.
      database.endTransaction();
    }
  }

  /**
   * Suspending update of one row by index. The return value is either Unit or Kotlin's suspension
   * marker, handed back as Object for the coroutine machinery that resumes through continuation.
   */
  @Override
  public Object updateSelections(final RensaToOptionUI item,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable inside a transaction on Room's transaction executor, so the
    // caller's thread is not blocked.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The begin, success and end pattern runs within the transaction context that
        // CoroutinesRoom sets up.
        database.beginTransaction();
        try {
          // Binds all 34 positions and runs the UPDATE. If no row has the entity's index, no row
          // is changed and no error is raised, since the count of changed rows is not checked.
          updateAdapter.handle(item);
          database.setTransactionSuccessful();
          // The commit is requested only after the update returned; an exception skips it and
          // rolls the change back.
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing only when setTransactionSuccessful was
          // reached.
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
