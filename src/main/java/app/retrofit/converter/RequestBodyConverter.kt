/*
 * Retrofit request converter that turns a value into an OkHttp request body. It delegates to the
 * shared SerializationConverter with a fixed content type and a fixed serialization strategy.
 */
package app.retrofit.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: SerializationConverter
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return serializer.serialize(contentType, saver, value)
    }
}
