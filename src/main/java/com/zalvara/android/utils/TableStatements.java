/*
 * Builds the SQL of one table from its name and column list: insert-or-replace and
 * insert-or-ignore statements compiled on first use and then reused, a delete filtered by the
 * caller's columns, and a select of every column. Both inserts bind one parameter per entry of
 * allColumns, in the same order the select returns them. The caching getters are synchronized, so
 * concurrent first calls compile only one statement each.
 */
package com.zalvara.android.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * The SQL of one DAO's table: its insert statements (compiled once and kept), a delete by the given
 * columns, and the select of all its columns in their order.
 */
public class TableStatements {

    private final SQLiteDatabase db;
    private final String tablename;
    private final String[] allColumns;

    private SQLiteStatement insertOrReplaceStatement;
    private SQLiteStatement insertOrIgnoreStatement;
    private String selectAll;

    public TableStatements(SQLiteDatabase db, String tablename, String[] allColumns, String[] pkColumns) {
        this.db = db;
        this.tablename = tablename;
        this.allColumns = allColumns;
    }

    public synchronized SQLiteStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            insertOrReplaceStatement = db.compileStatement(insert("INSERT OR REPLACE INTO "));
        }
        return insertOrReplaceStatement;
    }

    public synchronized SQLiteStatement getInsertOrIgnoreStatement() {
        if (insertOrIgnoreStatement == null) {
            insertOrIgnoreStatement = db.compileStatement(insert("INSERT OR IGNORE INTO "));
        }
        return insertOrIgnoreStatement;
    }

    /** A delete of the rows whose given columns equal the values bound in that order. */
    public SQLiteStatement getDeleteStatementByColumn(String[] columns) {
        // Not cached: each call compiles a new statement. With columns {"a","b"} this gives DELETE
        // FROM "t" WHERE "a"=? AND "b"=?; an empty array leaves out WHERE and so deletes every
        // row.
        StringBuilder sql = new StringBuilder("DELETE FROM \"").append(tablename).append('"');
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append('"').append(columns[i]).append("\"=?");
        }
        return db.compileStatement(sql.toString());
    }

    public synchronized String getSelectAll() {
        if (selectAll == null) {
            StringBuilder sql = new StringBuilder("SELECT ");
            appendColumns(sql, allColumns);
            selectAll = sql.append(" FROM \"").append(tablename).append('"').toString();
        }
        return selectAll;
    }

    /**
     * For allColumns {"id","name"} and verb "INSERT OR IGNORE INTO " this gives INSERT OR IGNORE
     * INTO "t" ("id","name") VALUES (?,?).
     */
    private String insert(String verb) {
        StringBuilder sql = new StringBuilder(verb).append('"').append(tablename).append("\" (");
        appendColumns(sql, allColumns);
        sql.append(") VALUES (");
        for (int i = 0; i < allColumns.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return sql.append(')').toString();
    }

    private static void appendColumns(StringBuilder sql, String[] columns) {
        // A comma goes before every column but the first, and each name is double-quoted.
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ",").append('"').append(columns[i]).append('"');
        }
    }
}
