/*
 * A two-callback contract for a primary and a secondary action.
 */
package listeners

interface ActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
