/*
 * Binds nullable string and long values to statement parameters by index.
 */
package db.migration

public interface ParameterBinder {

    public fun bindString(index: Int, value: String?)

    public fun bindLong(index: Int, value: Long?)
}
