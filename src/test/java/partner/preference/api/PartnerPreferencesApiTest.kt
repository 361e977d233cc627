/*
 * Calls PartnerPreferencesApiImpl, built on a Ktor client with fixed SOA headers, against a
 * MockWebServer whose URL goes in the api.base.url system property. The first test checks the
 * partner fetch and the validation-rules fetch, and how their JSON maps to models. The second
 * checks the PATCH update and how each kind of failure is mapped: an HTTP error, an unreadable 200
 * and a connection failure. Responses are queued in the order the calls are made, since each call
 * takes the next one.
 */
package partner.preference.api

import android.app.Application
import app.di.providers4.ApiDomains
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.KtorClientProvider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The partner-preference API as IxbeNorModule builds it, against a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerPreferencesApiTest {

    /**
     * Started at construction so its URL can go into the property in init.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Token "token-1" in these headers is expected as the X-Access-Token header.
     */
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null))
    private val api: IxbeNorApi = PartnerPreferencesApiImpl(KtorClientProvider(false, emptyList(), emptyList()), { headers }, ApiDomains)

    /**
     * JUnit builds a new instance for each test, so the property is set again before each test
     * runs.
     */
    init {
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun savedPreferencesAndTheirRulesAreFetched() = runBlocking {
        // Used by getPartner; the disability list holds a null on purpose, to show nulls survive
        // in lists.
        server.enqueue(MockResponse().setBody("""{"data":[{"partner":{"age_from":24,"age_to":30,
            "marital_status":["Never Married"],"caste":[{"caste":"Iyer","religion":"Hindu"}],
            "income_range":[{"currency":"INR","from":"5","to":"10"}],"smart_income_search":"Y",
            "disability":[null,"None"]}}]}"""))
        // Used by getValidationRules, the second call.
        server.enqueue(MockResponse().setBody("""{"data":{"partner":{"properties":{
            "age":{"display_mode":"EDITABLE","value_constraint":{"range":[18,70],"min_range":2},"new_value":{"from":25,"to":29}},
            "children":{"display_mode":"EDITABLE","display_mode_rules":{"marital_status":{"in":["Divorced","Widowed"]}}},
            "income_range":{"display_mode":"INVISIBLE"}}}}}"""))

        val partner = (api.getPartner("SH123") as Success).data!!
        val rules = (api.getValidationRules("SH123") as Success).data!!

        val first = server.takeRequest()
        // The member login appears both as a path segment and as profileids.
        assertEquals("GET /api/preferences/SH123?fieldset=partner&profileids=SH123", "${first.method} ${first.path}")
        assertEquals("token-1", first.getHeader("X-Access-Token"))
        assertEquals("GET /api/preferences/SH123/validation-rules?fieldset=partner&profileids=SH123",
            server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals(24 to 30, partner.ageFrom to partner.ageTo)
        assertEquals("Hindu", partner.caste!!.single().religion)
        // The null entry is kept as it is, not dropped.
        assertEquals(listOf(null, "None"), partner.disability)
        // Income bounds stay strings, so "10" is compared as text.
        assertEquals("10", partner.incomeRange!!.single().to)
        assertEquals(listOf(18, 70), rules.properties.age!!.valueConstraint!!.range)
        assertEquals(25, rules.properties.age!!.newValue!!.from)
        // The "in" array under marital_status becomes rulesList.
        assertEquals(listOf("Divorced", "Widowed"), rules.properties.children!!.displayModeRules!!.maritalStatus!!.rulesList)
        assertEquals("INVISIBLE", rules.properties.incomeRange!!.displayMode)
    }

    @Test
    fun updateIsPatchedAndFailuresAreMappedApart() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":1}"""))
        val body = buildJsonObject { put("data", JsonPrimitive("x")) }
        // The reply's data value 1 is read back as an Int.
        assertEquals(1, (api.updatePartnerPreferences("SH123", body) as Success).data!!.data)
        val patch = server.takeRequest()
        assertEquals("PATCH /api/preferences/SH123", "${patch.method} ${patch.path}")
        // The JsonObject passed in is sent as the PATCH body exactly as built.
        assertEquals("""{"data":"x"}""", patch.body.readUtf8())

        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"status":403,"message":"Not allowed"}}"""))
        // On a 403, the code comes from the HTTP status and the message from the error body.
        val refused = api.getValidationRules("SH123") as Unsuccessful
        assertEquals(403 to "Not allowed", refused.code to refused.message)

        server.enqueue(MockResponse().setBody("not json"))
        // A 200 whose body is not JSON is Unsuccessful with code 200, not NetworkError.
        assertEquals(200, (api.getPartner("SH123") as Unsuccessful).code)
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        // A 200 with an empty data array is also Unsuccessful with code 200.
        assertEquals(200, (api.getPartner("SH123") as Unsuccessful).code)

        // A server started and then shut down leaves a port that refuses connections, so the next
        // call fails before any HTTP answer and gives NetworkError; @After clears the property it
        // sets.
        val gone = MockWebServer().apply { start(); shutdown() }
        System.setProperty("api.base.url", gone.url("/").toString())
        assertTrue(api.getPartner("SH123") is NetworkError)
    }
}
