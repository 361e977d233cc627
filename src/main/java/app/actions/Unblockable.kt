/*
 * Both accepted states implement unblock() by calling the presenter's openWhatsappChat().
 */
package app.actions

interface Unblockable {
    fun unblock()
}
