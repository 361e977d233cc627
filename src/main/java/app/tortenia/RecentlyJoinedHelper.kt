/*
 * Saves the recently joined banner in SharedPreferences under three fixed keys and reads it back.
 * Also builds pairs of lambdas for a profile's connect action. In each pair, the first lambda only
 * records tracking events and the second only opens the payment flow, so a caller can run them at
 * different times. Both builders capture the context and read the member id only when the first
 * lambda runs. Payment goes through launchPaymentFlow with the source fixed to "just_joined".
 */
@file:JvmName("RecentlyJoinedHelper")

package app.tortenia

import android.content.Context
import android.content.SharedPreferences
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import di.factories.TrackingParams
import app.tracking2.TrackerManager
import payment.launch.PaymentLauncher

/**
 * The let calls run even when a string is null, so the isNullOrBlank checks below catch both null
 * and blank values; the dismissible flag defaults to false when it is absent.
 */
fun loadBannerData(appPreferenceHelper: SharedPreferences): RecentlyJoinedBannerData? {
    return appPreferenceHelper.getString("new_matches_banner_data_pitch_key", null).let { pitchText ->
        appPreferenceHelper.getString("new_matches_banner_data_description_key", null)
            .let { description ->
                val isDismissible = appPreferenceHelper.getBoolean("new_matches_banner_data_dismissible_key", false)
                // For example, a stored pitch with a missing description yields null, even if the
                // dismissible flag was saved as true.
                if (!pitchText.isNullOrBlank() && !description.isNullOrBlank())
                    RecentlyJoinedBannerData(pitchText, description, isDismissible)
                else null
            }
    }
}

/**
 * Passing null clears all three keys, so a later loadBannerData returns null; writes use apply, so
 * they are committed asynchronously.
 */
fun saveBannerData(
    recentlyJoinedBannerData: RecentlyJoinedBannerData?,
    preferences: SharedPreferences
) {
    // apply returns its non-null receiver, so the elvis branch below runs only when the argument
    // itself is null.
    recentlyJoinedBannerData?.apply {
        // A null dismiss_banner is stored as false.
        preferences.edit()
            .putString("new_matches_banner_data_pitch_key", pitch_text)
            .putString("new_matches_banner_data_description_key", description)
            .putBoolean("new_matches_banner_data_dismissible_key", dismiss_banner ?: false)
            .apply()
    }
        ?: preferences.edit()
            .remove("new_matches_banner_data_description_key")
            .remove("new_matches_banner_data_pitch_key")
            .remove("new_matches_banner_data_dismissible_key")
            .apply()
}

/**
 * The first lambda reports the connect attempt to TrueViewTracking and then sends the batch event;
 * the second launches payment with source "just_joined".
 */
@Deprecated("")
fun Context.createConnectActionsForTrueView(profileId: String,
                                            tracker: TrueViewTracking,
                                            snowPlowBatchTracker: SnowPlowBatchTracker,
                                            prinoVan: TrackingParams,
                                            paymentsFlowLauncher: PaymentLauncher
): Pair<() -> Unit,() -> Unit>
{
    return Pair({
        tracker.track(
            prinoVan,
            "new_match_connect_attempt",
            profileId
        )
        val ctaBlockedTracking = Schema.cta_blocked_tracking
        // memberId!! is evaluated each time the first lambda runs and throws if no member id is
        // stored; the version sent is a fixed literal.
        val recentlyJoinedConnectTrackingPayload = RecentlyJoinedConnectTrackingPayload(
            memberlogin = AppPreferenceHelper.getInstance(this).memberId!!,
            profileid = profileId,
            event_type = "connect_clicked",
            version = "10.11.2",
            platform = "native-android",
            event_location = prinoVan.eventLocation
        ).toMap()
        snowPlowBatchTracker.track(ctaBlockedTracking,recentlyJoinedConnectTrackingPayload)
    }, {
        launchPaymentFlow(profileId, prinoVan,"just_joined", paymentsFlowLauncher)
    })
}

/**
 * Builds the same pair as the TrueView builder, but the first lambda sends the batch event before
 * dispatching a map to TrackerManager.
 */
fun Context.createConnectActionsForTracker(profileId: String,
                                           tracker: TrackerManager,
                                           snowPlowBatchTracker: SnowPlowBatchTracker,
                                           prinoVan: TrackingParams,
                                           paymentsFlowLauncher: PaymentLauncher
): Pair<() -> Unit,() -> Unit>
{
    return Pair({
        val ctaBlockedTracking = Schema.cta_blocked_tracking
        // The payload matches the TrueView builder's, including the fixed version and platform
        // literals and the event location taken from prinoVan.
        val recentlyJoinedConnectTrackingPayload = RecentlyJoinedConnectTrackingPayload(
            memberlogin = AppPreferenceHelper.getInstance(this).memberId!!,
            profileid = profileId,
            event_type = "connect_clicked",
            version = "10.11.2",
            platform = "native-android",
            event_location = prinoVan.eventLocation
        ).toMap()
        snowPlowBatchTracker.track(ctaBlockedTracking,recentlyJoinedConnectTrackingPayload)
        // With map plus, keys from prinoVan.toParamMap() replace profile_id or event_type if
        // they collide.
        tracker.dispatch(mapOf(
            "profile_id" to profileId,
            "event_type" to "new_match_connect_attempt"
        ) + prinoVan.toParamMap()
        )
    }, {
        // The payment source is always "just_joined" here, so the prinoVan.paymentSource
        // fallback is never used from this path.
        launchPaymentFlow(profileId, prinoVan, "just_joined", paymentsFlowLauncher)
    })
}

/**
 * A null paymentSource falls back to prinoVan.paymentSource. The referral model is always
 * built with "upgrade_now"; the launcher's other options keep their defaults.
 */
fun Context.launchPaymentFlow(
    profileId: String?,
    prinoVan: TrackingParams,
    paymentSource: String?,
    paymentsFlowLauncher: PaymentLauncher
) {
    // profileId may be null and is passed through unchanged.
    paymentsFlowLauncher.launchPayment(
        context = this,
        paymentSource = paymentSource ?: prinoVan.paymentSource,
        paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan, "upgrade_now"),
        profileId = profileId,
    )
}
