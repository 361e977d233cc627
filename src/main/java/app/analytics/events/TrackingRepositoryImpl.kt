/*
 * Implements TrackingInteractor on top of a preference helper and an API helper. Its three
 * properties read preferences on every access instead of caching. Both send methods merge fixed
 * content-type, access-token and app-key headers into the caller's map, then call
 * apiHelper.trackEvent with the member login. With a null member login no request is sent: the
 * synchronous method returns null and the asynchronous one returns without invoking the callback.
 */
package app.analytics.events

import app.di4.AppExecutors
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.IPreferenceHelper
import java.util.HashMap

class TrackingRepositoryImpl(
    iPreferenceHelper: IPreferenceHelper,
    apiHelperImpl: IApiHelper
) : TrackingInteractor {

    private val preferences: IPreferenceHelper = iPreferenceHelper

    private val apiHelper: IApiHelper = apiHelperImpl

    /**
     * Built on every send, so the access token matches the current value of getAbcToken.
     */
    private fun buildHeaders(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put(
                "X-Access-Token",
                preferences.getAbcToken()
            )
            put("X-App-Key", APP_KEY)
        }
    }

    override val gaid: String?
        get() = preferences.getGAID()

    override val memberLogin: String?
        get() = preferences.getMemberId()

    override val fcmToken: String?
        get() = preferences.getFcmToken()

    override fun sendTrackEvent(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody
    ): ResponseData? {
        Gson().toJson(rawReqModel).toString()
        // putAll mutates the map passed in, so any entries it already had for these three keys are
        // overwritten.
        headerMap.putAll(buildHeaders())
        // Copied into a local so the null check smart-casts and the same value is used for the
        // call.
        val memberLogin = memberLogin

        if (memberLogin != null) {
            return apiHelper.trackEvent(headerMap, memberLogin, rawReqModel)
        }
        return null
    }

    override fun sendTrackEventAsync(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody,
        icallback: TrackEventUseCaseImpl.ApiResponseCallback?
    ) {
        Gson().toJson(rawReqModel).toString()

        headerMap.putAll(buildHeaders())
        val memberLogin = memberLogin
        if (memberLogin != null) {
            // The send runs on AppExecutors' parallelExecutor, so this method returns before the
            // request is made; the callback is handed to apiHelper.
            AppExecutors().parallelExecutor.execute {
                apiHelper.trackEvent(headerMap, memberLogin, rawReqModel, icallback)
            }
        }
    }

    companion object {
        /** The app's key, sent as X-App-Key. */
        const val APP_KEY = "YOUR_APP_KEY"
    }
}
