/*
 * Feeds push data straight into ZalvaraFcmListenerService.onMessageReceived under a logged-in
 * preference. It follows each push to the posted notification, its tap intent and the screen that
 * intent opens. Notifications appear asynchronously, so every check polls the shadow
 * NotificationManager for up to ten seconds, idling the main looper and sleeping between rounds.
 * Invitations pushed in the background are grouped through a per-type count stored in the Room
 * database; the delete intent clears that count, and teardown destroys the database between tests.
 * The tap tests build MainActivity from the saved content intent and wait for it to start another
 * activity or select the Invitation tab.
 */
package app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.MyApplication
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import kotlin.concurrent.thread

/**
 * A push message handed to the app's FCM service while the app is open: its worker shows it through the notification
 * creators, and the notification opens the main screen as a notification launch on the page its type lands on, or the
 * screen its link names.
 * MoEngage's own pushes go to its SDK.
 */
@RunWith(StartRunner::class)
class PushMessageTest {

    /**
     * Read anew on each use, since the application object can differ from test to test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Each test starts with a stored token, and teardown clears it again.
        PreferenceUtil(app).setPreference("abc", "token")
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        // The stored notifications: each test's own.
        RoomAppDatabase.destroyInstance()
    }

    /**
     * Only the data map matters to the service; the sender string just satisfies the builder.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    /**
     * An EOI push whose collateActions JSON gives the two button labels the grouped notification
     * is expected to show.
     */
    private fun invitation(pid: String) = push("type" to "EOI", "title" to "Invitation", "message" to "$pid sent you an invitation",
        "pid" to pid, "iconImageUrl" to "photo_$pid", "landingId" to "inbox",
        "collateActions" to """[{"label":"Accept","action":"accept"},{"label":"Decline","action":"decline"}]""")

