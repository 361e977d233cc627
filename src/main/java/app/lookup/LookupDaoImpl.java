/*
 * Runs fixed SQL lookups against a Room database and turns the result rows into QueryResponseModel
 * objects, or into a single string in the two label methods. Each query method follows the same
 * path: acquire a pooled RoomSQLiteQuery, bind arguments by 1-based position, check the
 * transaction state, open a cursor, read the rows, then close the cursor and release the query in
 * a finally block. Related tables are joined through ref_id. Rows in state, occupation, caste,
 * fromusd and tousd point at data_list ids, district rows point at state ids, and data_list rows
 * point at tags ids. The only shared state is the database handle, so the methods can be called in
 * any order.
 */
package app.lookup;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method is blocking: it runs on the caller's thread and returns only after the cursor has
 * been fully read and closed.
 */
public final class LookupDaoImpl implements PreferenceQueryRepository {
    /**
     * The database every query runs against; it is set once in the constructor and never
     * reassigned.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the handle; no query runs until a lookup method is called.
     */
    public LookupDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    /**
     * Reports which extra classes this DAO depends on, for Room's use.
     */
    @NonNull
    public static List<Class<?>> getDependencies() {
        // Collections.emptyList is immutable, so callers cannot add to the result.
        return Collections.emptyList();
    }

    /**
     * Returns the ref_id 23 rows of data_list whose value equals the currency column of any
     * data_list row matching one of the inputs by value or by display_value. Any number of inputs
     * is accepted, and the rows of all matches are returned together.
     */
    @Override
    public List<QueryResponseModel> getLabelsForValues(List<String> list) {
        // The SQL is built at run time because the number of ? marks depends on the list size;
        // appendPlaceholders writes that many comma-separated ? marks.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The inner subquery does not filter on ref_id, so an input can match data_list rows of
        // any tag before their currency values are collected.
        newStringBuilder.append("SELECT * FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") OR display_value IN (");
        int size2 = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")   )");
        // The argument count must equal the number of ? marks written. For the list ["a","b"],
        // size and size2 are both 2, the SQL ends in "value IN(?,?) OR display_value IN (?,?)
        // )", and 4 arguments are reserved.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0 + size2);
        // The same values are bound twice: first for "value IN", then for "display_value IN".
        int i10 = 1;
        // Fills positions 1 to size in list order. A null element is bound as SQL NULL, which
        // never satisfies an IN test, so it adds no matches.
        for (String str : list) {
            if (str == null) {
                acquire.bindNull(i10);
            } else {
                acquire.bindString(i10, str);
            }
            i10++;
        }
        // Starts right after the first group, so with two inputs this loop writes positions 3 and
        // 4. It must stay in step with the order in which the two IN groups were appended.
        int i11 = size + 1;
        for (String str2 : list) {
            if (str2 == null) {
                acquire.bindNull(i11);
            } else {
                acquire.bindString(i11, str2);
            }
            i11++;
        }
        // Room's check that this blocking query is not issued from inside a suspending,
        // coroutine-based transaction.
        this.__db.assertNotSuspendingTransaction();
        // Passes false for Room's cursor-copy option and no cancellation signal.
        Cursor c10 = DBUtil.query(this.__db, acquire, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the SELECT * result must keep all six column names.
            int e10 = CursorUtil.getColumnIndexOrThrow(c10, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c10, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c10, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c10, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c10, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c10, "category");
            // Sizes the list to the row count up front, so adding rows does not grow the backing
            // array.
            ArrayList arrayList = new ArrayList(c10.getCount());
            while (c10.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                // id and ref_id are read as ints with no null check, while the four text columns
                // below turn SQL NULL into Java null.
                queryResponseModel.setId(c10.getInt(e10));
                queryResponseModel.setRef_id(c10.getInt(e11));
                queryResponseModel.setValue(c10.isNull(e12) ? null : c10.getString(e12));
                queryResponseModel.setDisplay_value(c10.isNull(e13) ? null : c10.getString(e13));
                queryResponseModel.setCurrency(c10.isNull(e14) ? null : c10.getString(e14));
                queryResponseModel.setCategory(c10.isNull(e15) ? null : c10.getString(e15));
                arrayList.add(queryResponseModel);
            }
            // When no row matches, the result is an empty list, not null.
            return arrayList;
        } finally {
            // Closes the cursor and then returns the query object to Room's pool, even when
            // mapping throws. The query must not be touched after release.
            c10.close();
            acquire.release();
        }
    }

