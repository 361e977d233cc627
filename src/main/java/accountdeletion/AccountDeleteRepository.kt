/*
 * Wraps the account-deletion network calls (OTP, hiding and unhiding, deletion, sales calls,
 * survey feedback, partner identity checks and photo uploads) so that each one returns an
 * ApiResult instead of throwing. Most suspend methods read a fresh header map from an injected
 * Provider, add the stored member login, and call an endpoint on one of two Retrofit services
 * built from the injected Retrofit instances. A response is wrapped in SuccessResult. An
 * HttpException goes to httpFailure, which parses the server's error body, and any other exception
 * goes to exceptionFailure. trackAccountDeletion makes no network call; it only builds an event
 * map and hands it to the tracker.
 */
package accountdeletion

import android.graphics.Bitmap
import android.util.Patterns
import app.api.errors.asApiError
import app.image.bitmap.BitmapLoader
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import app.tracking2.TrackerManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteData
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountData
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.SendOTPRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.StopSalesCallData
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.StopSalesCallRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.ValidatePartnerIdentityRequest
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteTrackingActions
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import moderation.report.ModerationActionBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * The header maps are injected as Providers and read with get() inside each call, so every request
 * uses whatever map the provider returns at that moment.
 */
class AccountDeleteRepository(
    private val retrofit: Retrofit,
    private val zendRetrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val zendHeaderBundle: Provider<Map<String, String>>,
    private val soaMapForOtpAccountDeletion: Provider<Map<String, String>>,
    private val pref: IPreferenceHelper,
    private val bitmapProvider: BitmapLoader,
    private val tackerManager: TrackerManager,
    private val trackPayloadGenerator: ModerationActionBuilder
) : AccountDeleteRepository2{

    /**
     * Builds parameters from the action's name, the three reason strings and the stored member
     * login. It then copies them into a mutable map so an event_type entry can be set before
     * dispatch; any event_type already in the built map is overwritten.
     */
    override fun trackAccountDeletion(action: AccountDeleteTrackingActions, reason : String, subReason : String, remark: String) {
        val params = trackPayloadGenerator.buildActionParams(
            action.name,
            reason,
            subReason,
            remark,
            pref.memberLogin
        ).toMutableMap()
        params["event_type"] = "accout_deletion"
        tackerManager.dispatch(params)
    }

    /**
     * Both services are created once, when the repository is constructed. retrofitService serves
     * every endpoint except the survey, which goes through zendService.
     */
    private val retrofitService =
        retrofit.create(AccountDeleteApi::class.java)

    private val zendService =
        zendRetrofit.create(CsatSurveyApi::class.java)

    /**
     * Index 0 gives "photo", index 1 gives "photo1" and index 2 gives "photo2", so only the first
     * part has no numeric suffix.
     */
    private fun photoFieldName(index: Int) =
        if (index == 0) "photo" else "photo${index}"

    /**
     * Encodes the image at the given path as JPEG at full quality into an in-memory buffer and
     * returns whatever bytes were written, which is an empty array if nothing was written.
     */
    private fun compressPhoto(path: String): ByteArray? {
        val baos = ByteArrayOutputStream()
        bitmapProvider.writeBitmap(
            picture = path,
            format = Bitmap.CompressFormat.JPEG,
            quality = 100,
            stream = baos
        )
        return baos.toByteArray()
    }

    private fun createPhotoPart(
        path: String,
        fileName: String,
        partName: String
    ): MultipartBody.Part? {
        // A null from compressPhoto skips this photo rather than failing the whole upload. The
        // file name comes from the caller and the part name from the photo's position.
        val bytes = compressPhoto(path) ?: return null
        val requestBody = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, fileName, requestBody)
    }

    private fun isValidEmail(value: String): Boolean =
        Patterns.EMAIL_ADDRESS.toRegex().matches(value)

    /**
     * All eight token classes carry the same type argument, so httpFailure parses an
     * ApiErrorNetworkModelWrapper whichever one is passed.
     */
    class FetchErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class HideAccountErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class DeleteAccountErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class FeedbackErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class StopSalesErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class PhotoUploadErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class ValidateErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
    class StatusErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * Maps an HTTP failure to an ErrorResult that keeps the status code whenever the body could be
     * read. If the error body is JSON with an error model, that model's own ApiError is used;
     * otherwise a generic message is built from the exception.
     */
    private fun <T> httpFailure(e: HttpException, token: TypeToken<ApiErrorNetworkModelWrapper>): ApiResult<T> {
        e.printStackTrace()
        return try {
            // The OkHttp error body can be read only once, so it is read into a string here and
            // parsed from that string.
            val errorBody = e.response()?.errorBody()?.string()
            if (errorBody.isNullOrBlank()) {
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(e)),
                    code = e.code(),
                    exception = e
                )
            } else {
                // For a body that parses but has no error field, model is null and the generic
                // message below is used, still with the HTTP code.
                val errorsWrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, token.type)
                val model = errorsWrapper.error
                val apiError = model?.let { it.asApiError() }
                    ?: ApiError(message = ErrorMessages.messageFor(e))
                ErrorResult(error = apiError, code = e.code(), exception = e)
            }
        } catch (ex: Exception) {
            // Reading or parsing the body failed, for example on malformed JSON. The result then
            // carries the parsing exception and no HTTP code.
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(ex)), exception = ex)
        }
    }

    private fun <T> exceptionFailure(e: Exception): ApiResult<T> {
        // A cancelled coroutine must stay cancelled, so the cancellation is rethrown instead of
        // being turned into an ErrorResult.
        if (e is CancellationException) throw e
        e.printStackTrace()
        return ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
    }

    /**
     * Uses the OTP-specific header provider rather than soaHeaderBundle and sends a default
     * SendOTPRequest wrapped in GenericData.
     */
    override suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>> {
        return try {
            val response = retrofitService.sendOtp(
                headers = soaMapForOtpAccountDeletion.get(),
                memberLogin = pref.memberLogin,
                sendOTPRequest = GenericData(SendOTPRequest())
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, FetchErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    /**
     * The day count is passed through unchanged as hideDays; no range is checked here.
     */
    override suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>> {
        return try {
            val response = retrofitService.hideAccount(
                headers = soaHeaderBundle.get(),
                memberLogin = pref.memberLogin,
                request = HideAccountRequest(data = HideAccountData(hideDays = days))
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, HideAccountErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    /**
     * The reason, sub-reason, remark and OTP go into AccountDeleteData inside an
     * AccountDeleteRequest, without the GenericData wrapper the other requests use.
     */
    override suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String
    ): ApiResult<GenericData<AccountDeleteDataModel>> {
        return try {
            val response = retrofitService.deleteAccount(
                headers = soaHeaderBundle.get(),
                memberLogin = pref.memberLogin,
                data = AccountDeleteRequest(
                    deleteAccount = AccountDeleteData(
                        deleteReason = reason,
                        deleteSubReason = subReason,
                        deleteRemark = remark,
                        otp = otp
                    )
                )
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, DeleteAccountErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    override suspend fun submitCsatSurvey(averageFeedback: String, suggestion: String, rating: String): ApiResult<Any> {
        // The suggestion is prefixed, so "too slow" is sent as "[Secure Deletion] - too slow".
        val params = mapOf(
            "reason_id" to averageFeedback,
            "suggestion" to "[Secure Deletion] - $suggestion",
            "rating" to rating
        )
        return try {
            // Map plus lets the right-hand map win, so these three fields replace any header
            // entries with the same keys.
            val response = zendService.saveCsatSurvey(
                options = zendHeaderBundle.get() + params
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, FeedbackErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    /**
     * Calls the unHideAccount endpoint with headers and member login only, and parses HTTP errors
     * with StatusErrorTypeToken.
     */
    override suspend fun stopSalesCalls(): ApiResult<GenericData<Any>> {
        return try {
            val response = retrofitService.unHideAccount(
                headers = soaHeaderBundle.get(),
                memberLogin = pref.memberLogin
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, StatusErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    /**
     * Calls the stopSalesCalls endpoint with stopSales "Y" and rmn "N" in a GenericData body.
     */
    override suspend fun unhideAccount(): ApiResult<GenericData<Any>> {
        return try {
            val response = retrofitService.stopSalesCalls(
                headers = soaHeaderBundle.get(),
                memberLogin = pref.memberLogin,
                requestBody = GenericData(
                    StopSalesCallRequest(
                        data = StopSalesCallData(
                            stopSales = "Y",
                            rmn = "N"
                        )
                    )
                )
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, StopSalesErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    override suspend fun submitPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photos: List<CommonPhotoUploadPojo>,
        deleteProfileToken: String
    ): ApiResult<GenericData<Any>> {
        // Parts keep the order of the photos list, so three photos become parts named photo,
        // photo1 and photo2. The array sent may be empty when no part was collected.
        val photoParts = ArrayList<MultipartBody.Part>()
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // A failing photo stops the collection; the parts gathered so far are still sent.
        try {
            photos.forEachIndexed { index, photoInfo ->
                val part = createPhotoPart(photoInfo.path!!, photoInfo.name!!, photoFieldName(index))
                if (part != null) {
                    photoParts.add(part)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The provider's map is copied before editing, so the provider's own map is left
        // unchanged. This request drops the shared Content-Type entry and carries the deletion
        // token as X-Access-Token.
        val headers = soaHeaderBundle.get().toMutableMap().apply {
            remove("Content-Type")
            put("X-Access-Token", deleteProfileToken)
        }

        return try {
            val response = retrofitService.uploadPartnerPhotos(
                headers = headers,
                memberLogin = pref.memberLogin,
                email = if (isValidEmail(partnerIdentity)) {
                    partnerIdentity.toRequestBody(mediaType)
                } else {
                    "".toRequestBody(mediaType)
                },
                mobile = if (!isValidEmail(partnerIdentity)) {
                    partnerIdentity.toRequestBody(mediaType)
                } else {
                    "".toRequestBody(mediaType)
                },
                description = description.toRequestBody(mediaType),
                photo = photoParts.toTypedArray()
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, PhotoUploadErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    /**
     * Applies the same header edit as the photo upload. The request sets emailId when the identity
     * matches the email pattern and mobileNumber otherwise, with the description sent as the
     * reason.
     */
    override suspend fun validatePartnerIdentity(
        partnerIdentity: String,
        description: String,
        accessToken: String
    ): ApiResult<GenericData<Any>> {
        val headers = soaHeaderBundle.get().toMutableMap().apply {
            remove("Content-Type")
            put("X-Access-Token", accessToken)
        }
        val request = if (isValidEmail(partnerIdentity)) {
            ValidatePartnerIdentityRequest(
                emailId = partnerIdentity,
                reason = description
            )
        } else {
            ValidatePartnerIdentityRequest(
                mobileNumber = partnerIdentity,
                reason = description
            )
        }
        return try {
            val response = retrofitService.validatePartnerIdentity(
                headers = headers,
                memberLogin = pref.memberLogin,
                data = GenericData(request)
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e, ValidateErrorTypeToken())
        } catch (e: Exception) {
            exceptionFailure(e)
        }
    }

    companion object
}
