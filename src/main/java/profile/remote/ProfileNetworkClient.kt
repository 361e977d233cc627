/*
 * Sends registration and profile requests to the backend over Ktor and turns each HTTP exchange
 * into a Resource2 result. Every method follows the same path. It builds a URL from
 * apiDomains.getBase(), builds headers from soaHeaders() called for that request with an access
 * token swapped in, and serializes a JSON body. It then sends a PUT or POST, reads the whole body
 * as text and decodes it. A 2xx status yields Success with the decoded response type, any other
 * status yields Unsuccessful with a parsed AppServerError, a decode failure yields Unsuccessful
 * with only the status, and a transport failure yields NetworkError, while coroutine cancellation
 * is rethrown.
 */
package profile.remote

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.MissingDetailsNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Reg2ProfileCreateResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RegisterPhoneNumberNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model.Reg2ProfileCreatedProfileUpdateResponse
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network.resource.NetworkError
import missingdetails.model.MissingDetailsProfileUpdateResponse
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.logException
import app.network2.json
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import app.session5.AppsFlyerIdProvider
import app.network.toJsonElement
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Holds only injected collaborators and no mutable state. gateway.createHttpClient() is called
 * once per request. soaHeaders is a function, so header values are read when each call runs. The
 * two providers supply the stored access token and the optional AppsFlyer id.
 */
