/*
 * Holds the values that connect needs: user, server, resource, port, password and token.
 */
package app.chat.connection

data class ConnectionSetting @JvmOverloads constructor(
    val userName: String,
    val serverName: String,
    val resource: String,
    val port: Int,
    val password: String,
    val token: String
)
