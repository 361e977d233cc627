/*
 * Wraps a Reader so its body can be read as a byte channel with progress reporting. The source
 * channel is built once, at construction, from the delegate's kind. Each readChannel call passes
 * that source, the call context, the delegate's content length and the listener to copyChannel.
 * Content type, headers and status come straight from the delegate.
 */
package app.network.progress

import app.io.channel.copyChannel
import content.Reader
import content.Reader.Buffered
import content.Reader.Empty
import content.Reader.Streamed
import content.Reader.Suspending
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import scopes.AppScopes
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Headers

// Exposes the delegate's body as a channel that reports read progress to the listener.
class ProgressReadChannel(
    private val delegate: Reader,
    private val callContext: CoroutineContext,
    private val listener: suspend (totalBytesRead: Long, contentLength: Long) -> Unit
) : Streamed() {

    private val channel = when (delegate) {
        is Empty -> ByteReadChannel.Empty
        is Buffered -> ByteReadChannel(delegate.bytes())
        is Streamed -> delegate.readChannel()
        is Suspending -> {
            // Starts a writer coroutine in AppScopes with callContext and auto-flush enabled. It
            // fills its channel from the delegate as soon as this object is built, not when the
            // body is first read.
            AppScopes.writer(
                callContext,
                true
            ) {
                delegate.writeTo(this.channel)
            }.channel
        }
    }

    override fun contentLength(): Long? = delegate.contentLength()

    override fun contentType(): ContentType? = delegate.contentType()

    override fun headers(): Headers = delegate.headers()

    override fun status(): HttpStatusCode? = delegate.status()

    override fun readChannel(): ByteReadChannel {
        val source: ByteReadChannel = channel

        // Every call wraps the same source channel, so bytes already consumed by an earlier copy
        // are not read again.
        return copyChannel(source, callContext, contentLength = contentLength(), listener)
    }
}
