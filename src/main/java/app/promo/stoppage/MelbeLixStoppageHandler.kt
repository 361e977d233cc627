/*
 * Opens the bulk interest listing for a string promo payload. It first stores a daily or weekly
 * trigger type in the trigger holder. Then, if a campaign is queued, it starts MelbeLixActivity
 * and reports the shown promo to the on-deck handler. The trigger type is stored even when no
 * campaign is found and nothing is shown. The payload is parsed twice, once for the trigger and
 * once for the promo name.
 */
package app.promo.stoppage

import android.content.Context
import android.content.Intent
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import inapp.PayloadHandler
import campaign.Campaign
import onboarding.TriggerHolder

/**
 * Handler for the bulk interest stoppage.
 */
class MelbeLixStoppageHandler(
    private val melbeLixTriggerProvider: TriggerHolder,
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {

    override fun handlePayload(payload: String, context: Context) {

        val triggerType = resolveTriggerType(payload)
        // Set before the activity is shown, because showMelbeLixActivity starts it only when
        // the holder returns a trigger type.
        melbeLixTriggerProvider.setTriggerType(triggerType.name)

        val campaign = campaignDictionary.peekCampaign()

        if (campaign != null) {

            showMelbeLixActivity(context)

            val data = payload.parseStopPageData()

            submitOnDeckRequest(
                campaign =campaign,
                promoname = data?.specialpromoname ?: ""
            )
        }
    }

    // Weekly when the promo is the weekly trailing one or the payload can't be parsed, daily otherwise.
    private fun resolveTriggerType(payload: String) = payload
        .parseStopPageData()
        ?.let { data ->
            val isWeekly = data.specialpromoname == SupportedTypes.TrailingConnectsWeekly.value
            // For example, a promo name equal to SupportedTypes.TrailingConnectsWeekly.value gives
            // weeklyTrigger. Any other parsed name, including a missing one, gives dailyTrigger.
            if (isWeekly) OnboardingRepo.TriggerType.weeklyTrigger
            else OnboardingRepo.TriggerType.dailyTrigger
        } ?: OnboardingRepo.TriggerType.weeklyTrigger

    private fun showMelbeLixActivity(context: Context) =
        melbeLixTriggerProvider.getTriggerType()?.let {
            context.startActivity(
                Intent(context, MelbeLixActivity::class.java)
            )
        }

    /**
     * Sends the shown report for the campaign. It is called only after the attempt to start the
     * activity.
     */
    private fun submitOnDeckRequest(campaign: Campaign, promoname: String) =
        onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(
                campaign = campaign,
                promoname = promoname
            )
        )

    companion object
}