    /**
     * Returns the state rows whose ref_id is the id of any data_list row whose value equals str.
     * IN with one placeholder acts as equality, and if several data_list rows share that value,
     * the states of all of them are returned.
     */
    @Override
    public List<QueryResponseModel> getStates(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM state where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Finds a single data_list row under the tag named str2 whose value or display_value equals
     * str. The order of the parameters is the reverse of their order in the SQL.
     */
    @Override
    public QueryResponseModel getLabelForValue(String str, String str2) {
        QueryResponseModel queryResponseModel;
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND (value=?  OR display_value=?)", 3);
        // Position 1 is the tag_name test, so it takes str2; positions 2 and 3 both take str, so
        // one input is compared against both columns.
        c10.bindString(1, str2);
        c10.bindString(2, str);
        c10.bindString(3, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            // Only the first matching row is mapped. With no ORDER BY, which row comes first when
            // several match is left to SQLite. With no match the method returns null.
            if (c11.moveToFirst()) {
               queryResponseModel = new QueryResponseModel();
               queryResponseModel.setId(c11.getInt(e10));
               queryResponseModel.setRef_id(c11.getInt(e11));
               queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
               queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
               queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
               queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
            } else {
                queryResponseModel = null;
            }
            return queryResponseModel;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the occupation rows linked, through ref_id, to any data_list row whose value equals
     * str; otherwise it works like getStates.
     */
    @Override
    public List<QueryResponseModel> getOccupations(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM occupation where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the caste rows linked, through ref_id, to any data_list row whose value equals str,
     * following the same steps as getOccupations.
     */
    @Override
    public List<QueryResponseModel> getCastes(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM caste where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns at most 10 data_list rows under the tag named str. IS acts like = for a non-null
     * string, and LIMIT 10 stops the cursor after ten rows even when more match.
     */
    @Override
    public List<QueryResponseModel> getDataListByKey(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list WHERE ref_id IN (SELECT id FROM tags WHERE tag_name IS ?) LIMIT 10", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            // getCount is at most 10 here because of the LIMIT clause.
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the value column of the first fromusd row whose display_value equals str, or null
     * when none match. A null str is bound as NULL, and display_value = NULL is never true in SQL,
     * so the result is then null.
     */
    @Override
    public String getFromIncomeLabel(String str) {
        String str2 = null;
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT value FROM fromusd where display_value=?", 1);
        if (str == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            if (c11.moveToFirst()) {
                // The query selects one column, so index 0 is used without a name lookup. If the
                // matched row's value is NULL, the returned string is null as well.
                str2 = c11.getString(0);
            }
            return str2;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the district rows whose ref_id is the id of any state row whose value equals str.
     * This link goes through state, not data_list.
     */
    @Override
    public List<QueryResponseModel> getCity(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM district where ref_id IN (SELECT id FROM state WHERE value IN(?))", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns every data_list row with ref_id 24. The query has no placeholders, so it is acquired
     * with an argument count of 0 and nothing is bound.
     */
    @Override
    public List<QueryResponseModel> getDataFromCurrencyTable() {
        // The literal is quoted here, while getFromIncome compares ref_id with the unquoted number
        // 24.
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('24')", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns every data_list row under the tag named str. This matches getDataListByKey, except
     * that it uses = instead of IS and has no row limit.
     */
    @Override
    public List<QueryResponseModel> getDataFromDataListTable(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?)", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the fromusd rows whose own value equals str and whose ref_id points at a data_list
     * row with ref_id 24 and value str2. For example, getFromIncome("x","y") binds "y" to the
     * inner value and "x" to the outer one.
     */
    @Override
    public List<QueryResponseModel> getFromIncome(String str, String str2) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 ) and value=?", 2);
        // The first placeholder sits in the subquery, so str2 is bound before str. Swapping these
        // blocks would swap the meaning of the two arguments.
        if (str2 == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str2);
        }
        // A null str binds NULL, and value = NULL never matches, so the result is then an empty
        // list.
        if (str == null) {
            c10.bindNull(2);
        } else {
            c10.bindString(2, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Same as getFromIncome(str, str2), but it reads tousd and requires the linked data_list row
     * to have ref_id 25.
     */
    @Override
    public List<QueryResponseModel> getToIncome(String str, String str2) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) and value=?", 2);
        // str2 fills the subquery's placeholder and str fills the outer one, as in getFromIncome.
        if (str2 == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str2);
        }
        if (str == null) {
            c10.bindNull(2);
        } else {
            c10.bindString(2, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the value column of the first tousd row whose display_value equals str, or null when
     * none match, like getFromIncomeLabel.
     */
    @Override
    public String getToIncomeLabel(String str) {
        String str2 = null;
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT value FROM tousd where display_value=?", 1);
        if (str == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);
        try {
            if (c11.moveToFirst()) {
                // Index 0 is the only selected column; a NULL value gives a null result.
                str2 = c11.getString(0);
            }
            return str2;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * Returns the first data_list row with ref_id 25 whose currency column equals str, or null
     * when none match.
     */
    @Override
    public QueryResponseModel getCurrencyByCode(String str) {
        QueryResponseModel queryResponseModel;
        // LIMIT 1 lets SQLite stop after one row; moveToFirst below then maps that row.
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('25') AND currency IN (? ) LIMIT 1", 1);
        c10.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);

        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            // With no row the method returns null rather than an empty model.
            if (c11.moveToFirst()) {
               queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
            } else {
                queryResponseModel = null;
            }
            return queryResponseModel;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * The single-input form of getLabelsForValues: it runs the same nested lookup with one
     * argument and returns only the first ref_id 23 row found.
     */
    @Override
    public QueryResponseModel getCountryByName(String str) {
        QueryResponseModel queryResponseModel;
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(?) OR display_value IN (?))", 2);
        // The same str fills both placeholders, once for value and once for display_value. A null
        // binds NULL twice, nothing matches, and the method returns null.
        if (str == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str);
        }
        if (str == null) {
            c10.bindNull(2);
        } else {
            c10.bindString(2, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);

        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            // Several ref_id 23 rows can match; only the first one the cursor yields is returned.
            if (c11.moveToFirst()) {
               queryResponseModel = new QueryResponseModel();
               queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
            } else {
                queryResponseModel = null;
            }
            return queryResponseModel;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * The one-argument overload of getFromIncome: it drops the outer value test and returns all
     * fromusd rows linked to a data_list row with ref_id 24 and value str.
     */
    @Override
    public List<QueryResponseModel> getFromIncome(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 )", 1);
        // A null str binds NULL, and value = NULL in the subquery matches nothing, so the result
        // is an empty list.
        if (str == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);

        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            // With several linked data_list rows, the fromusd rows of all of them are returned
            // together.
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }

    /**
     * The one-argument overload of getToIncome: it returns all tousd rows linked to a data_list
     * row with ref_id 25 and value str, with no outer value test.
     */
    @Override
    public List<QueryResponseModel> getToIncome(String str) {
        RoomSQLiteQuery c10 = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) ", 1);
        // A null str binds NULL, which matches no data_list value, so the result is an empty list.
        if (str == null) {
            c10.bindNull(1);
        } else {
            c10.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor c11 = DBUtil.query(this.__db, c10, false, null);

        try {
            int e10 = CursorUtil.getColumnIndexOrThrow(c11, "id");
            int e11 = CursorUtil.getColumnIndexOrThrow(c11, "ref_id");
            int e12 = CursorUtil.getColumnIndexOrThrow(c11, "value");
            int e13 = CursorUtil.getColumnIndexOrThrow(c11, "display_value");
            int e14 = CursorUtil.getColumnIndexOrThrow(c11, "currency");
            int e15 = CursorUtil.getColumnIndexOrThrow(c11, "category");
            ArrayList arrayList = new ArrayList(c11.getCount());
            while (c11.moveToNext()) {
                QueryResponseModel queryResponseModel = new QueryResponseModel();
                queryResponseModel.setId(c11.getInt(e10));
                queryResponseModel.setRef_id(c11.getInt(e11));
                queryResponseModel.setValue(c11.isNull(e12) ? null : c11.getString(e12));
                queryResponseModel.setDisplay_value(c11.isNull(e13) ? null : c11.getString(e13));
                queryResponseModel.setCurrency(c11.isNull(e14) ? null : c11.getString(e14));
                queryResponseModel.setCategory(c11.isNull(e15) ? null : c11.getString(e15));
                arrayList.add(queryResponseModel);
            }
            // As in the other list methods, an empty cursor yields an empty list.
            return arrayList;
        } finally {
            c11.close();
            c10.release();
        }
    }
}
