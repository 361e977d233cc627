/*
 * Handles a campaign by parsing its payload into stop-page data and showing a promo page when the
 * page controller allows it. It returns true only when the page was actually shown. It proceeds
 * only while the campaign dictionary holds a campaign. Tracking fires just before the page is
 * shown.
 */
package app.onboarding.promo

import android.app.Activity
import com.google.gson.JsonSyntaxException
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import app.json4.parseStopPageData
import app.navigation3.FragmentNavigator
import app.ondeck.campaign.CampaignDictionary
import app.myprofile.EditProfileRouter
import campaign.Campaign
import payment.launch.PaymentLauncher
import promotion.PromotionalData
import inapp.ContextProvider

class PromoLayerHandler(
    private val onboardingRepo: OnboardingRepo,
    private val ondeckTracking: IOnDeckTracking,
    private val campaignDictionary: CampaignDictionary,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val editProfileWebViewIntentSelector: EditProfileRouter,

    ) : LayerHandler<Campaign> {
    override fun handle(data: Campaign, contextProvider: ContextProvider): Boolean {
        // Only whether a campaign is present matters; the peeked value itself is not used.
        campaignDictionary.peekCampaign() ?: return false
        val json = data.content.payload
        try {
            val stopPageData = json.parseStopPageData()
            val promotionalData = PromotionalData(stopPageData, null, null, null)
            // The context is cast to Activity; a non-Activity context throws ClassCastException,
            // which the catch below does not handle.
            val pageController = PromoPageController(
                promotionalData,
                FragmentNavigator(contextProvider.getContext()),
                contextProvider.getContext() as Activity,
                onboardingRepo,
                paymentsFlowLauncher,
                editProfileWebViewIntentSelector
            )
            if (pageController.shouldShow()) {
                ondeckTracking.trackEvent(
                    "SelfHandledLayerShown",
                    stopPageData?.specialpromoname ?: ""
                )
                pageController.show()
                return true
            }
        } catch (e: JsonSyntaxException) {
            // A malformed payload is logged and the method falls through to return false.
            e.printStackTrace()
        }
        return false
    }
}
