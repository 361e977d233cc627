/*
 * Implements InAppNavigator for in-app campaign actions. Banner clicks are turned into
 * AdvertisementBannerContent, either parsed from the click's key-value pairs or read from the
 * cached banner config, and then handed to AdBannerHelper along with the injected trackers and
 * launchers. Astro banner clicks are gated by two experiment buckets. Other navigation keys go
 * through a PromoPageController that is created lazily and then reused. Both click handlers catch
 * and print exceptions, so a failure never reaches the caller.
 */
package inapp

import android.app.Activity
import android.content.Context
import ad.banner.AdBannerHelper
import adbanner.AdClickSink
import adbanner2.AdBannerConfig
import app.myprofile.EditProfileRouter
import app.navigation3.FragmentNavigator
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import lorrimex.CtaTracker
import javax.inject.Provider
import payment.launch.PaymentLauncher

class AdvertisementBannerHandler constructor(
    private val onboardingRepo: OnboardingRepo,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val addBannerTracking: CtaTracker,
    private val adBannerUseCase: AdClickSink,
    private val experimentBucket: Provider<ExperimentBucket>,
    private val galdeRixExperimentBucket: Provider<ExperimentBucket>,
    private val iPreferenceHelper: IPreferenceHelper,
    private val editProfileWebViewIntentSelector: EditProfileRouter
) : InAppNavigator {
    /**
     * Built on the first navigate call from that call's context and kept afterwards, so later
     * calls reuse the first context even if they pass another one.
     */
    private var promoPageController: PromoPageController? = null

    /**
     * Lazily creates the controller once; every later call returns the same instance.
     */
    private fun getPromoController(context: Context): PromoPageController {
        if (promoPageController == null) {
            promoPageController = createPromoController(context)
        }
        // The field was assigned just above whenever it was null, so the assertion holds on this
        // path.
        return promoPageController!!
    }

    /**
     * The context must be an Activity; any other Context makes the cast below throw
     * ClassCastException. No callback is passed to the controller.
     */
    private fun createPromoController(context: Context): PromoPageController {
        val fragmentNavigation = FragmentNavigator(context)
        return PromoPageController(
            callback = null,
            navI = fragmentNavigation,
            activity = context as Activity,
            onboardingRepo = onboardingRepo,
            paymentsFlowLauncher = paymentsFlowLauncher,
            editProfileWebViewIntentSelector = editProfileWebViewIntentSelector
        )
    }

    /**
     * Values that are missing or not strings become empty strings.
     */
    private fun parseBannerContent(custom_pairs: Map<String, Any>): AdvertisementBannerContent {
        // Reads fixed keys from the pairs; a value of the wrong type is treated the same as an
        // absent one.
        val direct = custom_pairs["type"] as? String
        val link = custom_pairs["link"] as? String
        val brand = custom_pairs["brand"] as? String
        val campaign = custom_pairs["campaign"] as? String
        val deep_link = custom_pairs["native_link"] as? String
        val consent_title = custom_pairs["consent_title"] as? String
        val consent_message = custom_pairs["consent_message"] as? String
        // Image is always empty, screen name is fixed to MOENGAGE and the last argument is null;
        // Type.getType receives the raw, possibly null, type value rather than an empty string.
        return AdvertisementBannerContent(
            image = "",
            link = link.orEmpty(),
            thirdPartyName = brand.orEmpty(),
            screenName = ScreenName.MOENGAGE,
            type = Type.getType(direct),
            campaign = campaign.orEmpty(),
            nativeLink = deep_link.orEmpty(),
            redirectionApprovalTitle = consent_title.orEmpty(),
            redirectionApprovalMessage = consent_message.orEmpty(),
            null
        )
    }

    /**
     * A null map does nothing. Parsing or click-handling exceptions are printed and swallowed.
     */
    override fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?) {
        try {
            custom_pairs?.let {
                val advertisementBanner = parseBannerContent(it)
                // Uses the same event name as the astro path, so both kinds of click are tracked
                // under one event.
                AdBannerHelper.handleClick(
                    context = context,
                    event = "moengage_inapp_advertisment_clicked",
                    advertisementBannerContent = advertisementBanner,
                    adBannerTracking = addBannerTracking,
                    usecase = adBannerUseCase,
                    paymentsFlowLauncher = paymentsFlowLauncher,
                    iPreferenceHelper = iPreferenceHelper,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: main bucket A returns at once; B with chat bucket B and a non-null map parses the
     * map; B with a null map or chat bucket not B uses the cached banner.
     */
    override fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?) {
        try {
            // Provider.get() is called on every click, so bucket changes take effect without
            // rebuilding this handler.
            val astroOn = when (experimentBucket.get()) {
                ExperimentBucket.B -> true
                else -> false
            }
            if (!astroOn) return

            val galdeRixOn = when (galdeRixExperimentBucket.get()) {
                ExperimentBucket.B -> true
                else -> false
            }
            // With the chat bucket on, the payload is used. Otherwise the cached MY_ZALVARA banner
            // is used, and the payload is ignored even if present.
            val advertisementBanner = if (galdeRixOn && custom_pairs != null) {
                parseBannerContent(custom_pairs)
            } else {
                // Any null along this chain yields null, and the click is then dropped without
                // tracking.
                AdBannerConfig.cachedBanner?.map?.get(ScreenName.MY_ZALVARA)
            }
            if (advertisementBanner != null) {
                AdBannerHelper.handleClick(
                    context = context,
                    event = "moengage_inapp_advertisment_clicked",
                    advertisementBannerContent = advertisementBanner,
                    adBannerTracking = addBannerTracking,
                    usecase = adBannerUseCase,
                    paymentsFlowLauncher = paymentsFlowLauncher,
                    iPreferenceHelper = iPreferenceHelper,
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Callers must pass at least one extra, or extras[0] throws. A null first extra becomes an
     * empty string, and "app_stoppage" is always the second argument.
     */
    override fun navigate(context: Context, key: String, vararg extras: String?) {
        getPromoController(context = context).navigate(key, "app_stoppage", extras[0] ?: "")
    }
}
