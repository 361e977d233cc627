/*
 * Sends an ID-proof verification to a Retrofit PUT endpoint and turns every outcome into an
 * ApiResult. verifyGalteTec builds headers from the injected provider, adds the access token when
 * one is given, and packs its arguments into a request body along with fixed tracking values. On
 * success it maps the response data to the domain model. HTTP failures become an ErrorResult
 * carrying the status code, using the server's parsed error body when there is one. Other
 * exceptions become an ErrorResult without a code, except cancellation, which is rethrown.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.Data
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.MetaData
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.TrackParams
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecNetworkModel
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecRequest
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import galtetec.model.VerifyGalteTecResponse
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import galtetec.mapper.toDomainModel

class VerifyGalteTecRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
) : VerifyGalteTecRepository {

    /**
     * The Retrofit proxy is created once per repository instance from the private interface below.
     */
    private val api = retrofit.create(VerifyGalteTecApi::class.java)
    override suspend fun verifyGalteTec(
        memberlogin: String,
        randomKey: String,
        filePath: String,
        medium: String,
        idProofType: String,
        accessToken: String?,
    ): ApiResult<VerifyGalteTecResponse> {
        return try {
            // The provider is read on every call, so header values can change between requests.
            // The "+" builds a new map, and the token replaces any X-Access-Token entry the bundle
            // already has; for example, {A=1} with token "t" gives {A=1, X-Access-Token=t}.
            val headers = accessToken?.let {
                soaHeaderBundle.get() + ("X-Access-Token" to it)
            } ?: soaHeaderBundle.get()
            // The path parameter is declared with encoded = true, so memberlogin goes into the URL
            // as given, without URL escaping.
            val response = api.verifyGalteTec(
                header = headers,
                memberLogin = memberlogin,
                body = VerifyGalteTecRequest(
                    data = Data(
                        filePath = filePath,
                        idProofTyoe = idProofType,
                        modeOfUpload = medium
                    ),
                    metaData = MetaData(
                        profilingToken = randomKey,
                        trackParams = TrackParams(
                            mediumSource = "app-native-android",
                            featureSource = "Rog Id Proof",
                            mode = medium,
                            idType = idProofType
                        )
                    )
                )
            )
            SuccessResult(
                data = response.data.toDomainModel()
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading the error body consumes it, so the string is read once and reused below.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(
                            messageShortcode = ErrorMessages.messageFor(e)
                        ),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    // A malformed JSON body makes Gson throw, which lands in the inner catch
                    // below.
                    val error =
                        Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody,
                            object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        ).error
                    // If the wrapper has no error object, the message falls back to the one
                    // derived from the HTTP exception.
                    ErrorResult(
                        error = error?.asApiError() ?: ApiError(
                            messageShortcode = ErrorMessages.messageFor(
                                e
                            )
                        ),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                // This inner e is the parsing failure, not the HTTP exception, so this result has
                // no status code.
                ErrorResult(
                    error = ApiError(
                        messageShortcode = ErrorMessages.messageFor(
                            e
                        )
                    ),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // Catching Exception would also catch coroutine cancellation, so it is rethrown to let
            // the caller's scope cancel properly.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(
                    messageShortcode = ErrorMessages.messageFor(
                        e
                    )
                ),
                exception = e
            )
        }
    }

    private interface VerifyGalteTecApi {

        /**
         * The type=id_proof query is fixed in the path template, so every call uses it.
         */
        @PUT("/api/verification/{memberlogin}?type=id_proof")
        suspend fun verifyGalteTec(
            @HeaderMap header: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberLogin:String,
            @Body body : VerifyGalteTecRequest
        ): GenericData<VerifyGalteTecNetworkModel>
    }
}
