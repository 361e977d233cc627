/*
 * Exposes one flag check that always reports enabled.
 */
package view.extensions2

fun isEnabled(): Boolean = true
