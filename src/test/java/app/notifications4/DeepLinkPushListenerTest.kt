/*
 * Calls DeepLinkPushListener.onNotificationClick with hand-built MoEngage payload bundles from a
 * Robolectric activity and inspects the intent it starts. click asserts that the click is handled
 * and takes the next started activity from the shadow, which removes it, so each click reads its
 * own intent. A DeepLink navigation action opens its URL with ACTION_VIEW; other payloads open
 * MainActivity with extras taken from the payload.
 */
package app.notifications4

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.moengage.pushbase.model.action.NavigationAction
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push click as MoEngage hands it to the listener the app registers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkPushListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun click(payload: Bundle): Intent {
        assertTrue(DeepLinkPushListener().onNotificationClick(activity, payload))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aDeepLinkActionOpensItsUrlAndAnyOtherClickOpensTheMainScreenWithThePayload() {
        val deepLink = Bundle().apply {
            putParcelable("moe_navAction", NavigationAction("DeepLink", "https://app.example/inbox", null))
        }
        val view = click(deepLink)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://app.example/inbox", view.dataString)

        val plain = Bundle().apply {
            // gcm_webUrl is empty, so no URL is opened and the click goes to MainActivity.
            putString("gcm_webUrl", "")
            putString("landing_page", "inbox")
            putString("evt_ref", "spring")
            putString("action_type", "open_inbox")
        }
        val main = click(plain)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("open_inbox", main.action)
        // landing_page "inbox" becomes the INBOX panel ordinal under landing_panel, and
        // landing_page itself is not forwarded.
        assertEquals(AppConstants.PANEL_ITEMS.INBOX.ordinal, main.getIntExtra("landing_panel", -1))
        // evt_ref is copied to two extras, under EVTPTVAL and under evt_ref.
        assertEquals("spring", main.getStringExtra(AppConstants.EVTPTVAL))
        assertEquals("spring", main.getStringExtra("evt_ref"))
        assertTrue(main.getBooleanExtra("track_notification", false))
        assertEquals(false, main.hasExtra("landing_page"))
    }

    @Test
    fun anUnknownLandingPageFallsBackToDaily10AndANavigationActionForwardsOnlyItsKeyValues() {
        val unknown = Bundle().apply { putString("landing_page", "nowhere") }
        assertEquals(AppConstants.PANEL_ITEMS.DAILY10.ordinal, click(unknown).getIntExtra("landing_panel", -1))

        val navigation = Bundle().apply {
            putString("outside", "dropped")
            // The action type "screen" with an empty URL is not a deep link, so only the action's
            // own bundle is forwarded. The inner key arrives, and the payload's outer key is
            // dropped.
            putParcelable("moe_navAction", NavigationAction("screen", "", Bundle().apply { putString("inside", "kept") }))
        }
        val main = click(navigation)
        assertEquals("kept", main.getStringExtra("inside"))
        assertEquals(false, main.hasExtra("outside"))
    }
}
