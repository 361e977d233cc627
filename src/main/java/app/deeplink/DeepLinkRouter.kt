/*
 * Routes an incoming Android deep link: handleDeeplink sends the intent's URI to AstroProcessor on
 * the io dispatcher, stores the returned attributes in static fields and preferences, then passes
 * each returned DeepLinkAction to routeViewInteraction. That function starts an activity, switches
 * a tab or sub tab on a MainContainerView host, or launches payment, blue tick, GaldeRix or ad
 * banner flows. showAdBanner turns an advertisement link into an AdBannerHelper click, using
 * either a cached configured banner or one parsed from the link's map, depending on the experiment
 * bucket. The payment branch reads DeepLinkHelper.evtReferrerNew and evtLocationNew, so it relies
 * on handleDeeplink writing them first from the same result. Errors are printed and swallowed, and
 * onCompleted then runs unless the coroutine is cancelled.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import adbanner.AdClickSink
import adbanner2.AdBannerConfig
import ad.banner.AdBannerHelper
import app.deeplink.mapping.resolveActivityClass
import app.deeplink.mapping.toProfileTypeConstants
import app.deeplink.mapping.toSubTab
import app.deeplink.mapping.toTabPosition
import app.dispatchers.DispatcherProvider
import app.myprofile.EditProfileRouter
import app.navigation3.MainContainerView
import app.redirect.Base64Codec
import galderix.GaldeRixLauncher
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertismentBannerNotificationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.profile_details.LaunchParamsListener
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioDeepLinkAndNotificationData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.utils.DeepLinkHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRenvaNia
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRecentChat
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabSearch
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import deeplink.action.DeepLinkAction
import deeplink.action.OpenAdvertisementWebview
import deeplink.action.OpenGaldeRix
import deeplink.action.OpenBlueTickVerificationFlow
import deeplink.action.OpenJoinNow
import deeplink.action.OpenLandingPanelNewMatches
import deeplink.action.OpenMemberPhotoScreen
import deeplink.action.OpenNoArgAction
import deeplink.action.OpenNoArgActionOne
import deeplink.action.OpenNoArgActionTwo
import deeplink.action.OpenPaymentScreen
import deeplink.action.OpenProfileOrMatches
import deeplink.action.OpenScreenBasic
import deeplink.action.OpenScreenMatchesListing
import deeplink.action.OpenScreenSettings
import deeplink.action.OpenScreenFenteRioEventWebView
import deeplink.action.OpenScreenFenteRioViewMatches
import deeplink.action.SelectHomeScreenTab
import deeplink.action.SelectSubTabBasic
import di.factories.TrackingParams
import androidx.activity.result.ActivityResultLauncher
import accountsettings.AccountSettingsIntentHandler
import app.di5.EntryPointProvider
import interaction.request.AstroProcessor
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import lorrimex.CtaTracker
import payment.launch.PaymentLauncher

// ── Top-level handler ─────────────────────────────────────────────────────

fun AppCompatActivity.handleDeeplink(
    appCoroutineDispatchers: DispatcherProvider,
    processDeeplink: AstroProcessor,
    dispatchInteractions: Boolean,
    base64: Base64Codec,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    adBannerTracking: CtaTracker,
    adBannerUsecase: AdClickSink,
    onCompleted: () -> Unit,
    paymentsFlowLauncher: PaymentLauncher,
    experiment: Provider<ExperimentBucket>? = null,
    matchesListingKmmExperiment: ExperimentBucket? = null,
    iPreferenceHelper: IPreferenceHelper,
    blueTickLauncher: ActivityResultLauncher<BlueTickEntryPoint>? = null,
    profileDetailLauncher: LaunchParamsListener? = null,
    astroStarLauncher: GaldeRixLauncher? = null,
    galdeRixExperiment: Provider<ExperimentBucket>? = null,
    preferenceUtil: PreferenceUtil? = null,
    snapViewExperimentBucket: Provider<ExperimentBucket>,
    editProfileWebViewIntentSelector: EditProfileRouter
) {
    // The block suspends until the activity is at least resumed, so routing, which starts
    // activities and touches MainContainerView, happens only while the screen is in front.
    lifecycleScope.launchWhenResumed {
        // The try ends before onCompleted, so a failure anywhere in processing or routing still
        // reaches onCompleted, while cancellation skips it.
        try {
            // process the deep link on the io dispatcher
            val result = withContext(appCoroutineDispatchers.io) {
                // intent.data is nullable, and Kotlin's toString on null yields the text "null",
                // so a missing URI is still sent to the processor rather than throwing here.
                val response = processDeeplink.handle(
                    AstroProcessor.RequestDTO(intent.data.toString())
                )
                // Only the response leaves the io context; everything below runs back on the
                // lifecycle scope's dispatcher, which is needed for starting activities.
                response
            }

            // All three globals are overwritten on every link, so a result without attributes
            // resets each of them to null rather than keeping values from an earlier link.
            AppConstants.deepLinkingShortKey = result.attributes?.sortType
            // The referrer and location are stored Base64-encoded; the payment branch later uses
            // exactly these encoded values as tracking parameters.
            DeepLinkHelper.evtReferrerNew = result.attributes?.eventRef?.let { base64.encode(it) }
            DeepLinkHelper.evtLocationNew = result.attributes?.eventLocation?.let { base64.encode(it) }
            // EntryPointProvider is a shared object, so this mutates global state rather than building a
            // new value. It then holds the encoded referrer, or null.
            val b64 = EntryPointProvider.apply {
                setStoredValue(DeepLinkHelper.evtReferrerNew)
            }
            // This runs after setStoredValue, so the preference receives the value just derived
            // from this link, including null when the link had no referrer.
            PreferenceUtil.getInstance(applicationContext)
                .setPreference(AppConstants.EVTPTVAL, b64.getStoredValue())

            // With dispatchInteractions false, only the attributes and preference are updated and
            // onCompleted still runs, so no screen changes happen.
            if (dispatchInteractions) {
                // Actions run in list order. An exception from one propagates to the outer catch
                // and skips every later action, while a plain return inside routeViewInteraction
                // only ends that one action.
                result.viewInteractions?.forEach { viewInteraction ->
                    routeViewInteraction(
                        this@handleDeeplink, viewInteraction, base64, accountSettingsIntentHandler,
                        adBannerTracking, adBannerUsecase, paymentsFlowLauncher, experiment,
                        iPreferenceHelper, matchesListingKmmExperiment, blueTickLauncher,
                        profileDetailLauncher, astroStarLauncher, galdeRixExperiment,
                        preferenceUtil, snapViewExperimentBucket, editProfileWebViewIntentSelector
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Rethrowing keeps cancellation working; without this clause the generic catch below
            // would swallow it and onCompleted would run on a cancelled scope.
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        onCompleted()
    }
}

// ── Private routing ───────────────────────────────────────────────────────

private fun routeViewInteraction(
    activity: Activity,
    viewInteraction: DeepLinkAction,
    base64Codec: Base64Codec,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    adBannerTracking: CtaTracker,
    adBannerUsecase: AdClickSink,
    paymentsFlowLauncher: PaymentLauncher?,
    experiment: Provider<ExperimentBucket>?,
    iPreferenceHelper: IPreferenceHelper,
    matchesListingKmmExperiment: ExperimentBucket?,
    blueTickLauncher: ActivityResultLauncher<BlueTickEntryPoint>?,
    profileDetailLauncher: LaunchParamsListener?,
    astroStarLauncher: GaldeRixLauncher?,
    galdeRixExperiment: Provider<ExperimentBucket>?,
    preferenceUtil: PreferenceUtil?,
    snapViewExperimentBucket: Provider<ExperimentBucket>,
    editProfileWebViewIntentSelector: EditProfileRouter
) {
    // Data-carrying actions are matched with is, and object actions by identity. Most branches act
    // only when the host is a MainContainerView and are no-ops on any other activity.
    when (viewInteraction) {
        is OpenScreenBasic -> {
            // The action's type is mapped to an Activity class through the mapping extension,
            // which receives the settings and edit-profile handlers so it can pick their targets.
            val clazz = viewInteraction.type.resolveActivityClass(
                accountSettingsIntentHandler, editProfileWebViewIntentSelector
            )
            activity.startActivity(Intent(activity, clazz))
        }

        is OpenScreenSettings -> {
            // These extras let the settings screen tell a deep link entry apart and know where it
            // came from; entryFrom may be null.
            val bundle = Bundle().apply {
                putBoolean("isDeepLinking", true)
                putString("entryFrom", viewInteraction.entryFrom)
            }
            val intent = accountSettingsIntentHandler.createIntent(activity)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        is OpenScreenFenteRioEventWebView -> {
            activity.startActivity(
                FenteRioEventWebViewActivity.createIntent(
                    activity,
                    viewInteraction.url
                )
            )
        }

        is OpenScreenMatchesListing -> {
            // The listing type is converted once and given to whichever matches activity the
            // bucket selects.
            val profillistingTypeMapping =
                viewInteraction.profileListingTypeMapping.toProfileTypeConstants()

            // The provider is queried at routing time, so bucket B opens MatchesRedesignedActivity
            // and any other bucket, including null-free non-B values, opens MatchesActivity2.
            val isSnapViewExperimentActive =
                snapViewExperimentBucket.get() == ExperimentBucket.B

            val intentToActivity = if (isSnapViewExperimentActive) {
                MatchesRedesignedActivity.createIntent(
                    activity, profillistingTypeMapping
                )

            } else
                MatchesActivity2.createIntent(
                    activity, profillistingTypeMapping
                )
            activity.startActivity(intentToActivity)
        }

        is SelectSubTabBasic -> {
            if (activity is MainContainerView) {
                // Only the sub tab changes; the bottom tab and the navigator are left untouched.
                activity.selectSubTab(viewInteraction.tab.toSubTab())
            }
        }

        is SelectSubTabSearch -> {
            if (activity is MainContainerView) {
                // The profile id travels under the key memberlogin; a null id is stored as a null
                // string extra.
                val bundle = Bundle().apply { putString("memberlogin", viewInteraction.profileId) }
                activity.navigator.openMatches(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.SEARCH.ordinal,
                    bundle
                )
            }
        }

        is SelectSubTabRenvaNia -> {
            if (activity is MainContainerView) {
                val bundle = Bundle().apply { putString("from", viewInteraction.profileId) }
                // Bottom position 1 is selected before the navigator opens the DAILY10 matches sub
                // tab with the link's bundle, so the sub tab is opened on top of that selection.
                activity.onItemClicked(1)
                activity.navigator.openMatches(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                    bundle
                )
            }
        }

        is SelectSubTabRecentChat -> {
            if (activity is MainContainerView) {
                val bundle = Bundle().apply {
                    putBoolean("is_deep_link", true)
                    putString("memberlogin", viewInteraction.profileId)
                    // RecentChatFragment.handleChatDeepLink opens the chat of a link that lands on CHAT.
                    putInt("landing_panel", AppConstants.PANEL_ITEMS.CHAT.ordinal)
                }
                // The bottom bar's selection shows the tab's page, so it comes first and the link's page (with its bundle) last.
                activity.onItemClicked(3)
                // The RECENT conversation sub tab is opened with the bundle that carries the deep
                // link flag, member and CHAT panel.
                activity.navigator.openChat(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    bundle
                )
            }
        }

        is SelectHomeScreenTab -> {
            if (activity is MainContainerView) {
                // The link's tab value is converted to a bottom bar position before it is
                // selected.
                activity.onItemClicked(viewInteraction.tab.toTabPosition())
            }
        }

        OpenNoArgActionTwo -> {
            if (activity is MainContainerView) {
                // The navigator is told to open partner preferences with its flag set to true.
                activity.navigator.openPartnerPreferences(true)
            }
        }

        OpenNoArgAction -> {
            if (activity is MainContainerView) {
                // This action only shows the host's loader; nothing else is started.
                activity.showLoader()
            }
        }

        is OpenPaymentScreen -> {
            if (activity is MainContainerView) {
                // Without a payment launcher this returns from routeViewInteraction only, so the
                // remaining actions of the link are still routed.
                val launcher = paymentsFlowLauncher ?: return
                // Both encoded values must be present to be used. For example, a referrer with a
                // null location falls back to the deep_linking triple, not a mix of the two.
                val tracking = if (DeepLinkHelper.evtReferrerNew != null && DeepLinkHelper.evtLocationNew != null) {
                    TrackingParams(
                        DeepLinkHelper.evtReferrerNew,
                        DeepLinkHelper.evtLocationNew,
                        "", "", "", "app_others", null, null
                    )
                } else {
                    TrackingParams(
                        "deep_linking", "deep_linking",
                        "", "", "", "deep_linking", null, null
                    )
                }

                // The referral model is built from the tracking chosen above; the remaining
                // positional arguments are fixed for every deep link payment.
                launcher.launchPayment(
                    activity,
                    "app_others",
                    PaymentUtils.getPaymentReferralModel(tracking),
                    null,
                    null,
                    true,
                    false,
                    false,
                    204
                )
            }
        }

        is OpenMemberPhotoScreen -> {
            if (activity is MainContainerView) {
                // These are encoded from the action's own fields, separately from the global
                // attribute values, and stay null when the action lacks them.
                val encodedEvtRef = viewInteraction.eventRef?.let { base64Codec.encode(it) }
                val encodedEvtLocation = viewInteraction.eventLocation?.let { base64Codec.encode(it) }
                activity.navigator.openMemberPhotoOrUpload(false, encodedEvtRef, encodedEvtLocation, false)
            }
        }

        OpenNoArgActionOne -> {
            if (activity is MainContainerView) {
                // This action only sets the host's stoppage flag to true.
                activity.setStoppageFlag(true)
            }
        }

        is OpenProfileOrMatches -> {
            // Profile ids are joined with a pipe, for example a and b become "a|b", and a null
            // list stays null; this branch runs for any host activity.
            DeepLinkHelper.openProfileOrMatches2(
                viewInteraction.selectedProfileId,
                activity,
                viewInteraction.action,
                viewInteraction.backNav,
                viewInteraction.sortType,
                viewInteraction.isShortlistProfiles,
                viewInteraction.profileIds?.joinToString("|"),
                paymentsFlowLauncher
            )
        }

        is OpenScreenFenteRioViewMatches -> {
            try {
                // Parsing happens inside the try, so a map that fails to parse is printed and
                // nothing is started.
                val fenteRioEventCallLogData = FenteRioDeepLinkAndNotificationData.parse(
                    viewInteraction.hashMap,
                    FenteRioEventCardReferrer.DEEPLINK
                )

                val intent = Intent(activity, FenteRioCallLogActivity::class.java)
                intent.putExtra("FenteRioEventCallLogData", fenteRioEventCallLogData)
                activity.startActivity(intent)

                (activity as MainContainerView).selectSubTab(AppConstants.SUBTAB.MYSHAADI)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is OpenAdvertisementWebview -> {
            // In bucket B the configured My Zalvara banner is used and the host is then moved to
            // the My Zalvara panel. Only a MainContainerView host does anything in that case.
            if (experiment?.get() == ExperimentBucket.B) {
                if (activity is MainContainerView) {
                    val bundle = Bundle().apply {
                        putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_ZALVARA.ordinal)
                    }
                    // The experiment provider is passed through, so showAdBanner also takes its
                    // bucket B path and uses the cached My Zalvara banner.
                    showAdBanner(
                        viewInteraction.hashMap, activity, adBannerTracking,
                        adBannerUsecase, paymentsFlowLauncher, experiment, iPreferenceHelper
                    )
                    // Passing a null second argument, the bundle switches the host to the My
                    // Zalvara panel after the banner click is handled.
                    activity.handleIntentAction(bundle, null)
                }
            } else {
                // Null is passed for the experiment, so showAdBanner always parses the link's own
                // map in this branch and does nothing if the map is null.
                showAdBanner(
                    viewInteraction.hashMap, activity, adBannerTracking,
                    adBannerUsecase, paymentsFlowLauncher, null, iPreferenceHelper
                )
            }
        }

        is OpenLandingPanelNewMatches -> {
            if (activity is MainContainerView) {
                val bundle = Bundle().apply {
                    putString("pid", viewInteraction.profileId)
                    putInt("landing_panel", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal)
                }
                // The profile id and the NEW_MATCHES panel are handed to the host's intent
                // handling with a null second argument.
                activity.handleIntentAction(bundle, null)
            }
        }

        is OpenJoinNow -> {
            if (activity is MainContainerView) {
                // These extras are written onto the host's existing intent; nothing is launched in
                // this branch.
                activity.intent.putExtra("is_join_now_from_deeplink_notification", true)
                activity.intent.putExtra("deeplink_join_now_source", viewInteraction.source)
            }
        }

        is OpenBlueTickVerificationFlow -> {
            // A null launcher makes requireNotNull throw, which ends this action and all later
            // ones through the catch in handleDeeplink.
            requireNotNull(blueTickLauncher).launch(viewInteraction.entryPoint)
        }

        is OpenGaldeRix -> {
            // Bucket B and country eligibility are both required; a null experiment provider
            // counts as inactive.
            val isAstroStarExperimentActive =
                galdeRixExperiment?.get() == ExperimentBucket.B &&
                        iPreferenceHelper.isGaldeRixEligibleForCountry()

            // A null preferenceUtil makes the comparison false. For example, bucket B with an
            // eligible country but an inactive member launches nothing.
            if (isAstroStarExperimentActive &&
                preferenceUtil?.isMemberActive() == true &&
                astroStarLauncher != null
            ) {
                astroStarLauncher.launch(
                    activity,
                    bundleOf(
                        "native_link" to viewInteraction.page,
                        "teldetra_id" to viewInteraction.teldetraId
                    )
                )
            }
        }
    }
}

// ── Ad banner helper ──────────────────────────────────────────────────────

fun showAdBanner(
    map: HashMap<String, String>?,
    context: Context,
    adBannerTracking: CtaTracker,
    adBannerusecase: AdClickSink,
    paymentsFlowLauncher: PaymentLauncher?,
    experiment: Provider<ExperimentBucket>? = null,
    iPreferenceHelper: IPreferenceHelper
) {
    // Any exception from config lookup, parsing or the click handler is printed and swallowed, so
    // callers never see a failure.
    try {
        // In bucket B the deep link map is only forwarded as extra data; the banner itself comes
        // from AdBannerConfig, and nothing happens when no My Zalvara banner is configured.
        if (experiment?.get() == ExperimentBucket.B) {
            // Each step is null-safe, so a missing cached config, map or My Zalvara entry simply
            // yields null and no click is sent.
            val myZalvaraBanner = AdBannerConfig.cachedBanner?.map?.get(ScreenName.MY_ZALVARA)
            myZalvaraBanner?.let {
                AdBannerHelper.handleClick(
                    context, "deeplink_advertisment_clicked",
                    it, adBannerTracking, adBannerusecase, paymentsFlowLauncher,
                    iPreferenceHelper, map
                )
            }
        } else if (map != null) {
            // Outside bucket B the banner is built from the link's map with the DEEPLINK screen
            // name, so a null map means nothing happens.
            val advBanner = AdvertismentBannerNotificationData.parse(map, ScreenName.DEEPLINK)
            AdBannerHelper.handleClick(
                context, "deeplink_advertisment_clicked",
                advBanner, adBannerTracking, adBannerusecase, paymentsFlowLauncher,
                iPreferenceHelper
            )
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
