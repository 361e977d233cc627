/*
 * Tests the app-rating bottom sheet as the launcher shows it, as RateusDialogActivity opens it and
 * as added directly, and what each of its buttons stores or starts. Setup starts a tracking
 * collector server, builds the Dagger component and resets the rating state held by the shared
 * preference helper, the accept count and the StoppageQueue, since those outlive a single test.
 * The show helper adds the sheet under the tag "apprating_dialog" and idles the main looper so it
 * is created. Tests then click rate now, close or not yet and read back appRatingPreference and
 * the activities started from the host.
 */
package com.zalvara.android.feature.app_rating.v2

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di5.InjectorHolder
import app.fenterio.stoppage.StoppageQueue
import app.rating.AppRatingPreference
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import di.factories.TrackingParams
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app-rating sheet as AppRatingLauncher shows it, injected by the component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingSheetTest {

    /**
     * Not started here: start() starts it before each test and stop() shuts it down after.
     */
    private val collector = MockWebServer()
    private lateinit var prefs: AppPreferenceHelper
    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        // The rating events go to Snowplow on this machine.
        collector.start()
        System.setProperty("snowplow.collector", "${collector.hostName}:${collector.port}")
        val app = RuntimeEnvironment.getApplication()
        TrackingHelper.initializeAppilicationContext(app)
        DaggerInitializer(app)
        prefs = AppPreferenceHelper.getInstance(app)
        // postponeAllowed 2 and requiredPostponedDays 3 set what the closing test expects: the
        // first close puts the prompt about 3 days ahead, and a second close concludes it.
        prefs.setAppRatingConfig(AppRatingLayerConfig(postponeAllowed = 2, requiredPostponedDays = 3))
        // The helper is the process's one instance: each test starts from a prompt never shown.
        prefs.appRatingPreference = AppRatingPreference()
        // Reset so that the single Accept dispatched in the first test brings the count to exactly
        // 1.
        prefs.acceptSentCount = 0
        // Cleared so poll() in the launcher test sees only the item queued by that test's sheet.
        StoppageQueue.clear()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
    }

    @After
    fun stop() = collector.shutdown()

    private fun show(): AppRatingBottomSheetDialog {
        // Built as an Accept-triggered sheet, with eventSource "Accept" and the Accept reason.
        val sheet = AppRatingBottomSheetDialog.newInstance(TrackingParams(eventSource = "Accept"), listOf(AppRatingLaunchUseCase.Reasons.Accept))
        // Uses the same tag the launcher and RateusDialogActivity use, so both are looked up the
        // same way.
        host.supportFragmentManager.beginTransaction().add(sheet, "apprating_dialog").commitAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun anAcceptInTheRatingExperimentShowsTheSheetThroughTheLauncher() {
        // Replaces the setup's config: access "Enabled" and requiredAccept 1 make one accept
        // enough for the prompt.
        prefs.setAppRatingConfig(AppRatingLayerConfig(access = "Enabled", requiredAccept = 1, postponeAllowed = 2, requiredPostponedDays = 3))
        val launcher = InjectorHolder.injector.appRatingLauncher()
        val journey = TrackingParams(eventLocation = "inbox")
        // Each dispatched Accept raises acceptSentCount by one, from the 0 set in start().
        launcher.dispatchEvent(AppRatingEvent.Accept)
        assertEquals(1, prefs.acceptSentCount)
        // Outside the app_rating_bottomsheet experiment's bucket B the launcher shows nothing.
        assertFalse(launcher.showRatingDialog(host.supportFragmentManager, journey))

        // The buckets as the login saves them.
        InjectorHolder.injector.getCallingComponent().saveExperimentsToDisk(mapOf("CA000446" to "B"))
        // Returns true once the bucket is saved, and the sheet is added when the looper idles.
        assertTrue(launcher.showRatingDialog(host.supportFragmentManager, journey))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("apprating_dialog") as AppRatingBottomSheetDialog
        assertEquals("Rate now", sheet.binding.secondaryButton.text.toString())
        // Showing the sheet also queues LOCAL_STOPPAGES.
        assertEquals(StoppageItem.LOCAL_STOPPAGES, StoppageQueue.poll())

        // Rated: the prompt is over, the launcher no longer shows it.
        sheet.binding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rating concluded the prompt, so the launcher now returns false even with the bucket
        // still saved.
        assertFalse(launcher.showRatingDialog(host.supportFragmentManager, journey))
    }

    @Test
    fun rateUsFromMyZalvaraShowsTheSheetAndClosesWithIt() {
        // As the My Zalvara settings' rate-app row opens it.
        val intent = RateusDialogActivity.createIntent(host, RateUsLaunchedVia.MY_ZALVARA)
        // RateusDialogActivity adds the sheet itself during setup; the host activity is used only
        // to build the intent.
        val page = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag("apprating_dialog") as AppRatingBottomSheetDialog
        // The page stays open while the sheet is up.
        assertFalse(page.isFinishing)

        sheet.binding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // host.packageName equals the page's own package, as both run in the same test
        // application.
        assertEquals("market://details?id=${host.packageName}", shadowOf(page).nextStartedActivity.dataString)
        // The page finishes along with the sheet.
        assertTrue(page.isFinishing)
    }

    @Test
    fun rateNowOpensTheStorePageAndEndsThePrompt() {
        val sheet = show()
        val binding = sheet.binding
        // The title is read by id through the binding's root view.
        assertEquals("Enjoying the app?", binding.root.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Rate now", binding.secondaryButton.text.toString())

        binding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the intent off the shadow's queue, so it is read once here.
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${host.packageName}", store.dataString)
        // Rate now both starts the store and concludes the prompt, which is what makes the
        // launcher stop showing it.
        assertTrue(prefs.appRatingPreference.isConcluded)
        // The sheet dismisses itself after the click.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun closingPutsThePromptOffUntilTheLastAllowedTimeWhichEndsIt() {
        // First close: with 0 postponements so far it postpones instead of concluding.
        show().binding.closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val first = prefs.appRatingPreference
        assertEquals(1, first.postponeCounts)
        // Worked number: requiredPostponedDays 3 puts postponed about 3 days ahead, which passes
        // the 2-day bound checked here.
        assertTrue(first.postponed > System.currentTimeMillis() + 2 * 24 * 3600_000L)
        assertFalse(first.isConcluded)

        // Two postponements are allowed: the second close ends the prompt instead.
        show().binding.closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second close reaches postponeAllowed 2 and concludes the prompt.
        assertTrue(prefs.appRatingPreference.isConcluded)
        // The count stays at 1: the concluding close does not add a postponement.
        assertEquals(1, prefs.appRatingPreference.postponeCounts)

        // "Not yet" only closes the sheet.
        val sheet = show()
        sheet.binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Not yet dismisses the sheet.
        assertFalse(sheet.isAdded)
        // Null because nothing was started in this test: not yet starts no store page.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
