/*
 * Checks the on-deck request handler against recording fakes. The repository and tracker below
 * append each login, logout, campaign show or dismiss, and tracked event as a string to one shared
 * list, so the assertions compare the exact sequence of side effects. Handlers are built directly
 * with a chosen experiment bucket and campaign dictionary, except in the first test, which takes
 * the handler from the Dagger component. JUnit creates a new instance for every test, so the list
 * starts empty in each.
 */
package app.ondeck.campaign

import android.app.Application
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import campaign.Campaign
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import component.DaggerProfileTrackerGroup
import inapp.OnDeckInAppHandler
import mv.CampaignData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnDeckRequestTest {

    /**
     * Ordered log of side effects; only the overrides that append to it can be observed, and every
     * other override does nothing.
     */
    private val calls = mutableListOf<String>()
    private val repository = object : OnDeckRepository {
        override fun initializeMoEngage(tag: String) {}
        override fun setUserLogin(memberLogin: String) { calls += "login $memberLogin" }
        override fun logout() { calls += "logout" }
        override fun updateMoEngageKey(update: MoEngageKey) {}
        override fun clearNotifications() {}
        override fun setNotificationPermissionGranted(isGranted: Boolean) {}
        override fun setPermissionDeniedCount(permissionDeniedCount: Int) {}
        override fun registerInAppListener(listener: lv.b_2) {}
        override fun unregisterPushListener(listener: lv.c_2) {}
        override fun registerPushListener(listener: lv.a_2) {}
        override fun showInAppCampaign(inApp: OnDeckInAppHandler) {}
        override fun showCampaign(selfHandledCampaignData: Campaign) { calls += "shown ${selfHandledCampaignData.campaignInfo.campaignId}" }
        override fun dismissCampaign(selfHandledCampaignData: Campaign) { calls += "dismissed ${selfHandledCampaignData.campaignInfo.campaignId}" }
        override fun clickCampaign(selfHandledCampaignData: Campaign) {}
    }
    private val tracking = object : IOnDeckTracking {
        // Only this trigger-point overload records; the third test expects a dismiss to carry the
        // campaign id here and a show to carry "Payment".
        override fun trackEvent(eventName: String, triggerPoint: String) { calls += "$eventName $triggerPoint" }
        override fun trackEvent(eventName: String, attrs: Map<String, Any>) {}
    }

    /**
     * Builds the handler on the Robolectric application's preferences, with a fresh dictionary
     * unless one is passed in.
     */
    private fun handler(bucket: ExperimentBucket?, dictionary: CampaignDictionary = CampaignDictionary()) =
        OnDeckHandlerImpl(AppPreferenceHelper(RuntimeEnvironment.getApplication()), tracking, bucket, repository, dictionary)

    @Test
    fun theComponentsOnDeckHandlerTurnsRequestsDownUnderTheControlBucket() {
        val component = DaggerProfileTrackerGroup.builder().appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig("http://localhost/", null, null)).build()
        // A login sent through the component-provided handler is expected to be refused with
        // "not_enabled".
        assertEquals(ResponseDTO("not_enabled"), component.onDeckRequestHandler.handle(OnDeckRequest.Login("MainActivity")))
    }

    @Test
    fun onlyBucketBOrNoExperimentIsHandled() {
        assertEquals(ResponseDTO("not_enabled"), handler(ExperimentBucket.A).handle(OnDeckRequest.Logout()))
        // Bucket A refuses before reaching the repository, so nothing is logged.
        assertEquals(emptyList<String>(), calls)
        assertEquals(ResponseDTO("success"), handler(ExperimentBucket.B).handle(OnDeckRequest.Logout()))
        assertEquals(ResponseDTO("success"), handler(null).handle(OnDeckRequest.Logout()))
        // Bucket B and a null bucket each log exactly one logout, which gives two entries.
        assertEquals(listOf("logout", "logout"), calls)
    }

    @Test
    fun aPaymentEndsTheHeldCampaignOnceAFailedOneShowsItAgain() {
        val campaign = Campaign(CampaignData("c-1", emptyMap()), Campaign.Content("{}"))
        val dictionary = CampaignDictionary().apply { replaceCampaign(campaign) }
        val handler = handler(ExperimentBucket.B, dictionary)

        handler.onSuccess()
        // The second success finds no held campaign, so the log holds just one dismiss and one
        // tracked event.
        handler.onSuccess()
        assertEquals(listOf("dismissed c-1", "SelfHandledLayerDismissed c-1"), calls)

        calls.clear()
        // Putting the campaign back gives the failure a held campaign to show again.
        dictionary.replaceCampaign(campaign)
        handler.onFailure()
        assertEquals(listOf("shown c-1", "SelfHandledLayerShown Payment"), calls)
    }
}
