/*
 * Places a configured advertisement banner into match listings and profile-section lists, and
 * routes taps on those banners. The instance methods read the banner for a screen from
 * AdBannerConfig.cachedBanner, copy the incoming list, and insert one AddBanner item or one
 * "adBannerSection" Section into the copy, so the caller's list is left unchanged. The companion
 * object handles clicks statically: it tracks and reports each click, then opens a web view (after
 * an optional one-time consent dialog), a payment or GaldeRix flow, or an external browser,
 * depending on the banner type. The GaldeRix route needs a helper to have been constructed,
 * because the companion reads the launcher from the last constructed instance.
 */
package ad.banner

import adbanner.AdBannerInsertionHelper
import adbanner.AdClickSink
import adbanner2.AdBannerConfig
import advertisement.banner.AdBannerListItem
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import galderix.GaldeRixLauncher
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.PaymentUtils
import lorrimex.CtaTracker
import di.factories.TrackingParams
import payment.launch.PaymentLauncher

/**
 * Implements AdBannerInsertionHelper by passing insertAdBanners on to addBannersAt with the
 * default position; the launcher is kept only for the static click path.
 */
class AdBannerHelper(
    private val galdeRixLauncher: GaldeRixLauncher,
) : AdBannerInsertionHelper {

    /**
     * The static click handler reads galdeRixLauncher through this. The most recently constructed
     * helper wins. Until one exists, "astrostar" clicks do nothing.
     */
    init {
        instance = this
    }

    /**
     * Inserts the banner at position when the list has more than position items, and appends it
     * otherwise; a null banner adds nothing. Example: with 6 items and position 4, the banner
     * becomes index 4 and the old item 4 shifts to 5; with 3 items, it is appended at index 3.
     * Returns the same newList it was given.
     */
    private fun insertSingleBanner(
        list: List<ListItem>,
        newList: MutableList<ListItem>,
        position: Int,
        data: AdvertisementBannerContent?
    ): List<ListItem> {
        if (data != null) {
            if (list.size > position) {
                newList.add(
                    position,
                    AdBannerListItem.AddBanner(
                        data.image,
                        data.thirdPartyName,
                        data.link,
                        data.screenName,
                        data.type,
                        data.campaign,
                        data.nativeLink,
                        data.redirectionApprovalTitle,
                        data.redirectionApprovalMessage
                    )
                )
            } else {
                newList.add(
                    AdBannerListItem.AddBanner(
                        data.image,
                        data.thirdPartyName,
                        data.link,
                        data.screenName,
                        data.type,
                        data.campaign,
                        data.nativeLink,
                        data.redirectionApprovalTitle,
                        data.redirectionApprovalMessage
                    )
                )
            }
        }
        return newList
    }

    /**
     * Searches from position onward for the first pair of consecutive ProfileId items and inserts
     * the banner between them. The indices of list and newList still match because nothing is
     * inserted before the loop. Example: with 7 items and position 4, i=4 checks items 3 and 4 and
     * i=5 checks items 4 and 5; if neither pair is two profiles, i=6 is the last index and the
     * banner is appended when item 6 is a ProfileId. If no case matches, or list.size <= position,
     * nothing is added.
     */
    private fun insertBetweenProfiles(
        list: List<ListItem>,
        newList: MutableList<ListItem>,
        position: Int,
        data: AdvertisementBannerContent?
    ): List<ListItem> {
        if (data != null && list.size > position) {
            for (i in position until list.size) {
                if (i < list.size - 1) {
                    if (list[i - 1] is ProfileId && list[i] is ProfileId) {
                        newList.add(
                            i,
                            AdBannerListItem.AddBanner(
                                data.image,
                                data.thirdPartyName,
                                data.link,
                                data.screenName,
                                data.type,
                                data.campaign,
                                data.nativeLink,
                                data.redirectionApprovalTitle,
                                data.redirectionApprovalMessage
                            )
                        )
                        // Stops after the first insertion, so at most one banner is added.
                        break
                    }
                } else if (list[list.size - 1] is ProfileId) {
                    newList.add(
                        AdBannerListItem.AddBanner(
                            data.image,
                            data.thirdPartyName,
                            data.link,
                            data.screenName,
                            data.type,
                            data.campaign,
                            data.nativeLink,
                            data.redirectionApprovalTitle,
                            data.redirectionApprovalMessage
                        )
                    )
                    break
                }
            }
        }
        return newList
    }

    /**
     * Builds a Section tagged "adBannerSection" that carries the banner fields in extras; the
     * screenName extra is always PROFILE, whatever screen the banner was looked up for. A position
     * of -1 means the anchor section was not found, and nothing is added.
     */
    private fun insertSectionBanner(
        newList: MutableList<Section>,
        data: AdvertisementBannerContent?,
        position: Int,
    ): List<Section> {
        if (data != null && position != -1) {
            val item = Section(
                section = "adBannerSection",
                extras = mapOf(
                    "image" to data.image,
                    "thirdPartyName" to data.thirdPartyName,
                    "link" to data.link,
                    "type" to data.type,
                    "campaign" to data.campaign,
                    "screenName" to ScreenName.PROFILE,
                    "consent_title" to data.redirectionApprovalTitle,
                    "consent_message" to data.redirectionApprovalMessage,
                    "native_link" to data.nativeLink
                )
            )
            // Priority is set one below the insertion index; for example, position 5 gives
            // priority 4.
            item.priority = position - 1
            newList.add(position, item)
        }

        return newList
    }

    @JvmOverloads
    fun addBannersAt(
        list: List<ListItem>,
        screenName: ScreenName,
        position: Int = 4
    ): List<ListItem> {
        // Null when no config is cached or it has no entry for this screen; in that case the
        // insert helpers add nothing.
        val data = AdBannerConfig.cachedBanner?.map?.get(screenName)

        val newList = list.toMutableList()

        if (AdBannerConfig.cachedBanner != null) {
            if (list.isNotEmpty()) {
                when (screenName) {
                    // Both match screens use the placement between two profiles; every other
                    // screen uses a fixed-position insert.
                    ScreenName.MY_MATCHES,
                    ScreenName.MY_MATCHES_SWIPE,
                        -> {
                        insertBetweenProfiles(list, newList, position, data)
                    }

                    else -> {
                        insertSingleBanner(list, newList, position, data)
                    }
                }
            }
        }
        return newList
    }

    override fun insertAdBanners(items: List<ListItem>, screenName: ScreenName): List<ListItem> = addBannersAt(items, screenName)

    /**
     * Anchors the banner on the "partnerPreferencesComparisonWithDetailsv3" section: the banner is
     * inserted at that section's index, which moves the anchor down one place. Returns an
     * unmodified copy when no config is cached, the list is empty or the anchor is absent.
     */
    fun addSectionBanner(
        list: List<Section>,
        type: ScreenName,
    ): List<Section> {
        val data = AdBannerConfig.cachedBanner?.map?.get(type)

        val newList = list.toMutableList()

        // indexOfFirst gives -1 when no section matches, and insertSectionBanner treats -1 as no
        // insert.
        val position =
            list.indexOfFirst {
                it.section == "partnerPreferencesComparisonWithDetailsv3"
            }


        if (AdBannerConfig.cachedBanner != null) {
            if (list.isNotEmpty()) {
                return insertSectionBanner(newList, data, position)
            }
        }
        return newList
    }


    companion object AdBannerClickHandler {
        @Volatile private var instance: AdBannerHelper? = null

        @Volatile private var enabled: Boolean = false

        fun isEnabled(): Boolean = enabled

        fun setEnabled(enabled: Boolean) {
            AdBannerHelper.enabled = enabled
        }

        /**
         * Only "astrostar" opens GaldeRix; "payment" and any other nativeLink value open the
         * payment flow. The wallet redirect is true only when map holds redirectTo = "wallet"; a
         * null map gives false.
         */
        private fun routeNativeLink(
            context: Context,
            advertisementBannerContent: AdvertisementBannerContent,
            paymentsFlowLauncher: PaymentLauncher?,
            galdeRixLauncher: GaldeRixLauncher?,
            map: Map<String, String>?
        ) {
            when (advertisementBannerContent.nativeLink) {
                "payment" -> {
                    openPayment(
                        context,
                        paymentsFlowLauncher,
                        advertisementBannerContent
                    )
                }

                "astrostar" -> {
                    openGaldeRix(
                        context = context,
                        galdeRixLauncher = galdeRixLauncher,
                        redirectToPaymentPage = (map?.get("redirectTo") == "wallet")
                    )
                }

                else -> {
                    openPayment(
                        context,
                        paymentsFlowLauncher,
                        advertisementBannerContent
                    )
                }
            }
        }

        /**
         * Does nothing when no launcher is available, for example when no AdBannerHelper has been
         * constructed yet.
         */
        private fun openGaldeRix(
            context: Context,
            galdeRixLauncher: GaldeRixLauncher?,
            redirectToPaymentPage: Boolean,
        ) {
            galdeRixLauncher?.launch(
                context = context,
                bundle = if (redirectToPaymentPage)
                    bundleOf("native_link" to "payment")
                else
                    bundleOf("native_link" to "splash")
            )
        }

        /**
         * Does nothing when the launcher is null. The banner's campaign is passed through, and its
         * screen name serves as both event source and event location in the referral model.
         */
        private fun openPayment(
            context: Context,
            paymentsFlowLauncher: PaymentLauncher?,
            advertisementBannerContent: AdvertisementBannerContent
        ) {
            paymentsFlowLauncher?.launchPayment(
                context,
                advertisementBannerContent.campaign,
                PaymentUtils.getPaymentReferralModel(
                    TrackingParams(
                        eventSource = advertisementBannerContent.screenName.name,
                        eventLocation = advertisementBannerContent.screenName.name,
                    )
                )
            )
        }

        /**
         * Asks for consent before the banner opens in the in-app web view. Only Continue stores
         * the consent flag, so closing the dialog leaves the flag unset and the dialog appears
         * again on the next FORM click that has a consent message. Both buttons record a consent
         * tracking event with the third-party name.
         */
        private fun showConsentDialog(
            context: Context,
            advertisementBannerContent: AdvertisementBannerContent,
            adBannerTracking: CtaTracker,
            iPreferenceHelper: IPreferenceHelper,
        ) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(advertisementBannerContent.redirectionApprovalTitle)
            builder.setMessage(advertisementBannerContent.redirectionApprovalMessage)
            builder.setPositiveButton(context.getString(R.string.continue_text)) { _, _ ->
                iPreferenceHelper.setRedirectionConsentShown(true)
                adBannerTracking.track(
                    CtaTracker.TrackingEvent.UserConsentTracking(
                        "user_consent_given", advertisementBannerContent.thirdPartyName
                    )
                )
                context.startActivity(
                    AdBannerWebViewActivity.createIntent(
                        context,
                        advertisementBannerContent
                    )
                )
            }
            builder.setNegativeButton(context.getString(R.string.close)) { dialog, _ ->
                adBannerTracking.track(
                    CtaTracker.TrackingEvent.UserConsentTracking(
                        "user_consent_not_given", advertisementBannerContent.thirdPartyName
                    )
                )
                dialog.cancel()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * Tracks and reports the click before routing, so every click is recorded whatever the
         * banner type or the outcome of the navigation. FORM banners open in
         * AdBannerWebViewActivity, NATIVE banners go to routeNativeLink, and any other type opens
         * the link outside the app.
         */
        fun handleClick(
            context: Context,
            event: String,
            advertisementBannerContent: AdvertisementBannerContent,
            adBannerTracking: CtaTracker,
            usecase: AdClickSink,
            paymentsFlowLauncher: PaymentLauncher?,
            iPreferenceHelper: IPreferenceHelper,
            map: Map<String, String>? = null
        ) {
            adBannerTracking.track(
                CtaTracker.TrackingEvent.AdBannerTracking(
                    event,
                    advertisementBannerContent.thirdPartyName
                )
            )
            usecase.reportAdClick(
                advertisementBannerContent.screenName.name,
                advertisementBannerContent.thirdPartyName,
                advertisementBannerContent.campaign
            )
            when (advertisementBannerContent.type) {
                Type.FORM -> {
                    // The dialog appears only when a consent message is configured and consent has
                    // not yet been given; otherwise the web view opens directly.
                    if (!advertisementBannerContent.redirectionApprovalMessage.isNullOrBlank() && !iPreferenceHelper.isRedirectionConsentShown()) {
                        showConsentDialog(
                            context,
                            advertisementBannerContent,
                            adBannerTracking,
                            iPreferenceHelper
                        )
                    } else {
                        context.startActivity(
                            AdBannerWebViewActivity.createIntent(
                                context,
                                advertisementBannerContent
                            )
                        )
                    }
                }

                Type.NATIVE -> {
                    // Payment links work without a helper instance; only the GaldeRix route needs
                    // one.
                    routeNativeLink(
                        context,
                        advertisementBannerContent,
                        paymentsFlowLauncher,
                        instance?.galdeRixLauncher,
                        map
                    )
                }

                else -> {
                    try {
                        // The banner link is appended as it stands after "url=".
                        val url = "googlechrome://navigate?url=" + advertisementBannerContent.link
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        // Falls back to the plain link when Chrome cannot handle the intent.
                        if (i.resolveActivity(context.packageManager) == null) {
                            i.data = Uri.parse(advertisementBannerContent.link)
                        }
                        context.startActivity(i)
                    } catch (e: Exception) {
                        // Any launch failure, including when no app can open even the plain link,
                        // is printed and otherwise ignored.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
