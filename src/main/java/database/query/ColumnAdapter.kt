/*
 * Converts between a non-null Kotlin value T and its stored database form S.
 */
package database.query

interface ColumnAdapter<T : Any, S> {
    fun decode(databaseValue: S): T
    fun encode(value: T): S
}
