/*
 * Sends one member batch through BatchRepository to a MockWebServer and checks its path, its body
 * and the parsed MemberAndAppData. It then saves the renew flag with RenewFlagSaver under two
 * experiment buckets. The answer gives renew_membership true in the account and false in
 * memberships, so each bucket leaves a different value in the preferences.
 */
package app.auth2

import android.app.Application
import app.di4.NetworkConfig
import app.di4.RetrofitFactory
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The member batch that AuthRepository's refresh sends (BatchRepository on the backend stand-in) and the renew-membership
// flag that RenewFlagSaver keeps from its answer: from the membership under bucket B, else from the member's account.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchRefreshTest {

    private val server = MockWebServer().apply { start() }
    private val config = NetworkConfig(server.url("/").toString(), emptyList(), emptyList())
    /**
     * Retrofit comes from RetrofitFactory on the server's URL. The trailing lambda returns a map
     * holding x-appver.
     */
    private val batch = BatchRepository(RetrofitFactory.provideRetrofit(config, config.createHttpClient())) { mutableMapOf("x-appver" to "1") }
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues a batch answer and sends a request with only the memberships sub-request. It returns
     * the parsed data, failing if the status isn't SUCCESS or the path and body are wrong.
     */
    private fun fetch(): com.zalvara.android.repo.auth.batch.MemberAndAppData {
        server.enqueue(MockResponse().setBody(
            """{"memberData":{"data":[{"account":{"renew_membership":true,"posted_by":"Self"}}]},
               "memberships":{"data":{"renew_membership":false,"remaining_renewal_days":40}},
               "notifications":{"data":{"unviewed_count":"3"}},
               "countryCheck":{"data":{"blueTick":true,"zaltedor":false}}}"""))
        val answer = batch.fetchMyZalvaraBatchApi1("SH123", mapOf("memberships" to BatchRequests.Memberships("SH123")))
        assertEquals(Status.SUCCESS, answer.status)
        val request = server.takeRequest()
        assertEquals("/api/batch/SH123", request.path)
        assertTrue(request.body.readUtf8().contains("\"memberships\""))
        return answer.data!!
    }

    @Test
    fun renewFlagFollowsTheBucket() {
        val data = fetch()
        // unviewed_count arrives as the string "3", so it is converted before the comparison.
        assertEquals(3, data.notifications.data.unviewedCount.toInt())
        assertTrue(data.countryCheck.data.blueTick)

        RenewFlagSaver({ ExperimentBucket.B }, prefs).saveFromMemberAndAppData(data)
        // The default passed is true, so reading false proves bucket B wrote the memberships
        // value.
        assertEquals(false, prefs.getBooleanPreference("is_renew_membership", true))

        RenewFlagSaver({ ExperimentBucket.A }, prefs).saveFromMemberAndAppData(data)
        // The default here is false, so reading true proves bucket A wrote the account's value.
        assertEquals(true, prefs.getBooleanPreference("is_renew_membership", false))
    }

    @Test
    fun theContactRequestsMetadataIsJson() {
        val url = BatchRequests.MemberContact("SH123").relative_url
        // The text after "metadata=" in the relative URL must parse as a JSON object whose
        // platform is android.
        assertEquals("android", org.json.JSONObject(url.substringAfter("metadata=")).getString("platform"))
    }
}
