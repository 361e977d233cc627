/*
 * Payload-free singleton SocketMessage, so comparison by identity is enough.
 */
package app.socket.error

object Idle : SocketMessage()