    @Test
    fun aPushShowsANotificationThatOpensTheMainScreenAndAMoEngagePushIsLeftToItsSdk() {
        // The main screen is up before the pushes arrive.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        // WorkManager keeps the work of the tests before this one.
        fun workers() = WorkManager.getInstance(app).getWorkInfosByTag("NotificationWorker").get().size
        // The count before the pushes, so the final assert checks that exactly one new
        // notification worker was queued.
        val queued = workers()

        // This push is marked as from moengage, so it must post nothing; the single() below fails
        // if it added a notification.
        service.onMessageReceived(push("push_from" to "moengage", "type" to "PM", "title" to "Not ours"))
        service.onMessageReceived(push("type" to "PM", "title" to "Premium matches", "message" to "3 new premium matches", "landingId" to "new_landing"))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Up to ten seconds of wall time; each round runs main-looper work, then sleeps 20 ms so
        // the worker's threads can post.
        val until = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = notifications.allNotifications.single()
        assertEquals("Premium matches", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3 new premium matches", shown.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent wrapped in the PendingIntent, so its extras are what a tap
        // would deliver.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals(0, opens.getIntExtra("ENTRY_SOURCE", -1))
        assertEquals("PM", opens.getStringExtra("type"))
        // Two pushes but one more worker: the moengage push queued none.
        assertEquals(queued + 1, workers())
    }

    /** The notifications shown once the worker has posted one whose text is [text] (or time is up). */
    private fun shownWith(text: String): List<Notification> {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val until = System.currentTimeMillis() + 10_000
        // Waits for that exact text rather than for any notification, since an earlier one may
        // already be showing when a group replaces it.
        while (notifications.allNotifications.none { it.extras.getString(Notification.EXTRA_TEXT) == text } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Returns every notification, not only the match, so a caller's single() also checks that
        // nothing else is showing; on timeout the match may be missing and the caller's check
        // fails.
        return notifications.allNotifications
    }

    @Test
    fun invitationsPushedInTheBackgroundPostOneNotificationThatCountsThemWithItsButtonsAndOpensTheMainScreenOnThem() {
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        service.onMessageReceived(invitation("SH42"))
        val first = shownWith("SH42 sent you an invitation").single()
        assertEquals("New Invitations", first.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(first.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("EOI", opens.getStringExtra("type"))
        assertEquals("SH42", opens.getStringExtra("pid"))

        service.onMessageReceived(invitation("SH43"))
        // With two invitations stored, the text becomes a count; single() shows the group replaced
        // the first notification rather than adding a second.
        val grouped = shownWith("You have received 2 new invitations").single()
        // The pid extra joins the grouped members with a pipe, and the test fixes no order, so it
        // compares sets.
        assertEquals(setOf("SH42", "SH43"), shadowOf(grouped.contentIntent).savedIntent.getStringExtra("pid")!!.split("|").toSet())
        assertEquals(listOf("Accept", "Decline"), grouped.actions.map { it.title.toString() })
    }

    /** A swiped-away notification (its delete intent) forgets the invitations stored for it: the next one is shown alone. */
    @Test
    fun aSwipedAwayInvitationIsForgottenAndTheNextIsShownAlone() {
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        service.onMessageReceived(invitation("SH42"))
        shownWith("SH42 sent you an invitation")
        service.onMessageReceived(invitation("SH43"))
        // Sending the delete intent does what a swipe would do.
        shownWith("You have received 2 new invitations").single().deleteIntent.send()
        val dao = RoomAppDatabase.getDatabase(app).eoiNotificationDao()
        // Starts above zero so the loop polls the stored count at least once.
        var stored = 2
        val until = System.currentTimeMillis() + 10_000
        while (stored > 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The count is read on a separate thread and joined, since Room rejects queries on the
            // main thread by default.
            thread { stored = dao.getNotificationCount("EOI") }.join()
            Thread.sleep(20)
        }

        service.onMessageReceived(invitation("SH44"))
        // Shown alone with its own text, this notification shows the grouped count started over
        // after the delete.
        assertEquals("SH44 sent you an invitation", shownWith("SH44 sent you an invitation").single().extras.getString(Notification.EXTRA_TEXT))
    }

    /** A push whose action is a link's view: its notification's tap hands the link to the app, which opens the screen it names. */
    @Test
    fun aPushWithALinkOpensTheScreenTheLinkNames() {
        // A stored member login is in place before MainActivity is built from the tap.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        // An ACTION_VIEW action with extras whose data is a link; the tap intent built from it is
        // then resolved like any outside intent.
        service.onMessageReceived(push("type" to "NC", "title" to "Notifications", "message" to "2 members viewed you",
            "action" to Intent.ACTION_VIEW, "extras" to """{"data":"acmeapp://dl?https://www.zalvara.example/notifications"}"""))

        // The package is set so queryIntentActivities resolves the tap only among the app's own
        // activities.
        val tap = shadowOf(shownWith("2 members viewed you").single().contentIntent).savedIntent.setPackage(app.packageName)
        // Checking targetActivity means the match is an activity alias that points at
        // MainActivity, not MainActivity itself.
        assertEquals(MainActivity::class.java.name, app.packageManager.queryIntentActivities(tap, 0).single().activityInfo.targetActivity)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val until = System.currentTimeMillis() + 10_000
        // peek leaves the started intent in place for the assert below to consume.
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** The Inbox's page that the main screen shows, started as the tap on the notification whose text is [text]. */
    private fun inboxPageOnTapOn(text: String): String? {
        // Picks the notification by its text, since notifications from earlier pushes in the same
        // test may still be showing.
        val tap = shadowOf(shownWith(text).single { it.extras.getString(Notification.EXTRA_TEXT) == text }.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val until = System.currentTimeMillis() + 10_000
        // Waits until the main screen's bottom navigation has moved to the Invitation tab, which
        // the tap is expected to select.
        while (main.homeActivityDelegate.bottomNavigation().selectedTab() != BottomNavigation.Invitation && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle lets the fragment work that follows the tab switch settle before the pager
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().single().binding.viewPager
        // instantiateItem returns the fragment for the current page; its inbox_screen argument
        // names which Inbox page is showing.
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).arguments?.getString("inbox_screen")
    }

    /** An invitation's tap lands on the Inbox's received page, an accept's on its accepted page (the panels of their types). */
    @Test
    fun anInvitationsTapOpensTheInboxsReceivedPageAndAnAcceptsItsAcceptedPage() {
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        service.onMessageReceived(invitation("SH42"))
        assertEquals("RECEIVED", inboxPageOnTapOn("SH42 sent you an invitation"))

        // An ACC push with no collateActions; its tap is read the same way, while the first
        // notification may still be showing.
        service.onMessageReceived(push("type" to "ACC", "title" to "New Accept", "message" to "SH44 accepted your invitation", "pid" to "SH44",
            "iconImageUrl" to "photo_SH44", "landingId" to "inbox"))
        assertEquals("ACCEPTED", inboxPageOnTapOn("SH44 accepted your invitation"))
    }
}
