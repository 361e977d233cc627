/*
 * An optional selection text together with its optional argument values for filtering a query.
 */
package app.query

class WhereClause(val selection: String?, val selectionArgs: Array<String>?)
