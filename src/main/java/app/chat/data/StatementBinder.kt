/*
 * Acts as a function over a ParameterBinder, writing two boolean flags and then two strings into
 * statement positions one to four.
 */
package app.chat.data

import db.migration.ParameterBinder

class StatementBinder(
    private val isActive: Boolean,
    private val isHidden: Boolean,
    private val label: String,
    private val code: String
) : (ParameterBinder) -> Unit {
    // Flags are bound as 1/0 longs.
    override fun invoke(binder: ParameterBinder) {
        binder.bindLong(1, if (isActive) 1L else 0L)
        binder.bindLong(2, if (isHidden) 1L else 0L)
        // These positions must match the placeholder order of the statement being bound.
        binder.bindString(3, label)
        binder.bindString(4, code)
    }

}
