/*
 * State chosen when edit-before-connect is on and two connects were recorded.
 */
package app.di.factory4

data class ThirdConnectState(val draftMessage: String) : ConnectState()
