/*
 * Retrofit response converter that decodes an OkHttp response body into T through the
 * SerializationConverter, using the given deserialization strategy.
 */
package app.retrofit.converter

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T : Any>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerializationConverter
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        return serializer.deserialize(loader, value)
    }
}
