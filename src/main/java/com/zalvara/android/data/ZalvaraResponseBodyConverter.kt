package com.zalvara.android.data

import app.payments.addons.ResponseMapper
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The converter that NetworkModule's Retrofits read and write bodies with: JSON through Gson, as
 * NetworkConfig's default. A body asked for as a mapper's final type is read as its API response and mapped.
 */
class ZalvaraResponseBodyConverter @JvmOverloads constructor(
    private val mappers: List<ResponseMapper<*, *>> = emptyList()
) : Converter.Factory() {

    private val gson = GsonConverterFactory.create()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val mapper = mappers.firstOrNull { it.matchesType(type) } as ResponseMapper<Any?, *>?
            ?: return gson.responseBodyConverter(type, annotations, retrofit)
        val apiConverter = gson.responseBodyConverter(mapper.getApiResponseType().type, annotations, retrofit)!!
        return Converter<ResponseBody, Any?> { body -> mapper.mapResponse(apiConverter.convert(body)) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
