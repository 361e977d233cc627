/*
 * Fetches a member profile through the Retrofit remote source from a MockWebServer, then saves it
 * through MemberRepositoryImpl and checks that listeners, preferences and a fresh repository all
 * see it. The remote source gets its headers from a lambda and its base URL from the server, so
 * one enqueued response answers one fetch. The repository keeps its state in the Robolectric
 * application's preference stores, so two repositories built on the same context share what was
 * saved. The other tests check how fetch failures map: a 403 with an error body becomes
 * Unsuccessful, and an empty data array becomes NetworkError.
 */
package member.flow

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import experiments.di.PreferenceStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberRepositoryTest {
    /**
     * Shut down after each test, so each test gets its own queue of responses.
     */
    private val server = MockWebServer()
    /**
     * Every repository and PreferenceUtil in a test uses this context, so values written by one
     * can be read by another.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.shutdown()

    /**
     * The headers lambda supplies the access token "token-1", which the first test expects to see
     * as the X-Access-Token header.
     */
    private fun source() = RetrofitMemberRemoteSource(
        { SoaHeaders("zalvara.example", null, "token-1", null, "device-1", null, null, null, DeviceConstants("android", "key", "1.0", null, null, "Pixel", "15", "Android", "Google", "Pixel 8", "device-1")) },
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build(),
    )

    /**
     * Builds a new repository each call; since all three stores sit on the same context, a second
     * instance reads what the first one saved.
     */
    private fun repository() = MemberRepositoryImpl(PreferenceUtil(context), AppPreferenceHelper(context), PreferenceStore(context))

    @Test
    fun ownMemberFromTheBackendIsSavedAndKeptForTheNextStart() = runBlocking {
        // One queued body for the single fetch below; a second fetch in this test would find no
        // response waiting.
        server.enqueue(MockResponse().setBody(MEMBER_JSON))

        // The cast throws ClassCastException, and so fails the test, if the fetch gives anything
        // other than Success.
        val member = (source().fetchMember("SH123") as Success<MemberData>).data
        // The fetch has already finished, so the recorded request is waiting and takeRequest
        // returns at once.
        val request = server.takeRequest()
        assertEquals("/api/profiles", request.requestUrl!!.encodedPath)
        assertEquals("SH123", request.requestUrl!!.queryParameter("member"))
        assertEquals("token-1", request.getHeader("X-Access-Token"))

        // The listener is added before saveMember, so the save should reach it exactly once, with
        // the same member.
        val seen = mutableListOf<MemberData>()
        val repo = repository()
        repo.addListener(object : MemberListener {
            override fun onMemberChanged(memberData: MemberData) { seen += memberData }
        })
        repo.saveMember(member)

        assertEquals(listOf(member), seen)
        // A separate PreferenceUtil reads the same store, which shows the values were written and
        // not only held in memory.
        val prefs = PreferenceUtil(context)
        assertEquals("Asha", prefs.getPreference("logger_member_name"))
        assertEquals("SH123", prefs.getPreference("memberlogin"))
        assertEquals("Hindu", prefs.getPreference("member_religion"))
        // In MEMBER_JSON this member's account has hidden false and hide_till 0, and the stored
        // hidden status is expected to be an empty string.
        assertEquals("", prefs.getPreference("hidden_status"))
        assertTrue(member.isMemberRI())
        // a new repository (the next start) reads the member back from its store
        assertEquals(member, repository().data)
    }

    @Test
    fun anHttpErrorWithTheServersMessageIsUnsuccessful() = runBlocking {
        // The error body carries both message and code; only the HTTP status and the message are
        // checked.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"message":"Session expired","code":"E403"}}"""))

        val result = source().fetchMember("SH123")

        // The code comes from the HTTP status, 403, not from the "E403" string in the body.
        assertEquals(403, (result as Unsuccessful).code)
        assertEquals("Session expired", result.message)
    }

    @Test
    fun anAnswerWithNoProfileIsANetworkError() = runBlocking {
        // A 200 reply whose data array has no profile counts as NetworkError, not as Unsuccessful.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))

        assertTrue(source().fetchMember("SH123") is NetworkError)
    }

    private companion object {
        /**
         * The fields the first test checks are memberlogin SH123, religion Hindu and the name
         * Asha; display_name here is "Asha Rao", while the saved name is expected to be just
         * "Asha".
         */
        val MEMBER_JSON = """
            {"data":[{
              "account":{"hidden":false,"hide_till":0,"is_premium":true,"memberlogin":"SH123","membership_display_name":"Gold",
                         "renew_membership":false,"status":"active","valid_till":0,"profile_activated":1,"posted_by":"Self"},
              "astro":{"available":true},
              "basic":{"age":29,"display_name":"Asha Rao","gender":"female","username":"asha29"},
              "contact":{"email":"asha@example.com","mobile_number":"9800000000","mobile_verified":true},
              "doctrine":{"mothertongue":"Kannada","religion":"Hindu"},
              "education":{"college_1":"RV College","education":"B.E.","college_2":""},
              "family":{"available":true,"available_temp":false},
              "location":{"country":"India","state":"Karnataka","city":"Bengaluru"},
              "photo_details":{"display_status":"Visible to all","photos":[],"status":"show_photo"},
              "profession":{"employer":null,"industry":null,"occupation":"Engineer","working_with":null,"income":null},
              "verification":{"shield_state":"GREEN","verified_proofs":[]},
              "appearance":{"height":160}
            }]}
        """.trimIndent()
    }
}
