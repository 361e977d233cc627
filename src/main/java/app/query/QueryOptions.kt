/*
 * Settings for a database query: columns, optional filter, grouping, having, ordering and limit.
 */
package app.query

class QueryOptions(
    val projection: Array<String>,
    val whereClause: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1
)
