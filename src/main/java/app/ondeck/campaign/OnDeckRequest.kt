/*
 * Closed set of actions that OnDeckHandlerImpl.handle dispatches on; each subclass carries the
 * campaign, in-app handler or listeners that its branch needs, plus a tag.
 */
package app.ondeck.campaign

import inapp.CampaignDismissListener
import inapp.CampaignListener
import inapp.OnDeckInAppHandler
import campaign.Campaign

sealed class OnDeckRequest {

    data class Login(val tag: String= "") : OnDeckRequest()

    data class ShowInApp(
        val moEngageInApp: OnDeckInAppHandler,
        val moEngageLayerAvailableListener : CampaignListener?,
        val moEngageDismissListener : CampaignDismissListener?,
        val tag: String
    ) : OnDeckRequest()

    /**
     * promoname becomes the tracking label when shown; the dismissed and clicked variants track
     * the campaign id instead of their tag.
     */
    data class SelfHandleShownRequest(val campaign: Campaign, val promoname: String) : OnDeckRequest()
    data class SelfHandleDismissed(val inAppCampaign: Campaign,val tag: String) : OnDeckRequest()
    data class SelfHandleClicked(val inAppCampaign: Campaign,val tag: String) : OnDeckRequest()

    data class Logout(val tag: String= "") : OnDeckRequest()

}
