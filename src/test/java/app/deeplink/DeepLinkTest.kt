/*
 * Drives MainActivity under Robolectric with ACTION_VIEW intents and checks where each link lands:
 * the next activity started, the selected bottom tab, the Inbox pager's page, or the More page's
 * second-level tab. Routing finishes off the main thread, so the helpers poll. They idle the main
 * looper and sleep 20 ms until the expected state appears or 10 seconds pass, then return whatever
 * is there for the assertion to judge. loggedIn writes the stored values of a logged-in session
 * before each test, and logOut drains pending main-thread work and clears preferences and member
 * info afterwards.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2Tabs
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * A link handed to the app: the manifest gives it to the main screen, whose home delegate routes it through
 * DeepLinkRouter (DataModule's link processor and its handlers) to the screen that the link names.
 */
@RunWith(StartRunner::class)
class DeepLinkTest {

    /**
     * A getter, so the application is read from RuntimeEnvironment at each use rather than
     * captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // This write and the next one set up a logged-in state before MainActivity is built: a
        // preference through PreferenceUtil, and member login SH7 in "application_storage".
        PreferenceUtil(app).setPreference("abc", "token")
        // commit() writes synchronously, so the value is on disk before the activity reads it.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
    }

    @After
    fun logOut() {
        // The main screens' work off the main thread posts back for a while: let it land in this test, not the next one.
        repeat(75) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Empties PreferenceUtil's preferences, including the member status that one test sets.
        PreferenceUtil(app).getEditor().clear().commit()
        // Resets member info to a blank entry, so the login set in the profile test does not carry
        // into later tests.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /** What the main screen opens for the link, once its routing off the main thread is done. */
    private fun open(link: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // single() fails unless exactly one activity in the package resolves the link.
        // targetActivity is filled for a manifest activity-alias, and here it must name
        // MainActivity.
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.targetActivity
        assertEquals(MainActivity::class.java.name, target)
        // setup() takes the activity through create, start and resume with the link intent, which
        // starts the routing.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 10_000
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity below consumes
        // it and returns null if nothing started within 10 seconds.
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun aNotificationsLinkOpensTheNotificationCentre() {
        val opened = open("acmeapp://dl?https://www.zalvara.example/notifications")
        assertEquals(NotificationActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun aProfileLinkOpensThatMembersProfileAndALinkToTheMembersOwnProfileOpensTheProfileEditor() {
        // Makes SH7 the member's own login in member info, which the second link compares against.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })

        // set_profiles is split on '|' into the "profiles" extra, and profileid goes into
        // "profile_id".
        val profile = open("acmeapp://dl?https://www.zalvara.example/profile?profileid=SH42&set_profiles=SH42|SH43")
        assertEquals(ProfileDetailActivity3::class.java.name, profile?.component?.className)
        assertEquals("SH42", profile?.getStringExtra("profile_id"))
        assertEquals(arrayListOf("SH42", "SH43"), profile?.getStringArrayListExtra("profiles"))

        // The id is lower-case "sh7" while the stored login is "SH7", yet the editor is expected,
        // so this expectation treats the match as case-insensitive.
        val own = open("acmeapp://dl?https://www.zalvara.example/profile?profileid=sh7")
        assertEquals(EditProfileActivity::class.java.name, own?.component?.className)
    }

    /** The main screen once the link's routing off the main thread has selected the bottom tab expected (or time is up). */
    private fun mainAfter(link: String, expected: BottomNavigation): MainActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 10_000
        // On timeout the loop ends and the activity is still returned, so the caller's assertion
        // reports the tab that was actually selected.
        while (main.homeActivityDelegate.bottomNavigation().selectedTab() != expected && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle lets work posted by the tab change run, so the tab's fragments exist when
        // the caller reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun tabAfter(link: String, expected: BottomNavigation) =
        mainAfter(link, expected).homeActivityDelegate.bottomNavigation().selectedTab()

    /** The screen of the Inbox tab's page that the link opens. */
    private fun inboxPageAfter(link: String): String? {
        val main = mainAfter(link, BottomNavigation.Invitation)
        // single() requires exactly one ProfileListContainerFragment among the activity's
        // fragments.
        val pager = main.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().single().binding.viewPager
        // instantiateItem at the current position gives back that page's fragment, existing or
        // new. Its "inbox_screen" argument names which Inbox page is showing.
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).arguments?.getString("inbox_screen")
    }

    @Test
    fun anAcceptedOrSentLinkOpensTheInboxOnThatPage() {
        assertEquals("ACCEPTED", inboxPageAfter("acmeapp://dl?https://www.zalvara.example/accepted/requests"))
        assertEquals("SENT", inboxPageAfter("acmeapp://dl?https://www.zalvara.example/sent/invitations"))
        // The pending-interests path lands on the RECEIVED page.
        assertEquals("RECEIVED", inboxPageAfter("acmeapp://dl?https://www.zalvara.example/inbox/pending/interests"))
    }

    @Test
    fun aDeletedLinkOpensTheMorePageOnItsDeletedTab() {
        val main = mainAfter("acmeapp://dl?https://www.zalvara.example/deleted/invitations", BottomNavigation.Invitation)
        val container = main.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().single()
        var tabs: TabLayout? = null
        val until = System.currentTimeMillis() + 10_000
        // tabs starts null, so the loop runs at least once. It is looked up again on every pass
        // because InboxMoreL2TabsFragment and its view appear only after routing, and singleOrNull
        // keeps it null until exactly one such fragment exists.
        while (tabs?.selectedTabPosition != InboxMoreL2Tabs.DELETED.ordinal && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            tabs = container.childFragmentManager.fragments.filterIsInstance<InboxMoreL2TabsFragment>().singleOrNull()?.view?.findViewById(R.id.l2_tab_layout)
        }
        assertEquals(InboxMoreL2Tabs.DELETED.ordinal, tabs?.selectedTabPosition)
    }

    @Test
    fun aDailyRecommendationsLinkOpensTheMatchesTabOnTheDailyPageOfItsProfile() {
        // Only the "current_fragment" page's arguments are checked below; from=drmailer is not
        // asserted.
        val main = mainAfter("acmeapp://dl?https://www.zalvara.example/daily-recommendations?profileid=SH42&from=drmailer", BottomNavigation.Matches)
        val page = main.supportFragmentManager.findFragmentByTag("current_fragment")
        // The "tab" argument holds the ordinal of DAILY10, and the link's profileid is expected
        // under "from" in the "data" bundle.
        assertEquals(AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal, page?.arguments?.getInt("tab"))
        assertEquals("SH42", page?.arguments?.getBundle("data")?.getString("from"))
    }

    @Test
    fun anInboxLinkSelectsTheInvitationsTabAndAChatLinkTheChatTab() {
        // Member status "Active" is written for this test only; logOut's clear removes it.
        PreferenceUtil(app).setPreference("logger_memberstatus", "Active")
        val inbox = BottomNavigation.Invitation
        // Each link builds a new MainActivity, so the chat link does not start from the Inbox tab.
        assertEquals(inbox, tabAfter("acmeapp://dl?https://www.zalvara.example/inbox/pending/interests", inbox))
        assertEquals(BottomNavigation.Chat, tabAfter("acmeapp://dl?https://www.zalvara.example/chat", BottomNavigation.Chat))
    }
}
