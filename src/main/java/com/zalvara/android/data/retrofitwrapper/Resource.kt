/*
 * Wraps the outcome of an HTTP request as a status plus optional data, message and server error
 * model. The companion factories build success, error, loading and unsuccessful results. Both
 * unsuccessful factories use a fixed user-facing message; the ResponseBody one parses the Error
 * from the body's "error" object and falls back to a message-only Error. modifyData and
 * passWithoutData change the data type while keeping status, message and error model. The HTTP
 * code sits outside the constructor, so it is set after construction.
 */
package com.zalvara.android.data.retrofitwrapper

import com.google.gson.Gson
import com.evvitix.helpers.arch.Status
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  Wrapper for the result of an http request
 *  @param T type of data entity
 *  @param status Status instance of helper classes
 *  @param data T of type DataEntity
 *  @param message error message for bad response or exception
 */
data class Resource<out T>(val status: Status,
                           val data: T? = null,
                           val message: String? = null,
                           var errorModel: Error? = null) {

    /**
     * Kept out of the constructor, so it is left out of equals, hashCode, copy and toString, and
     * every factory leaves it at 0 until it is set.
     */
    var code: Int = 0

    /**
     * ResponseModel - Error - if any.
     */
    data class Error(val status: Int? = null,
                     val message: String? = null,
                     val message_shortcode: String? = null,
                     val datetime :  String? = null,
                     val url :String? =null,
                     val qs:String? = null,
                     val type: String?=null,
                     val group : String?=null,
                     val header: String? = null,
                     val flags: Flags? = null)

    data class Flags(
            val paywall_time_left: Long? = 0,
            val super_connect_time_left: Long? = 0
    )

    /**
     * Builds a new resource through the constructor, so code is not carried over and goes back to
     * 0, unlike in passWithoutData.
     */
    fun <T> modifyData(data: T): Resource<T> {
        return Resource(status, data, message, errorModel)
    }

    fun <T> passWithoutData(): Resource<T> {
        val passResource = Resource<T>(status = status, message = message)
        passResource.errorModel = errorModel
        passResource.code = code
        return passResource
    }

    companion object {
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data)
        }

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            val resource = Resource(status= Status.ERROR, data = data, message = msg)
            // The error model holds only the message; every other Error field stays null.
            resource.errorModel = Error(message = resource.message)
            return resource
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }


        fun <T> unsuccessful(errorData: Error?, data: T? = null): Resource<T> {
            return Resource(Status.UNSUCCESSFUL, data, "Something went wrong! Please try again later.").apply {
                errorModel = errorData
            }
        }


        fun <T> unsuccessful(errorData: ResponseBody?, data: T? = null): Resource<T> {
            return Resource(Status.UNSUCCESSFUL, data, "Something went wrong! Please try again later.").apply {
                try {
                    val jsonObject = JSONObject(errorData?.string())
                    // string() reads the whole body; a missing "error" object or malformed JSON
                    // throws and ends in the fallback below.
                    errorModel = Gson().fromJson(jsonObject?.getJSONObject("error")?.toString(), Error::class.java)
                } catch (exception: Exception) {
                    errorModel = Error(message = "Something went wrong! Please try again later.")
                }
            }
        }
    }
}
