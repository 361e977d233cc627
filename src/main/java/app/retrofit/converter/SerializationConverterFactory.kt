package app.retrofit.converter

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's converters for bodies of any type, through the serializer the format holds for that
 * type; request bodies are labelled with contentType.
 */
internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerializationConverter
) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        ResponseBodyConverter(serializer.serializerFor(type), serializer)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = RequestBodyConverter(contentType, serializer.serializerFor(type), serializer)
}
