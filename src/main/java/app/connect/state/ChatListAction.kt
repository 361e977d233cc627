/*
 * Sealed root type for every action a chat list screen can dispatch.
 */
package app.connect.state

sealed class ChatListAction
