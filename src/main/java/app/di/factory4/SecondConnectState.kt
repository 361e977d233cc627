/*
 * State chosen when edit-before-connect is on and one connect was recorded.
 */
package app.di.factory4

data class SecondConnectState(val draftMessage: String) : ConnectState()
