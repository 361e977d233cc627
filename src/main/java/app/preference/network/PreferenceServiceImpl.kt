/*
 * Sends member privacy preference updates as HTTP PUT requests and turns the outcome into a
 * Resource2 result. Both methods build a nested JSON body, target the member's preferences URL,
 * attach the headers from soaHeaders and capture the status and body text in NetworkResponseData.
 * A 2xx status decodes into Success and any other status decodes an AppServerError into
 * Unsuccessful. A failure after a response arrives becomes Unsuccessful, a failure before that
 * becomes NetworkError, and coroutine cancellation is rethrown.
 */
package app.preference.network

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import app.network.toJsonElement

/**
 * soaHeaders is invoked on every request, so each request carries whatever headers it returns at
 * that moment.
 */
internal class PreferenceServiceImpl(
    private val gateway: HttpClientProvider,
    private  val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains

) : PreferenceService {

    override suspend fun updatePhonePrivacy(
        memberlogin: String,
        value: String
    ): Resource2<UpdatePreferenceResponseModel> {

        // Nests the value under data.privacy.phone, so the value "x" produces the body
        // {"data":{"privacy":{"phone":"x"}}}.
        val body = mapOf("data" to mapOf("privacy" to mapOf("phone" to value)))

        // Plain concatenation adds no separator, so baseUrl() must end with a slash for the path
        // to come out as .../api/preferences/<memberlogin>.
        val url = apiDomains.baseUrl() + "api/preferences/" + memberlogin

        return try {
            val result = gateway.createHttpClient().request {
                url(url)

                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    // Each SOA header pair is appended alongside the content type instead of
                    // replacing it.
                    soaHeaders().toHeaders().forEach { (key , value) ->
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }

            // The status and body text are captured once, so both branches and the fallback catch
            // below report the same status code.
            val response = NetworkResponseData(result.status.value, result.bodyAsText())

            try {
                // The range is inclusive: 299 counts as success, and 300 or above falls to the
                // error branch.
                if (response.code in 200..299) {
                    val successResponse =
                        json.decodeFromString(
                            deserializer = UpdatePreferenceResponseModel.serializer(),
                            string = response.body!!
                        )
                    Success(data = successResponse, code = response.code)
                } else {
                    // Non-2xx bodies are expected to be AppServerError JSON. For example, a 404
                    // with such a body yields Unsuccessful with code 404 and the server's error
                    // message.
                    val errorResponse = json.decodeFromString(
                        deserializer = AppServerError.serializer(),
                        string = response.body!!
                    )
                    Unsuccessful(
                        code = response.code,
                        error = errorResponse,
                        message = errorResponse.error.message
                    )
                }
            } catch (exception: Exception) {
                // Any decoding failure here, such as a body that is not the expected JSON, still
                // reports the real HTTP status instead of a network error.
                exception.logException()
                Unsuccessful(
                    code = response.code,
                    message = NetworkErrorMessages.getErrorMessage(exception)
                )
            }
        } catch (exception: CancellationException) {
            // Rethrowing keeps the coroutine cancellable. This catch must stay before the generic
            // Exception catch, which would otherwise absorb cancellation.
            throw exception
        } catch (exception: Exception) {
            // Reached when the request fails before any status is available, so no code is
            // reported.
            exception.logException()
            NetworkError(
                exception = exception,
                message = NetworkErrorMessages.getErrorMessage(exception)
            )
        }
    }


    /**
     * Follows the same request and result flow as updatePhonePrivacy, but stores the value under
     * data.privacy.photo.
     */
    override suspend fun updateGarveVel(
        memberlogin: String,
        value: String
    ): Resource2<UpdatePreferenceResponseModel> {
        val url = apiDomains.baseUrl() + "api/preferences/" + memberlogin
        val body = mapOf("data" to mapOf("privacy" to mapOf("photo" to value)))
        return try {
            val response = gateway.createHttpClient().request {
                url(url)
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    soaHeaders().toHeaders().forEach { (key, value) ->
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }

            val parsedResponse: NetworkResponseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (parsedResponse.code in 200..299) {

                    val successResponse =
                        json.decodeFromString(
                            deserializer = UpdatePreferenceResponseModel.serializer(),
                            string = parsedResponse.body!!
                        )
                    Success(data = successResponse, code = parsedResponse.code)
                } else {
                    val errorResponse = json.decodeFromString(
                        deserializer = AppServerError.serializer(),
                        string = parsedResponse.body!!
                    )
                    Unsuccessful(
                        code = parsedResponse.code,
                        error = errorResponse,
                        message = errorResponse.error.message
                    )
                }
            } catch (exception: Exception) {
                // A response that cannot be decoded becomes Unsuccessful carrying the status that
                // was received.
                exception.logException()
                Unsuccessful(
                    code = parsedResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(exception)
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.logException()
            NetworkError(
                exception = exception,
                message = NetworkErrorMessages.getErrorMessage(exception)
            )
        }
    }
}
