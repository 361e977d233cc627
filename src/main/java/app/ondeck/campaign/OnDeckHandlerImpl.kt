/*
 * Turns OnDeckRequest values into repository and tracking calls, gated by an experiment bucket,
 * and also serves as the payment callback. A campaign placed in CampaignDictionary is popped when
 * a payment completes: on success it is treated as dismissed, on failure it is recorded as shown,
 * both under the trigger "Payment". Dismiss listeners passed in through ShowInApp are kept in a
 * set and given the campaign id whenever this class dismisses a campaign.
 */
package app.ondeck.campaign

import app.payments.launch.LegacyPaymentCallbacks
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import inapp.CampaignDismissListener
import inapp.CampaignListener
import inapp.OnDeckInAppHandler
import campaign.Campaign

/**
 * A null moengageExperiment leaves every request enabled, and the payment callbacks do not consult
 * the experiment at all.
 */
class OnDeckHandlerImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val tracking: IOnDeckTracking,
    private val moengageExperiment: ExperimentBucket?,
    private val onDeckRepository: OnDeckRepository,
    private val campaignDictionary: CampaignDictionary
) : OnDeckRequestHandler,
    LegacyPaymentCallbacks {

    /**
     * Set semantics mean a listener added twice is notified once per dismissal.
     */
    private val dismissListeners = mutableSetOf<CampaignDismissListener>()

    /**
     * Logs the stored memberId into the repository, then tracks "Launch" with the caller's tag.
     */
    private fun launchOnDeck(
        tag: String
    ) {
        val userId = preferenceHelper.memberId
        onDeckRepository.setUserLogin(userId)
        tracking.trackEvent("Launch", tag)
    }

    private fun addDismissListener(
        moEngageLayerDismissedListener: CampaignDismissListener
    ) {
        this.dismissListeners.add(moEngageLayerDismissedListener)
    }

    /**
     * The dismiss listener goes both to the in-app handler and to the local set, so it hears
     * dismissals raised by either; all listeners are attached before showInAppCampaign runs, so a
     * callback fired while showing already reaches them.
     */
    private fun showInAppLayer(
        tag: String,
        moEngageInApp: OnDeckInAppHandler,
        moEngageLayerAvailableListener: CampaignListener?,
        moEngageDismissListener: CampaignDismissListener?
    ) {
        if (moEngageDismissListener != null) {
            moEngageInApp.addCampaignDismissListener(moEngageDismissListener)
            addDismissListener(moEngageDismissListener)
        }
        if (moEngageLayerAvailableListener != null) {
            moEngageInApp.addLayerDismissedListener(moEngageLayerAvailableListener)
        }
        onDeckRepository.registerPushListener(moEngageInApp)
        onDeckRepository.registerInAppListener(moEngageInApp)
        onDeckRepository.unregisterPushListener(moEngageInApp)
        onDeckRepository.clearNotifications()
        onDeckRepository.showInAppCampaign(moEngageInApp)
    }

    private fun notifyDismissListeners(campaign: String) {
        this.dismissListeners.forEach { it.onCampaignDismissed(campaign) }
    }

    /**
     * Click tracking is labelled with the campaign id, not the tag.
     */
    private fun handleSelfHandledClick(inAppCampaign: Campaign,tag:String) {
        onDeckRepository.clickCampaign(inAppCampaign)
        tracking.trackEvent("SelfHandledLayerClicked", inAppCampaign.campaignInfo.campaignId)
    }

    /**
     * Repository dismissal comes first, then tracking, then the local listeners, each given the
     * campaign id.
     */
    private fun handleSelfHandledDismiss(
        inAppCampaign: Campaign,
        tag: String
    ) {
        onDeckRepository.dismissCampaign(inAppCampaign)
        tracking.trackEvent("SelfHandledLayerDismissed", inAppCampaign.campaignInfo.campaignId)
        notifyDismissListeners(inAppCampaign.campaignInfo.campaignId)
    }

    /**
     * The tracking label is the trigger point: the request's promoname, or "Payment" from
     * onFailure.
     */
    private fun handleSelfHandledShown(
        inAppCampaign: Campaign,
        triggerPoint: String
    ) {
        onDeckRepository.showCampaign(inAppCampaign)
        tracking.trackEvent("SelfHandledLayerShown",triggerPoint)
    }

    private fun logoutOnDeck(tag: String) {
        onDeckRepository.logout()
    }

    /**
     * Popping consumes the campaign, so after replaceCampaign(c) one onSuccess dismisses c and any
     * later onSuccess or onFailure finds null and does nothing.
     */
    override fun onSuccess() {
        val campaign = campaignDictionary.popCampaign()
        if (campaign != null) {
            handleSelfHandledDismiss(campaign,"Payment")
        }
    }

    /**
     * A failed payment records the popped campaign as shown rather than dismissed.
     */
    override fun onFailure() {
        val campaign = campaignDictionary.popCampaign()
        if (campaign != null) {
            handleSelfHandledShown(campaign,"Payment")
        }
    }

    /**
     * With any bucket other than B nothing below runs and "not_enabled" is returned; otherwise the
     * request is dispatched and "success" is returned whatever the repository does, while
     * exceptions it throws reach the caller.
     */
    override fun handle(requestDTO: OnDeckRequest): ResponseDTO {
        // Requests are only handled when no experiment is set or the bucket is B
        if(this.moengageExperiment != null && ExperimentBucket.B != this.moengageExperiment) return ResponseDTO("not_enabled")
        when (requestDTO) {
            is OnDeckRequest.Login -> this.launchOnDeck(requestDTO.tag)

            is OnDeckRequest.ShowInApp -> this.showInAppLayer(
                tag = requestDTO.tag,
                requestDTO.moEngageInApp,
                requestDTO.moEngageLayerAvailableListener,
                requestDTO.moEngageDismissListener
            )

            is OnDeckRequest.SelfHandleShownRequest -> this.handleSelfHandledShown(
                requestDTO.campaign,
                requestDTO.promoname
            )

            is OnDeckRequest.SelfHandleClicked -> this.handleSelfHandledClick(
                requestDTO.inAppCampaign, requestDTO.tag
            )

            is OnDeckRequest.SelfHandleDismissed -> this.handleSelfHandledDismiss(
                requestDTO.inAppCampaign,
                requestDTO.tag
            )

            is OnDeckRequest.Logout -> this.logoutOnDeck(requestDTO.tag)
        }
        return ResponseDTO("success")
    }

    companion object {

    }
}
