/*
 * Single-method contract for anything a caller can dismiss.
 */
package interaction

interface Dismissable {
    fun dismiss()
}
