/*
 * State chosen when edit-before-connect is off, holding the stored draft.
 */
package app.di.factory4

data class DefaultConnectState(val draftMessage: String) : ConnectState()
