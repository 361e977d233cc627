/*
 * Awaits a deferred Retrofit response inside a coroutine scope and wraps it as a Resource. A 2xx
 * status gives success with a body that may be null. Any other status gives unsuccessful with the
 * raw error body. An exception thrown while awaiting or reading the response is printed and
 * becomes an error whose text comes from messageFor.
 */
package com.zalvara.android.data.retrofitwrapper.coroutine

import com.zalvara.android.data.retrofitwrapper.Resource
import app.result.ErrorMessages.messageFor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

suspend fun <T> Deferred<Response<T>>.handle(): Resource<T?> {
    return coroutineScope {
        return@coroutineScope try {
            val response = await()
            // The inner try covers only reading the awaited response, and both catches build the
            // same error Resource.
            try {
                if (response.isSuccessful) {
                    Resource.success(response.body())
                } else
                    Resource.unsuccessful(response.errorBody(), null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Resource.error(messageFor(ex), null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Resource.error(messageFor(ex), null)
        }
    }
}
