/*
 * Hides the serial format behind the encode and decode operations that the request and response
 * converters call. The only subclass wraps a kotlinx StringFormat. It reads the whole response as
 * text and writes each value as a text request body. serializerFor resolves a serializer from the
 * format's module for a reflective Type.
 */
package app.retrofit.converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

internal sealed class SerializationConverter {

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> serialize(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody


    protected abstract val format:SerialFormat
    /**
     * Throws SerializationException when the module cannot find or build a serializer for the
     * type.
     */
    fun serializerFor(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)


    class FormatSerializationConverter(override val format: StringFormat) : SerializationConverter() {

        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // string() reads the entire body into memory and closes it, so the body cannot be read
            // a second time.
            val string = body.string()
            return format.decodeFromString(loader, string)
        }

        override fun <T> serialize(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val body = format.encodeToString(saver, value)
            // OkHttp encodes the text with the charset of contentType, or UTF-8 when it names
            // none.
            return RequestBody.create(contentType, body)
        }
    }
}
