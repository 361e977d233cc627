/*
 * Sealed base without @Serializable; MatchFound extends it as a serializable subtype.
 */
package app.socket.error

sealed class SocketMessage
