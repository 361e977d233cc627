/*
 * Handles in-app callbacks. Clicks are routed by their "navigation" value to the InAppNavigator,
 * dismissals and shows are tracked, and self-handled campaigns are stored in the
 * CampaignDictionary and passed to the LayerHandler. Registered listeners are told whether each
 * campaign was selected or dismissed. getContext prefers the Activity given to setActivity and
 * falls back to the constructor context, and that choice applies to every navigation call.
 * Listeners live in sets, so adding the same instance twice registers it once, and no method
 * removes them.
 */
package inapp

import android.app.Activity
import android.content.Context
import app.ondeck.campaign.CampaignDictionary
import app.onboarding.promo.LayerHandler
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import app.inapp.action.CustomAction
import campaign.Campaign

class OnDeckInAppHandler constructor(
    private val context: Context,
    private val tracking: IOnDeckTracking,
    private val campaignDictionary: CampaignDictionary,
    private val onDeckViewResolver: LayerHandler<Campaign>,
    private val navigator: InAppNavigator
) : lv.c_2, lv.b_2, lv.a_2, ContextProvider {

    //Scoped to activity in which ON DECK is to be initialized
    private var activity: Activity? = null
    /**
     * Listeners are never removed, so each stays registered for the handler's lifetime.
     */
    private val campaignDismissListeners: MutableSet<CampaignDismissListener> = mutableSetOf()
    private val layerDismissedListeners: MutableSet<CampaignListener> = mutableSetOf()

    /**
     * Before setActivity is called, navigation receives the constructor context instead of an
     * Activity.
     */
    override fun getContext(): Context {
        return activity ?: context
    }

    //Notify listeners: on-deck(self handled) campaign is selected
    private fun notifyCampaignSelected(campaign: String) {
        layerDismissedListeners.forEach {
            it.onCampaignSelected(campaign)
        }
    }

    //Notify listeners: self handled campaign was not handled
    private fun notifyLayerDismissed() {
        layerDismissedListeners.forEach {
            it.onLayerDismissed()
        }
    }

    //Notify listeners: inapp campaign dismissed(only inapp)
    private fun notifyCampaignDismissed(campaign: String) {
        campaignDismissListeners.forEach {
            it.onCampaignDismissed(campaign)
        }
    }

    //Handle inapp actions
    override fun b(clickData: mv.c_2): Boolean {
        // Both casts require a CustomAction; any other value throws ClassCastException out of this
        // method.
        val customPair = (clickData.c() as CustomAction).keyValuePairs
        val navigation = (clickData.c() as CustomAction).keyValuePairs?.get("navigation") as? String
        // A missing or non-string "navigation" value returns false and is not tracked. Example:
        // "zalvara_astro_banner" goes to onAstroBannerClicked, while "profile" goes to
        // navigate(context, "profile", ""), where the empty extra fills the first extra that
        // navigate reads.
        if (navigation is String) {
            when (navigation) {
                "zalvara_advertisement_banner" -> {
                    navigator.onAdvertisementClicked(getContext(), customPair)
                }
                "zalvara_astro_banner" -> {
                    navigator.onAstroBannerClicked(getContext(), customPair)
                }
                else -> navigator.navigate(getContext(), navigation, "")
            }
            // Tracking runs only after routing has returned without throwing, and true marks the
            // click as handled.
            tracking.trackEvent(
                "InAppClicked", attrs = clickData.b().attributes
            )
            return true
        } else
            return false
    }

    /**
     * Tracks the dismissal, then passes the campaign id to every CampaignDismissListener.
     */
    override fun c(inAppData: mv.e_2) {
        tracking.trackEvent("InAppDismissed", inAppData.b().attributes)
        notifyCampaignDismissed(inAppData.b().campaignId)
    }

    /**
     * A null campaign is ignored. Otherwise the campaign is tracked and replaced in the dictionary
     * before the resolver runs.
     */
    override fun d(data: Campaign?) {
        data?.apply {
            tracking.trackEvent("SelfHandledCampaignTriggered", attrs = campaignInfo.attributes)
            campaignDictionary.replaceCampaign(this)
            // Passes this handler as the second argument; a true result notifies selection, and
            // false notifies that the layer was dismissed.
            val selected = onDeckViewResolver.handle(this, this@OnDeckInAppHandler)
            if (selected) {
                notifyCampaignSelected(campaignInfo.campaignId)
            } else {
                notifyLayerDismissed()
            }
        }
    }

    /**
     * Only tracks the show; no listener is notified.
     */
    override fun e(inAppData: mv.e_2) {
        tracking.trackEvent("InAppShown", inAppData.b().attributes)
    }

    fun addLayerDismissedListener(moEngageLayerDismissedListener: CampaignListener) {
        layerDismissedListeners.add(moEngageLayerDismissedListener)
    }

    fun addCampaignDismissListener(moEngageLayerDismissedListener: CampaignDismissListener) {
        campaignDismissListeners.add(moEngageLayerDismissedListener)
    }

    /**
     * The reference is kept until it is replaced and is never cleared here.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
    }

}
