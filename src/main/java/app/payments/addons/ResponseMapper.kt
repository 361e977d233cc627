/*
 * Base for mappers that turn a deserialized API type into a final model; matchesType compares a
 * given Type with the final token's type.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

abstract class ResponseMapper<ApiResponse, FinalResponse> {
    abstract fun mapResponse(apiResponse: ApiResponse): FinalResponse

    abstract fun getApiResponseType(): TypeToken<ApiResponse>
    abstract fun getFinalResponseType(): TypeToken<FinalResponse>

    fun matchesType(type: Type): Boolean {
        return type == getFinalResponseType().type
    }

}