class ProfileNetworkClient(
   private val gateway: HttpClientProvider,
   private val soaHeaders: () -> SoaHeaders,
   private val apiDomains: ApiDomains,
   private val accessTokenProvider: AccessTokenProvider,
   private val appFlyerIdProvider: AppsFlyerIdProvider
) : RegistrationApi {

    /**
     * PUTs the missing-details model to api/profiles/{memberLogin} wrapped as {"data": ...}. The
     * token comes from accessTokenProvider rather than from the caller, and the success body must
     * arrive inside a DataWrapper.
     */
    override suspend fun updateMissingDetails(
        memberLogin: String,
        profileUpdateMissingDetails: MissingDetailsNetworkModel
    ): Resource2<DataWrapper<MissingDetailsProfileUpdateResponse>> {
        val jsonInstance =
            Json { coerceInputValues = true }
        val data = jsonInstance.encodeToJsonElement(profileUpdateMissingDetails)
        // The base is joined directly to "api/...", so getBase() has to end with a slash for the
        // path to form correctly.
        val url = "${apiDomains.getBase()}api/profiles/$memberLogin"
        // copy replaces only accessToken and leaves every other SOA field as soaHeaders() returned
        // it. toHeaders then flattens the result into the key/value pairs appended below.
        val tempHeaders = soaHeaders.invoke().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()
        val requestBody = mapOf("data" to data)
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                headers {
                    // setBody and contentType resolve against the enclosing request builder, not
                    // the headers block, so the body and content type still land on the request
                    // even though they are written here.
                    setBody(requestBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in tempHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }
            // The body is read as text first so that both branches below can decode the same
            // string together with the status code.
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            // Non-2xx bodies are parsed as AppServerError
            try {
                // 200 through 299 take the success branch, while 199, 300 and every 4xx/5xx fall
                // to the error branch. A 204 with an empty body fails to decode and ends up as
                // Unsuccessful with code 204.
                if (response.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<MissingDetailsProfileUpdateResponse>>(response.body!!),
                        response.code
                    )
                } else {
                    // The parsed AppServerError is kept on the result, and its nested
                    // error.message becomes the result's message.
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // Reached when the body does not match the expected type, for example an HTML
                // error page on a 502. The result keeps the HTTP code but carries no
                // AppServerError. A null body also lands here, because the !! throws.
                e.logException()
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Caught before the generic Exception handler so that cancelling the calling coroutine
            // propagates instead of being reported as a NetworkError.
            throw e
        } catch (e: Exception) {
            e.logException()
            // Any failure while creating the client, sending the request or reading the body ends
            // here, so a NetworkError never carries a status code.
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Uses the same PUT endpoint and stored token as updateMissingDetails. The body adds a
     * "metadata" part, and a 2xx body decodes directly into
     * Reg2ProfileCreatedProfileUpdateResponse with no DataWrapper.
     */
    override suspend fun updateAboutMe(
        memberlogin: String,
        profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
        metadata: UpdateProfileAboutMeMetaData
    ): Resource2<Reg2ProfileCreatedProfileUpdateResponse> {
        val jsonInstance =
            Json { coerceInputValues = true }
        val data = jsonInstance.encodeToJsonElement(profileUpdateAboutMeNetworkModelForReg2x3)
        val url = "${apiDomains.getBase()}api/profiles/$memberlogin"
        val tempHeaders = soaHeaders.invoke().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()
        val updatedMetadata = metadata.copy()
        val metaDataJson = jsonInstance.encodeToJsonElement(updatedMetadata)
        // The resulting body has the shape {"data": <about-me fields>, "metadata": <metadata
        // fields>}, and both parts are encoded with the jsonInstance built above.
        val requestBody = mapOf(
            "data" to data,
            "metadata" to metaDataJson,
        )
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                headers {
                    setBody(requestBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in tempHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }
            // Status handling from here on is the same as in updateMissingDetails, differing only
            // in the decoded success type.
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                if (response.code in 200..299) {
                    Success(
                        json.decodeFromString<Reg2ProfileCreatedProfileUpdateResponse>(response.body!!),
                        response.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * PUTs a caller-built payload to api/contacts/{memberlogin}. Unlike the profile updates, the
     * access token comes from the caller and the map is sent without a "data" wrapper.
     */
    override suspend fun registerPhoneNumber(
        memberlogin: String,
        accessToken: String,
        payload: Map<String, Any>
    ): Resource2<RegisterPhoneNumberNetworkModel> {
        val url = "${apiDomains.getBase()}api/contacts/$memberlogin"
        val requestHeaders = soaHeaders.invoke().copy(accessToken = accessToken).toHeaders()
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                // This setBody sits outside the headers block and targets the same request builder
                // as the calls written inside it elsewhere.
                setBody(payload.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                if (response.code in 200..299) {
                    Success(
                        json.decodeFromString<RegisterPhoneNumberNetworkModel>(response.body!!),
                        response.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                // A decode failure keeps response.code, so callers can tell a malformed reply from
                // a transport failure, which has no code.
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * POSTs {"data": {"email": email}} to api/users/guest/validate, using the caller's token
     * instead of the stored one.
     */
    override suspend fun verifyEmail(
        accessToken: String,
        email: String
    ): Resource2<String> {
        val url = "${apiDomains.getBase()}api/users/guest/validate"
        val requestHeaders = soaHeaders.invoke().copy(accessToken = accessToken).toHeaders()
        val requestBody = mapOf("data" to mapOf("email" to email))
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                setBody(requestBody.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Post
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                if (response.code in 200..299) {
                    // Success requires the body to be a JSON string literal: a quoted string
                    // decodes to its text. A JSON object body throws and becomes Unsuccessful
                    // carrying the 2xx code.
                    Success(json.decodeFromString<String>(response.body!!), response.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * PUTs a new profile and its metadata to api/profiles/{memberlogin}. The profile data uses a
     * Json instance configured per call, and the metadata gets the device id from the SOA headers
     * before it is encoded.
     */
    override suspend fun createProfile(
        memberlogin: String,
        profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
        metadata: CreateProfileMetaData
    ): Resource2<Reg2ProfileCreateResponse> {
        val jsonInstance =
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                allowSpecialFloatingPointValues = true
                useArrayPolymorphism = false
                coerceInputValues = true
            }
        val data = jsonInstance.encodeToJsonElement(profileCreateNetworkModelForReg2)
        val url = "${apiDomains.getBase()}api/profiles/$memberlogin"
        val tempHeaders = soaHeaders.invoke().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()
        // soaHeaders() is invoked a second time here, separately from the header snapshot above. A
        // null deviceId is sent as an empty string rather than left out of the metadata.
        val metaDataUpdateRequest = metadata.copy(deviceId = soaHeaders.invoke().deviceId ?: "")
        // Metadata is encoded with the default Json configuration
        val metaDataJson = Json.encodeToJsonElement(metaDataUpdateRequest)
        // The body has the same two-part shape as in updateAboutMe, but the two halves are encoded
        // with different Json configurations.
        val requestBody = mapOf(
            "data" to data,
            "metadata" to metaDataJson,
        )
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                headers {
                    setBody(requestBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in tempHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                if (response.code in 200..299) {
                    Success(
                        json.decodeFromString<Reg2ProfileCreateResponse>(response.body!!),
                        response.code
                    )
                } else {
                    // Non-2xx replies here follow the same AppServerError path as in the other
                    // methods.
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * POSTs a caller-built payload to api/profiles/user-save. In the SOA headers, accessToken,
     * appInstanceId and sessionId are all replaced by the caller's values, and a null
     * appInstanceId is passed into the copy unchanged.
     */
    override suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String,
        appInstanceId: String?,
        sessionId: String
    ): Resource2<ProfileRegisteredResponse> {
        val url = "${apiDomains.getBase()}api/profiles/user-save"
        val requestHeaders = buildMap<String, String> {
            putAll(soaHeaders.invoke().copy(
                accessToken = accessToken,
                appInstanceId = appInstanceId,
                sessionId = sessionId
            ).toHeaders())
            // x-appsflyer-id is added only when the provider has an id. Because it is put after
            // putAll, it replaces any header of the same name produced by toHeaders.
            appFlyerIdProvider.appsFlyerId?.let {
                put("x-appsflyer-id", it)
            }
        }
        return try {
            val httpResponse = gateway.createHttpClient().request(url) {
                setBody(payload.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    // requestHeaders is a Map, so each header name is appended once, with the
                    // value that was written to the map last.
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Post
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                if (response.code in 200..299) {
                    Success(
                        json.decodeFromString<ProfileRegisteredResponse>(response.body!!),
                        response.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(code = response.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                // As in the other methods, a body that cannot be decoded still keeps the status
                // code, while failures before a response exists fall through to NetworkError
                // below.
                Unsuccessful(code = response.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

}
