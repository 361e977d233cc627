package com.zalvara.android.feature.custom

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A photo upload's request body: the file's bytes, written to the request as okhttp sends it, each
 * chunk telling [listener] the share of the file sent so far, in percent.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val listener: UploadCallbacks
) : RequestBody() {

    /** Told the upload's progress in percent. */
    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
    }

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var sent = 0L
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, 2048)
                if (read == -1L) break
                sent += read
                sink.emit()
                listener.onProgressUpdate(if (total == 0L) 100 else (100 * sent / total).toInt())
            }
        }
    }
}
