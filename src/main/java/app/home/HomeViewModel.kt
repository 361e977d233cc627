package app.home

import app.analytics.events.TokenGeneratedEvent
import app.analytics.events.TrackEventUseCaseImpl
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.models.CommonResponseModel
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.TrackLogin
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.TrackingParams
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale

class HomeViewModel {

    /**
     * Caching helper whose callbacks do nothing
     */
    private class UserDataCachingHelper(
        conf: UserDataExtractor,
        preferenceHelper: IPreferenceHelper
    ) : PreferenceCachingHelper(preferenceHelper, null, conf) {
        /**
         * Both overrides are empty, so caching triggers no follow-up action.
         */
        override fun onSaved() {}

        override fun landingPage(landingPag: String) {
        }
    }

    // data extractor that doesn't do any thing
    class EmptyUserDataExtractor : UserDataExtractor() {
        override fun onTokenRefreshed() {
        }
    }

    private inner class TrackingEventLambda constructor(
        private val tab: TAB,
        private val subtab: AppConstants.SUBTAB
    ) : () -> Unit {
        override fun invoke() {
            // Locale.ROOT keeps the lowercased names the same on every device locale. For example,
            // Turkish would otherwise turn "I" into a dotless "ı".
            val trackingParams = TrackingParams(
                tab.value.lowercase(Locale.ROOT),
                subtab.name.lowercase(Locale.ROOT),
                page = tab.value.lowercase(Locale.ROOT),
                tab = tab
            )
            sendEvent(LandingAction.AttemptAppRatingLaunch(trackingParams))
        }

    }

    private inner class SoaErrorMessageResponseListener constructor(private val cachedVersion: String) :
        SOARequestHandler.RetrofitResponseListener<Any> {
        override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
            if (response != null && response.isSuccessful) {
                val errorRes = response.body() as ErrorShortCodeModel?
                if (errorRes?.get_data() != null && errorRes.get_data()._messageFeed != null && errorRes.get_data()._messageFeed.size > 0) {
                    val version = errorRes.get_data()._version
                    try {
                        // Rows from an older feed version are cleared only when the server version
                        // differs, ignoring case. A failure here is only logged, and the new
                        // version and rows are still saved below.
                        if (!version.equals(cachedVersion, ignoreCase = true)) {
                            val database = DatabaseManager.getInstance().db
                            val errorMessageModelDao = SoaErrorMessageModelDao(database, SoaErrorMessageModelDao::class.java)
                            errorMessageModelDao.deleteAll()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    saveShortCodeStatic(version!!)
                    val messageFeedHashMap = errorRes.get_data()._messageFeed
                    //insert data into db
                    val soaErrorMessageList = ArrayList<SoaErrorMessageTableModel>()
                    // Each map key is the error code. Only the default header and message of each
                    // entry are kept.
                    for ((key, message) in messageFeedHashMap!!) {
                        val errorCode = key
                        val errorHeader = message._default._header
                        val erroMsgVal = message._default._message
                        val soaErrorMessageTableModel =
                            SoaErrorMessageTableModel(errorCode, errorHeader, erroMsgVal)
                        soaErrorMessageList.add(soaErrorMessageTableModel)
                    }
                    try {
                        val database = DatabaseManager.getInstance().db
                        val errorMessageModelDao =
                            SoaErrorMessageModelDao(database, SoaErrorMessageModelDao::class.java)
                        errorMessageModelDao.insertInTx(soaErrorMessageList, true)
                        //insert data into room db
                        val errorLabelList = ArrayList<ErrorLabelMapping>()
                        // The same rows are copied into the Room table, so both stores hold the
                        // same codes.
                        for (soaErrorMessageTableModel in soaErrorMessageList) {
                            val errorCode = soaErrorMessageTableModel.getError_code()
                            val errorHeader = soaErrorMessageTableModel.getError_header()
                            val errorMsg = soaErrorMessageTableModel.getError_msg_val()
                            errorLabelList.add(ErrorLabelMapping(errorCode, errorHeader, errorMsg))
                        }
                        // Room rejects queries on the main thread by default, so this insert runs
                        // on its own thread. That thread's failures are not caught by the
                        // surrounding try.
                        Thread { saveErrorLabels(errorLabelList) }.start()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // A null or unsuccessful response is routed to the shared error handling.
                // Transport failures in onFailure are ignored.
                val error = ZalvaraUtils.getErrorResponseData(response)
                ZalvaraUtils.handleErrorResponse(error, getContext(), null)
            }
        }

        private fun saveErrorLabels(errorLabelList: ArrayList<ErrorLabelMapping>) {
            val roomAppDatabase = RoomAppDatabase.getDatabase(getContext())
            roomAppDatabase.errorLabels().insertAll(errorLabelList)
        }

        //failure responses
        override fun onFailure(call: Call<Any>?, t: Throwable?) {}

    }

    private class AppLaunchResponseListener : SOAAppLaunchHandler.RetrofitResponseListener<Any?> {
        //success responses
        override fun onResponse(response: Response<Any?>?) {
        }

        //failure responses
        override fun onFailure(t: Throwable) {}
    }

    private class CommonResponseCallback : Callback<CommonResponseModel?> {
        override fun onResponse(
            call: Call<CommonResponseModel?>,
            response: Response<CommonResponseModel?>
        ) {
            //do nothing
        }

        override fun onFailure(call: Call<CommonResponseModel?>, t: Throwable) {
            // do nothing
        }
    }

    private object NoOpFunction : () -> Unit {
        override fun invoke() {
        }

    }

    /**
     * Response listener for the Fcm Token Tracking event. It marks the token as sent when the backend
     * accepted it, otherwise it tracks a failure event.
     */
    private inner class FcmTokenResponseListener internal constructor(private val tokenGeneratedEvent: TokenGeneratedEvent) :
        TrackEventUseCaseImpl.ApiResponseCallback {

        override fun onApiResponse(result: ResponseData?) {
            // A null result or an empty data map counts as a failure, the same as a rejected
            // token.
            if (result != null && !result.getData().isEmpty()) {
                // The entry is looked up by the event's b() value. A missing entry yields null and
                // is tracked as a failure.
                val trackLogin = result.getData().get(tokenGeneratedEvent.b()) as TrackLogin?
                if (trackLogin?.getAction_status() == true) {
                    // The flag is set only on a confirmed action status. On failure it is left as
                    // it was.
                    preferenceHelper.tokenSendOnServer = true
                } else {
                    FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
                }
            } else {
                FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
            }
        }
    }
}
