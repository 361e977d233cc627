/*
 * Host name and port extensions; non-Inet addresses yield an empty name and port 0.
 */
package sockets

import java.net.InetSocketAddress
import java.net.SocketAddress

public val SocketAddress.hostname: String
    get() = (this as? InetSocketAddress)?.hostName
        ?: (this as? InetSocketAddress)?.address?.hostName
        ?: ""

public val SocketAddress.port: Int
    get() = (this as? InetSocketAddress)?.port ?: 0
