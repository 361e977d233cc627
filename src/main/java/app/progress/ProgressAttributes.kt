/*
 * Attribute keys hold upload and download progress listeners.
 */
package app.progress

import app.io.channel.copyChannel

val uploadProgressKey: ns1.a_2<suspend (bytesSentTotal: Long, contentLength: Long) -> Unit> = ns1.a_2("UploadProgressListenerAttributeKey")
val downloadProgressKey: ns1.a_2<suspend (bytesSentTotal: Long, contentLength: Long) -> Unit> = ns1.a_2("DownloadProgressListenerAttributeKey")

/**
 * Passes the listener and this response's coroutineContext into copyChannel, then builds a new
 * response from the copied body.
 */
fun vr1.c_2.withProgressListener(listener: suspend (bytesSentTotal: Long, contentLength: Long) -> Unit): vr1.c_2 {
    return rr1.a(P(), b().copyChannel(coroutineContext, yr1.b(this), listener)).g()
}
