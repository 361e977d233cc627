/*
 * Builds a Retrofit converter factory from any StringFormat, and request bodies carry contentType.
 */
package app.retrofit.converter

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, SerializationConverter.FormatSerializationConverter(this))
