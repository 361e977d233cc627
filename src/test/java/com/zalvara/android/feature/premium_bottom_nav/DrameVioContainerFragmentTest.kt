/*
 * Opens the premium tab's container fragment in a bare FragmentActivity and checks the list it
 * builds from one membership-details answer and one add-ons answer. Setup points the API base URL
 * at a local MockWebServer, builds the injection graph and stores a premium member with a token,
 * so the fragment's fetch uses that member's login. The test pumps the main looper until the
 * RecyclerView's adapter has items. It then checks the first recorded request and lays the list
 * out so its rows exist as child views it can read.
 */
package com.zalvara.android.feature.premium_bottom_nav

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The premium tab's page as MainFragmentFactory makes it (DrameVioContainerFragment()), in a host
// activity, over the component's view model and a stand-in membership-details server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrameVioContainerFragmentTest {

    /**
     * Started when the test instance is built, so its URL is known before setup runs; JUnit 4
     * makes a new instance, and so a new server, for each test method.
     */
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun premiumMember() {
        // Set before DaggerInitializer runs, so whatever it builds from this property sees the
        // local server.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; premiumStatus = "true" })
            setAbcToken("abc-1")
            setPaymentSupportContactNo("98 20 11")
        }
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aPremiumMembersPageShowsTheirNextPlanAndTheAssistCardOfTheirIndianPlan() {
        // MockWebServer serves queued answers in arrival order, so this membership body goes to
        // the first request and the empty add-ons body to the second.
        server.enqueue(MockResponse().setBody("""{"data":{"status_code":200,"userType":"premium","isVip":false,
            "showOrderSummary":true,"contacts":{"used":3,"total":20},"sequence":["membership","premium_assist"],
            "membershipInfo":{"name":"Gold","currency":"INR","discountCode":"","renewalDays":30,"validFrom":"",
            "validTill":"","duration":3},"futureMembershipInfo":[{"name":"Platinum","currency":"INR","discountCode":"",
            "renewalDays":0,"validFrom":"1 Jan 2027","validTill":"1 Apr 2027","duration":3}]}}"""))
        // The premium member's add-ons: none to offer.
        server.enqueue(MockResponse().setBody("""{"data":{"addon_products":{},"product_addons_list":{}}}"""))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DrameVioContainerFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_list)
        // Polls for at most 100 rounds of 50 ms, about five seconds, draining queued main-thread
        // work each round. On timeout the loop just ends and the later asserts fail.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        // takeRequest returns the earliest recorded request, which the asserts expect to be the
        // membership-details fetch for login ME7.
        val request = server.takeRequest()
        assertEquals("/api/pages/membership-details/ME7", request.requestUrl!!.encodedPath)
        assertEquals("app_premium_bottom_nav", request.requestUrl!!.queryParameter("source"))

        // Without an exact measure and layout the RecyclerView attaches no child views, so
        // childCount would be 0 and getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.childCount)
        // The items whose keys are not in the response's sequence sort ahead in the order built (the contacts, the
        // plan bought to start later, the benefits), then the current plan and the assist card.
        val plan = list.getChildAt(1)
        assertEquals("Platinum", plan.findViewById<TextView>(R.id.tv_plan_name).text.toString())
        assertEquals("1 Jan 2027", plan.findViewById<TextView>(R.id.tv_started_on_value).text.toString())
        // The assist card is the last of the five rows, at index 4.
        val card = list.getChildAt(4) as PremiumAccessCardView
        assertEquals("Premium Assist", card.findViewById<TextView>(R.id.tv_title).text.toString())
        // A premium member's card has the dotted line, and its call button is live (not lapsed).
        assertTrue(card.showDottedLine)
        assertTrue(findButton(card).isEnabled)
    }

    /**
     * Searches depth-first for the first Button. A leaf that is not a Button throws, and
     * runCatching turns that into null so firstNotNullOf tries the next child; a group throws only
     * when none of its children yields a Button.
     */
    private fun findButton(view: View): Button = when (view) {
        is Button -> view
        is android.view.ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
            .firstNotNullOf { runCatching { findButton(it) }.getOrNull() }
        else -> error("no button")
    }
}
