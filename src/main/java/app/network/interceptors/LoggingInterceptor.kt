/*
 * Times each HTTP call, decodes its response body to text, and reports failed responses to an API
 * failure tracker, except for two debugging URL patterns. Reading the body consumes it, so the
 * bytes are kept and wrapped in a new body on the returned response.
 */
package app.network.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayInputStream
import app.di5.InjectorHolder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.GzipSource
import okio.buffer
import okio.source

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()
        val requestHeaders = request.headers.toString()
        val requestMethod = request.url.toString()

        val startTime = System.nanoTime()
        val response = chain.proceed(request)
        val endTime = System.nanoTime()

        val responseBody = response.body
        // bytes() reads the whole body into memory and closes it. A missing body becomes an empty
        // array, so the later steps still run.
        val responseBodyBytes = responseBody?.bytes() ?: ByteArray(0)
        val responseBodyStringForLogging = when {
            // Gzip-labelled bytes are inflated only to produce the text; the raw bytes are passed
            // on unchanged. If decoding fails, the error goes to Crashlytics and its message
            // stands in for the body.
            response.headers["Content-Encoding"]?.lowercase() == "gzip" -> {
                try {
                    val gzipSource = GzipSource(ByteArrayInputStream(responseBodyBytes).source())
                    gzipSource.buffer().readUtf8()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    "Error reading response body: ${e.message}"
                }
            }
            else -> try {
                String(responseBodyBytes, Charsets.UTF_8) // Default decoding
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Error reading response body: ${e.message}"
            }
        }

        // Nanoseconds divided by 1e6 give milliseconds as a Double; for example, 2,500,000 ns
        // becomes 2.5.
        val duration = (endTime - startTime) / 1e6
        val log = buildString {
            append("Received response for $requestUrl in $duration ms\n")
            append("Response Code: ${response.code}\n")
            append("Body: $responseBodyStringForLogging")
        }

        if (!response.isSuccessful) {
            // report failed responses, except for the debugging endpoints
            if (!requestUrl.contains("fake_api_debugging") && !requestUrl.contains("fakedebuging")) {
                InjectorHolder.injector.apiFailureTracker()
                    .trackFailure(requestUrl, responseBodyStringForLogging, response.code.toString())
            }
        }

        // The new body keeps the original content type and the same bytes, so later readers can
        // still read it.
        val newResponseBody = ResponseBody.create(responseBody?.contentType(), responseBodyBytes)
        return response.newBuilder().body(newResponseBody).build()
    }
}
