/*
 * Checks how LookupApiClient turns the lookup server's HTTP answers into Resource2 results, and
 * how JsonLookupMasterApi reads the lookup master from a bundled JSON asset. Each test builds a
 * client through client(), which points both the base URL property and the Dagger component's
 * NetworkConfig at a MockWebServer. The server hands out its queued responses in order, one per
 * call. The member token and the guest token come from a lambda and an inline GuestTokenDataSource
 * with fixed values, so the X-Access-Token header shows which token a call used.
 */
package app.json3

import android.app.Application
import app.di.providers4.ApiDomains
import app.di.providers4.AssetJsonLoader
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.KtorClientProvider
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import component.DaggerProfileTrackerGroup
import guest.token.GuestTokenDataSource
import kotlinx.coroutines.runBlocking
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

/**
 * The lookup server's client: what each kind of answer becomes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupApiClientTest {

    /**
     * The server starts when the test instance is created, and JUnit creates one instance per
     * test, so each test has its own port and response queue until stop() shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        // Cleared after shutdown so no later test reads this server's URL.
        System.clearProperty("api.base.url")
    }

    private fun client(): LookupDataApi {
        // Both the system property and NetworkConfig carry this server's root URL, so whichever
        // one supplies the base URL points here.
        System.setProperty("api.base.url", server.url("/").toString())
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        // The guest token source always succeeds with one fixed token and has nothing to clear;
        // the prediction test expects that token in the header.
        val guest = object : GuestTokenDataSource {
            override suspend fun getGuestToken(): Resource2<DataWrapper<GuestToken>> = Success(DataWrapper(GuestToken("guest-1")))
            override suspend fun clearGuestToken() = Unit
        }
        // The member token lambda returns a fixed value, which the incomes request must carry as
        // X-Access-Token.
        return LookupApiClient(KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders },
            ApiDomains, { "member-token" }, guest)
    }

    @Test
    fun answersBecomeSuccessOrUnsuccessfulWithTheirStatus() = runBlocking {
        val api = client()
        // Three answers are queued and used in order: the first call gets 200 with data, the
        // second gets 403 with a JSON error, and the third gets 502 with an HTML body.
        server.enqueue(MockResponse().setBody("""{"data":{"income":[{"displayValue":"INR 5 - 7.5 Lakh","value":"5"}]}}"""))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"status":403,"message":"Session expired"}}"""))
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"))

        val incomes = api.fetchIncomes("IN")
        assertEquals("5", (incomes as Success).data.data.income.single().value)
        val request = server.takeRequest()
        assertEquals("/api/list", request.requestUrl!!.encodedPath)
        // The country filter travels as a JSON object in the fq query parameter.
        assertEquals("""{"income":{"country_id":"IN"}}""", request.requestUrl!!.queryParameter("fq"))
        assertEquals("member-token", request.getHeader("X-Access-Token"))

        // A 403 with a JSON error body becomes Unsuccessful, carrying the HTTP code and the body's
        // message.
        val refused = api.fetchCastes("Hindu", "Marathi") as Unsuccessful
        assertEquals(403, refused.code)
        assertEquals("Session expired", refused.message)

        // The HTML body does not parse as the error JSON, so the result keeps the 502 status but
        // has a null error.
        val unreadable = api.fetchEducations() as Unsuccessful
        assertEquals(502, unreadable.code)
        assertEquals(null, unreadable.error)
    }

    @Test
    fun predictionUsesTheGuestTokenAndAnUnreachableServerIsANetworkError() = runBlocking {
        val api = client()
        server.enqueue(MockResponse().setBody("""{"data":{"religion":{"suggestions":["Hindu"]}}}"""))

        // Prediction sends the name parts as query parameters and uses the guest token, not the
        // member token.
        val prediction = api.fetchReligionAndMotherTongue("Asha", "Rao", "s-1") as Success
        assertEquals(listOf("Hindu"), prediction.data.data!!.religion!!.suggestions)
        val request = server.takeRequest()
        assertEquals("guest-1", request.getHeader("X-Access-Token"))
        assertEquals("Rao", request.requestUrl!!.queryParameter("last_name"))

        // Once the server is shut down the connection fails, and the client reports NetworkError
        // instead of throwing.
        server.shutdown()
        assertTrue(api.fetchIndustries() is NetworkError)
    }

    @Test
    fun lookupMasterIsReadFromTheBundledAsset() = runBlocking {
        val loader = AssetJsonLoader(RuntimeEnvironment.getApplication())
        // This reads the real bundled asset, so it depends on that asset listing a religion
        // displayed as Hindu.
        val master = JsonLookupMasterApi(loader).fetchLookupMaster() as Success
        assertTrue(master.data.data.religion.any { it.displayValue == "Hindu" })

        // When the loader returns no text, fetchLookupMaster gives NetworkError with a fixed
        // message rather than throwing.
        val missing = JsonLookupMasterApi(object : app.prefs.JsonAssetLoader {
            override fun readText(fileName: String): String? = null
        }).fetchLookupMaster() as NetworkError
        assertEquals("JSON Not loaded", missing.message)
    }
}
