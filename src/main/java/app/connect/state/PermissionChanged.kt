/*
 * Carries a permission result; ChatListViewModel stores it and rebuilds state.
 */
package app.connect.state

data class PermissionChanged(val granted: Boolean) : ChatListAction()
