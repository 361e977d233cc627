/*
 * Tests the complete-your-profile search on two levels. One is the SearchActivity screen opened
 * with intent extras; the other is SearchViewModel2 driven directly over the app's Retrofit.
 * Before each test a MockWebServer starts, its root goes into "api.base.url", the Dagger graph is
 * built and an access token is stored. Each test then calls answer to fix the status and body that
 * every request receives. View model emissions are flattened into "status:rows:message" strings,
 * so one assertEquals checks a whole emission.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di4.AppExecutors
import app.di5.InjectorHolder
import app.search4.SearchApi
import app.search4.SearchRepository
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

// The complete-your-profile search drawer: the lookup service answers from the JSON each test gives;
// SearchRepository and SearchViewModel2, made by the Dagger component, turn it into the drawer's rows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompleteProfileSearchTest {

    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * A getter, so each use fetches the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Replaces the dispatcher: from then on every request, on any path, is recorded and gets this
     * code and body. The college test calls it twice to switch from success to failure partway
     * through.
     */
    private fun answer(code: Int, body: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return MockResponse().setResponseCode(code).setBody(body)
            }
        }
    }

    /**
     * The property is set before DaggerInitializer runs, and the recorded requests show the
     * injector's Retrofit reaches this server.
     */
    @Before
    fun loggedInMember() {
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        // The tests later expect this token as the x-access-token header.
        AppPreferenceHelper.getInstance(app).abcToken = "token-7"
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun open(vararg extras: Pair<String, Any>): SearchActivity {
        val intent = Intent(app, SearchActivity::class.java)
        // Only Int and String values are supported; any other type fails the String cast with a
        // ClassCastException.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * Unlike waitFor in the bulk interest test, settle never asserts; after 10 seconds it just
     * returns, and the next assertEquals reports the failure.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Empty observers keep the state LiveData active. Each results emission is appended as a
     * string: header rows as "[name]", other rows as "data/id". For example, two colleges give
     * "SUCCESS:[IIT Bombay/IITB, IIT Delhi/IITD]:null".
     */
    private fun viewModel(results: MutableList<String>): SearchViewModel2 {
        val repository = SearchRepository(SearchApi(InjectorHolder.injector.retrofit), AppExecutors(), AppPreferenceHelper.getInstance(app))
        return SearchViewModel2(repository).apply {
            getState().observeForever { }
            getSearchResults().observeForever {
                it?.let { r -> results += "${r.status}:${r.data?.map { s -> if (s.isHeader) "[${s.data}]" else "${s.data}/${s.id}" }}:${r.message}" }
            }
        }
    }

    @Test
    fun theEditFormsSearchDrawerReturnsTheTypedTextAsTheAnswer() {
        answer(200, """{"data":{}}""")
        val activity = open("type" to "educationCareer", "text" to "Infosys")
        val footer = activity.binding.includedFooterBinding
        // The footer turning visible marks that the screen has finished setting up.
        settle { footer.root.visibility == View.VISIBLE }

        val search = activity.binding.includedListBinding.searchEditText
        assertEquals("Search here", search.hint)
        assertEquals("Infosys", search.text.toString())
        // The button label quotes the typed text exactly as given in the "text" extra.
        assertEquals("Keep as \"Infosys\"", footer.submitButton.text.toString())

        footer.submitButton.performClick()
        // The result is read from the shadow, so it is checked as set, whether or not the activity
        // has finished.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Infosys", result.getStringExtra("selection_text"))
        assertEquals("educationCareer", result.getStringExtra("type"))
    }

    @Test
    fun collegeLookupGivesTheServedCollegesAndAFailureReadsAsNoRecords() {
        // Each college's full_name becomes the row text and its alias becomes the row id.
        answer(200, """{"data":{"colleges":[{"full_name":"IIT Bombay","alias":"IITB"},{"full_name":"IIT Delhi","alias":"IITD"}]}}""")
        val results = mutableListOf<String>()
        val viewModel = viewModel(results)
        viewModel.applyParameters(mapOf("type" to "colleges", "text" to "iit"))
        settle { results.any { it.startsWith("SUCCESS") } }

        assertEquals("SUCCESS:[IIT Bombay/IITB, IIT Delhi/IITD]:null", results.last())
        assertEquals("Type college name here", viewModel.getState().value!!.hint)
        // single() also asserts that exactly one request was made for this query.
        val request = requests.single()
        assertEquals("/api/lookup", request.requestUrl!!.encodedPath)
        assertEquals("colleges", request.requestUrl!!.queryParameter("fieldset"))
        // The typed "iit" becomes "LIKE:%iit%" for each of full_name, alias and acronym, sent as a
        // JSON string in the fq query parameter.
        assertEquals("""{"colleges":{"full_name":"LIKE:%iit%","alias":"LIKE:%iit%","acronym":"LIKE:%iit%"}}""",
            request.requestUrl!!.queryParameter("fq"))
        assertEquals("token-7", request.getHeader("x-access-token"))

        // An empty query asks for "A"; the server's failure reads as "No Records Found".
        answer(500, """{"error":{"message":"down"}}""")
        viewModel.searchKeyword("")
        settle { results.last().startsWith("ERROR") }
        // The error body's own message "down" is not passed on, and data is null.
        assertEquals("ERROR:null:No Records Found", results.last())
        assertEquals("""{"colleges":{"full_name":"LIKE:%A%","alias":"LIKE:%A%","acronym":"LIKE:%A%"}}""",
            requests.last().requestUrl!!.queryParameter("fq"))
    }

    @Test
    fun theGroupedOccupationListIsFilteredOnTheDeviceInListMode() {
        answer(200, """{"data":{"industry_occupation":{"domain":[{"Engineering":[{"text":"Civil Engineer"},{"text":"Software Engineer"}]},
            {"Medicine":[{"text":"Surgeon"}]}]}}}""")
        val results = mutableListOf<String>()
        val viewModel = viewModel(results)
        // mode is given as an Int, unlike the String parameters used in the other calls.
        viewModel.applyParameters(mapOf("type" to "industry_occupation", "mode" to 442))
        settle { results.any { it.startsWith("SUCCESS") } }
        // Each domain becomes a header row followed by its entries; the entries carry no id, hence
        // "/null".
        assertEquals("SUCCESS:[[Engineering], Civil Engineer/null, Software Engineer/null, [Medicine], Surgeon/null]:null", results.last())

        // Later queries filter the first list without asking the server again, headers left out.
        viewModel.searchKeyword("engineer")
        // The lowercase query "engineer" matches both "Civil Engineer" and "Software Engineer", so
        // the filter ignores case.
        settle { results.last().startsWith("SUCCESS:[Civil") }
        assertEquals("SUCCESS:[Civil Engineer/null, Software Engineer/null]:null", results.last())
        viewModel.searchKeyword("pilot")
        settle { results.last().startsWith("ERROR") }
        // An on-device filter with no match reports "No Search Found", unlike the server failure's
        // "No Records Found".
        assertEquals("ERROR:null:No Search Found", results.last())
        // single() here proves the two later keyword searches made no further requests.
        assertEquals("/api/list", requests.single().requestUrl!!.encodedPath)
    }
}
