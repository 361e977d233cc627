/*
 * Runs RefineRepositoryImpl over RefineApiImpl and a Ktor client against a MockWebServer, whose
 * address is passed in through the api.base.url system property. Each test queues a response,
 * calls the repository and then checks both the request that was sent (method, path, query,
 * header, form body) and how the reply was mapped to Success, Unsuccessful or NetworkError. The
 * search fragment is a JSON member without outer braces, so one test wraps it in braces and
 * another appends a paginator to it. The property is set in init, before any call, and is cleared
 * in @After together with the server shutdown.
 */
package engagement.refine

import android.app.Application
import app.di.providers4.ApiDomains
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.KtorClientProvider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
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
import refine.data.RefineApiImpl
import java.net.URLDecoder

/** Refining a search: the facets of a search key, and an update that narrows it, against a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefineRepositoryTest {

    /**
     * The server starts at construction so that its URL is known when init sets the property.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The API reads this same headers object through a lambda on every call.
     */
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null))
    private val repository: RefineRepository =
        RefineRepositoryImpl(RefineApiImpl(KtorClientProvider(false, emptyList(), emptyList()), { headers }, ApiDomains))

    /**
     * It is a "search" member with no enclosing braces: the mother_tongue facet has one selected
     * option and one unselected option, plus a label for the cluster.
     */
    private val search = """"search":{"facets":{"mother_tongue":[{"value":"Tamil","display_value":"Tamil","count":12,"selected":"Y"},
        {"value":"Hindi","display_value":"Hindi","count":3,"selected":"N"}],"caste":[]},
        "refine_cluster_label":{"mother_tongue":"Mother Tongue"},"refine_cluster_label_order":["mother_tongue","caste"]}"""

    init {
        // JUnit makes a new instance per test, so every test points at its own server.
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun facetsOfASearchKeyAreFetchedWithTheirLabels() = runBlocking {
        server.enqueue(MockResponse().setBody("{$search}"))

        // The cast throws unless the call returned Success, which fails the test.
        val refine = (repository.getRefine("SH123", "ref-7", "key-42") as Success).data!!

        val request = server.takeRequest()
        val url = request.requestUrl!!
        assertEquals("GET /api/searches/SH123", "${request.method} ${url.encodedPath}")
        // A plain fetch is sent as type "pagination" with the key that was passed in, and it asks
        // for the facets field set only.
        assertEquals(listOf("pagination", "key-42", """{"fieldset":["facets"]}"""),
            listOf(url.queryParameter("type"), url.queryParameter("key"), url.queryParameter("result_options")))
        // The second argument to getRefine is sent as the x-evtref header.
        assertEquals("ref-7", request.getHeader("x-evtref"))
        val tongues = refine.search.facets.getValue("mother_tongue")
        // Each option carries its cluster's label from refine_cluster_label, so both the Tamil and
        // the Hindi option get "Mother Tongue".
        assertEquals(listOf("Mother Tongue", "Mother Tongue"), tongues.map { it.groupTitle })
        // "selected" of "Y" maps to true and "N" maps to false.
        assertEquals(listOf(true, false), tongues.map { it.isSelected })
    }

    @Test
    fun anUpdatePostsTheChosenOptionsAndReturnsTheNewPaging() = runBlocking {
        server.enqueue(MockResponse().setBody("""{$search,"paginator":{"key":"key-43","page":0,"limit_per_page":20,"total_count":57}}"""))

        // Arguments in order: search id, event ref, key, cluster, then the chosen options as raw
        // JSON text.
        val update = (repository.updateRefine("SH123", "ref-7", "key-42", "mother_tongue", "[\"Tamil\"]") as Success).data!!

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("refine", request.requestUrl!!.queryParameter("type"))
        assertEquals("""{"fieldset":["facet_fields","facets","paginator"]}""", request.requestUrl!!.queryParameter("result_options"))
        // The body is form-encoded and is decoded before comparison; the options go out as the
        // JSON text unchanged, with refined_action set to insert.
        assertEquals("key=key-42&refined_action=insert&refined_cluster=mother_tongue&refined_options=[\"Tamil\"]",
            URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
        // The paging comes from the reply's paginator: the new key, 20 per page and a total of 57.
        assertEquals(Triple("key-43", 20, 57), Triple(update.paginator.key, update.paginator.limitPerPage, update.paginator.totalCount))
    }

    @Test
    fun refusalsBadBodiesAndUnreachableServersAreMappedApart() = runBlocking {
        // A 401 with an error body maps to Unsuccessful, carrying the status and the message from
        // that body.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":{"status":401,"message":"Session expired"}}"""))
        val refused = repository.getRefine("SH123", "ref-7", "key-42") as Unsuccessful
        assertEquals(401 to "Session expired", refused.code to refused.message)

        server.enqueue(MockResponse().setBody("""{"paginator":{}}"""))
        // A 200 whose body has no search section still maps to Unsuccessful, and the code is 200.
        assertEquals(200, (repository.updateRefine("SH123", "r", "k", "caste", "[\"All\"]") as Unsuccessful).code)

        // Starting the server and then shutting it down leaves a URL that nothing listens on.
        val gone = MockWebServer().apply { start(); shutdown() }
        System.setProperty("api.base.url", gone.url("/").toString())
        // The repository was built before the property changed, yet it reaches the dead server, so
        // the base URL is read when a call is made; a failed connection maps to NetworkError.
        assertTrue(repository.getRefine("SH123", "ref-7", "key-42") is NetworkError)
    }
}
