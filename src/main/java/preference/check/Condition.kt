/*
 * A single-method check that callers invoke like a function, as condition().
 */
package preference.check

fun interface Condition {
    operator fun invoke(): Boolean
}
