/*
 * Tests `registerProfileRepository.registerProfile` end to end against a `MockWebServer`. The
 * server's URL is put in the `api.base.url` system property before `DaggerInitializer` runs, so
 * the injector's network calls go to it. The success test queues three replies in request order:
 * guest token, account save, contact save. It then checks each recorded request's method, path,
 * token header and JSON body fields, and the tokens the success result carries. The other test
 * blanks the e-mail and expects an error result with no request sent.
 */
package registration.profile

import android.app.Application
import app.di5.InjectorHolder
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.data.model.RegInputData
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registration.profile.RegisterProfileRepository.ErrorResponseDTO
import registration.profile.RegisterProfileRepository.RequestDTO
import registration.profile.RegisterProfileRepository.SucccessResponseDTO

// The account request that follows registration page 1, as the component builds it (the listed RegistrationModule's
// createRegInputCoordinator): a guest token, the account (api/profiles/user-save), then the member's mobile number.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterAccountTest {
    /**
     * Started on construction so its URL exists when `start` sets the property.
     */
    private val server = MockWebServer().apply { start() }

    // What page 1 leaves in the registration input (a son of 30, Hindu, Gujarati, in India), with the e-mail and mobile.
    private val page1 = RegInputData(
        profileFor = "Son", gender = "Male", firstName = "Ravi", lastName = "Shah", dobDay = "5", dobMonth = "8",
        dobYear = "1995", religion = "Hindu", motherTongue = "Gujarati", country = "India",
        emailId = "ravi@example.com", mobileCountryCode = "91", mobileCountry = "India", mobileNumber = "9876543210"
    )

    @Before
    fun start() {
        // Must be set before `DaggerInitializer` builds the component, or the injector would not
        // point at this server.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.shutdown()
        // Cleared after each test so no later test reads this server's URL.
        System.clearProperty("api.base.url")
    }

    @Test
    fun theAccountIsCreatedWithAGuestTokenThenItsMobileNumberIsSaved() {
        // Responses are served in queue order; the guest token here is what the account request
        // must send.
        server.enqueue(MockResponse().setBody("""{"data":{"accessToken":"guest-1"}}"""))
        // Both the top-level `accessToken` and `memberlogin` from this reply are used by the
        // mobile request that follows.
        server.enqueue(MockResponse().setBody("""{"accessToken":"member-tok","data":{"account":{"memberlogin":"SH42"}}}"""))
        // The `contactSalt` in this reply is expected to come back as the result's
        // `contactSaltToken`.
        server.enqueue(MockResponse().setBody("""{"data":{"contactSalt":"salt-9"}}"""))

        val result = runBlocking {
            InjectorHolder.injector.registerProfileRepository.registerProfile(
                RequestDTO(page1, MetaData(formName = "app_reg", domain = "https://www.nuptia.example/"), campaignId = "")
            )
        }

        assertEquals("/api/auth/guest", server.takeRequest().path)
        val account = server.takeRequest()
        assertEquals("POST", account.method)
        assertEquals("/api/profiles/user-save", account.path)
        assertEquals("guest-1", account.getHeader("X-Access-Token"))
        val body = JSONObject(account.body.readUtf8())
        // A profile made for "Son" is expected to post as "Parent / Guardian".
        assertEquals("Parent / Guardian", body.getJSONObject("data").getJSONObject("account").getString("posted_by"))
        // The birth date is built as year, month and day, each zero-padded: 1995, 8, 5 gives
        // "19950805".
        assertEquals("19950805", body.getJSONObject("data").getJSONObject("basic").getString("date_of_birth"))
        assertEquals("Gujarati", body.getJSONObject("data").getJSONObject("doctrine").getString("mother_tongue"))
        assertEquals("ravi@example.com", body.getJSONObject("user").getString("emailid"))
        // The account body is expected to carry `reg_type` "EMAIL".
        assertEquals("EMAIL", body.getJSONObject("metadata").getString("reg_type"))

        val mobile = server.takeRequest()
        assertEquals("PUT", mobile.method)
        // The contact update goes to the memberlogin returned by the account reply, SH42, and
        // carries that reply's `accessToken`.
        assertEquals("/api/contacts/SH42", mobile.path)
        assertEquals("member-tok", mobile.getHeader("X-Access-Token"))
        // Country code "91" is sent as "+91".
        assertEquals("+91", JSONObject(mobile.body.readUtf8()).getJSONObject("data").getString("mob_isd"))

        // A failing cast would throw and fail the test; otherwise `result` is smart-cast for the
        // checks below.
        result as SucccessResponseDTO
        assertEquals(listOf("member-tok", "SH42", "salt-9"), listOf(result.token, result.memberlogin, result.contactSaltToken))
        // The result URL is expected to begin with the domain given in `MetaData` followed by the
        // step-1 profile path.
        assertTrue(result.url.startsWith("https://www.nuptia.example/registration/profile/index/from_registration_step1/Y/"))
    }

    @Test
    fun anIncompletePage1AsksTheServerNothing() {
        val result = runBlocking {
            InjectorHolder.injector.registerProfileRepository.registerProfile(
                RequestDTO(page1.copy(emailId = " "), MetaData(), campaignId = "")
            )
        }
        assertEquals(ErrorResponseDTO("Incomplete Details"), result)
        // A zero request count shows the check happens before any network call, including the
        // guest token.
        assertEquals(0, server.requestCount)
    }
}
