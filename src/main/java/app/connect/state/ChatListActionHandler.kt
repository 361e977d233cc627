/*
 * Contract for consuming chat list actions; returning true means handled.
 */
package app.connect.state

interface ChatListActionHandler {
    fun handleAction(action: ChatListAction): Boolean
}
