/*
 * Turns a campaign's stoppage payload into a call on the view handler registered for its promo
 * type. handle parses the payload and finds the SupportedTypes entry whose value equals
 * specialpromoname, and dispatchStoppage switches on that entry. Some types pass the raw payload
 * through, two pass an empty string, and the web-based ones rewrite landing_url before giving the
 * payload to the web handler. For PremiumPropositionWebviewStoppage the rewrite needs a fetched
 * proposition, so that handler is called later from an IO coroutine, after handle has already
 * returned true.
 */
package app.onboarding.promo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.zalvara.android.utils.constants.AppConstants
import inapp.ContextProvider
import inapp.PayloadHandler
import kotlinx.coroutines.launch
import campaign.Campaign
import premium.proposition.PremiumPropositionModel
import app.json4.parseStopPageData

/**
 * Resolves stop page type and routes to appropriate handler
 */
class StoppageOnDeckResolver(
    private val trailingConnectsViewHandler: PayloadHandler<String>,
    private val acceptCelebrationOnDeckViewHandler: PayloadHandler<String>,
    private val photoUploadOnDeckViewHandler: PayloadHandler<String>,
    private val premiumPropositionViewHandler: PayloadHandler<Map<String, Any>>,
    private val promotionalStoppageWebOnDeckViewHandler: PayloadHandler<String>,
    private val batteryOptimizationOnDeckViewHandler: PayloadHandler<String>,
    private val suryavanshiSettingOnDeckViewHandler: PayloadHandler<String>,
    private val notificationPermissionContextualLayerOnDeckViewHandler: PayloadHandler<String>,
    private val notificationPermissionNudgeOnDeckManager: PayloadHandler<String>,
    private val iPreferenceHelper: IPreferenceHelper,
    private val iPremiumPropositionRepo: PremiumPropositionRepository,
    private val evredorLayerOnDeckViewHandler: PayloadHandler<String>
) : LayerHandler<Campaign> {

    override fun handle(data: Campaign, contextProvider: ContextProvider): Boolean {
        val rawPayload = data.content.payload
        val stopPageData = rawPayload.parseStopPageData()
        // If parseStopPageData cannot read the payload it yields null, and the lookup below then
        // runs on an empty name.
        val typeString = stopPageData?.specialpromoname.orEmpty()

        val type = SupportedTypes.values().firstOrNull { it.value == typeString }
        // With no matching entry the result is false and no handler is called; otherwise the
        // result is dispatchStoppage's.
        return type?.let { dispatchStoppage(it, contextProvider, rawPayload) } ?: false
    }

    private fun dispatchStoppage(
        type: SupportedTypes,
        contextProvider: ContextProvider,
        payload: String
    ): Boolean {
        // Only the else branch returns false. True means the type was recognised, not that a layer
        // was shown, because the web branches can swallow an exception or skip the handler.
        when (type) {
            SupportedTypes.FreeCsat,
            SupportedTypes.PremiumCsat,
            SupportedTypes.SelectCsat,
            SupportedTypes.AnnualIncomeCorrectionReact -> {
                try {
                    val gson = Gson()
                    val stücke = gson.fromJson(payload, StopPageData::class.java)
                    // The preference token, the device id and fixed client parameters are appended
                    // straight after the existing landing_url text. The object is then
                    // re-serialised so the web handler receives the changed URL.
                    stücke.landing_url = "${stücke.landing_url}abc=${iPreferenceHelper.getAbcToken()}&os=native-android&appver=10.11.2&deviceid=${AppConstants.DEVICE_ID}&source=app&appmode=y&return_path=http://native_app_fake_url&login=xyz&skip=y"
                    val finalPayload = gson.toJson(stücke)
                    promotionalStoppageWebOnDeckViewHandler.handlePayload(finalPayload, contextProvider.getContext())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            SupportedTypes.PremiumPropositionWebviewStoppage -> {
                try {
                    // Each call creates a new scope on Dispatchers.IO. Its exception handler sends
                    // errors raised inside the coroutine to Crashlytics.
                    kotlinx.coroutines.CoroutineScope(
                        kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.CoroutineExceptionHandler { _, e ->
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    ).launch {
                        val response = iPremiumPropositionRepo.fetchPremiumProposition()
                        // If the repository returns an empty stoppageType, the handler is never
                        // called, so no layer appears for this campaign.
                        if (response.data.stoppageType.isNotEmpty()) {
                            val gson = Gson()
                            val jsonObjectToUse = gson.fromJson(payload, StopPageData::class.java)
                            jsonObjectToUse.landing_url = buildLandingUrl(response, jsonObjectToUse)
                            val finalPayload = gson.toJson(jsonObjectToUse)
                            // This call runs on an IO worker thread after the fetch completes, not
                            // on the thread that called handle.
                            promotionalStoppageWebOnDeckViewHandler.handlePayload(finalPayload, contextProvider.getContext())
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            SupportedTypes.PremiumPropositionStoppage -> {
                // The handler reads the campaign payload under "data" (its promo name is reported).
                premiumPropositionViewHandler.handlePayload(mutableMapOf("data" to payload), contextProvider.getContext())
            }

            SupportedTypes.TrailingConnectsDaily,
            SupportedTypes.TrailingConnectsWeekly,
            SupportedTypes.RegTopMatches -> {
                trailingConnectsViewHandler.handlePayload(payload, contextProvider.getContext())
            }

            SupportedTypes.PhotoUploadStoppageReact -> {
                photoUploadOnDeckViewHandler.handlePayload(payload, contextProvider.getContext())
            }

            // The battery and setting stoppages ignore the campaign payload; their handlers
            // receive an empty string.
            SupportedTypes.BatteryOptimizationStoppage -> {
                batteryOptimizationOnDeckViewHandler.handlePayload("", contextProvider.getContext())
            }

            SupportedTypes.ShaddiMeetSettingStoppage -> {
                suryavanshiSettingOnDeckViewHandler.handlePayload("", contextProvider.getContext())
            }

            SupportedTypes.AcceptCelebration -> {
                acceptCelebrationOnDeckViewHandler.handlePayload(payload, contextProvider.getContext())
            }

            SupportedTypes.NotificationPermissionNudge -> {
                notificationPermissionNudgeOnDeckManager.handlePayload(payload, contextProvider.getContext())
            }

            SupportedTypes.ContextualNotificiationPermission -> {
                notificationPermissionContextualLayerOnDeckViewHandler.handlePayload(payload, contextProvider.getContext())
            }

            SupportedTypes.OptimizeEvredor -> {
                evredorLayerOnDeckViewHandler.handlePayload(payload, contextProvider.getContext())
            }

            else -> {
                // Unsupported stoppage type
                return false
            }
        }

        return true
    }

    // The proposition's profiles, when present, follow the member id in the profiles parameter
    private fun buildLandingUrl(
        response: PremiumPropositionModel,
        jsonPayload: StopPageData
    ): String {
        // For example, member id m1 with profiles [p1, p2] gives profiles=m1,p1,p2, while null or
        // empty profiles give profiles=m1. Both forms append stoppage_type first and then the same
        // token, os, appver and device id parameters.
        return if (!response.data.profiles.isNullOrEmpty()) {
            "${jsonPayload.landing_url}stoppage_type=${response.data.stoppageType}&profiles=${iPreferenceHelper.getMemberId()},${response.data.profiles.joinToString(",")}&abc=${iPreferenceHelper.getAbcToken()}&os=native-android&appver=10.11.2&deviceid=${AppConstants.DEVICE_ID}"
        } else {
            "${jsonPayload.landing_url}stoppage_type=${response.data.stoppageType}&profiles=${iPreferenceHelper.getMemberId()}&abc=${iPreferenceHelper.getAbcToken()}&os=native-android&appver=10.11.2&deviceid=${AppConstants.DEVICE_ID}"
        }
    }
}
