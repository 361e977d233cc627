/*
 * Request body that URL-encodes the form once at construction via FormDataUtils, then serves the
 * cached bytes, their length and a UTF-8 form-urlencoded content type.
 */
package app.net.formdata

import content.ApiLogger
import http.ContentType
import http.ContentTypeFactory
import http.FormData
import http.FormDataUtils

internal class FormDataRequestBody(private val formData: FormData) : ApiLogger.RequestBody() {

    /**
     * Encoded eagerly, so contentLength matches the returned bytes.
     */
    private val bytes = FormDataUtils.encode(formData).toByteArray()
    private val contentLength = bytes.size.toLong()
    private val contentType = ContentTypeFactory.withCharset(
        ContentType.Application.FormUrlEncoded, Charsets.UTF_8
    )

    override fun contentLength(): Long = contentLength

    override fun contentType(): ContentType? = contentType
    override fun bytes(): ByteArray {
        return bytes
    }
}
