/*
 * Builds DataSourceFactory as a ReviewPageFetcher on a plain HttpClientGateway, with fixed headers
 * and member data, and domains whose third entry points at a MockWebServer. The test queues a page
 * of reviews and checks three things: the request path built from the member id, the page, the
 * limit and the astro id; the access-token header; and the parsed reviews and paging. It then
 * queues a 404 and checks that the error body's message comes back in a Failure.
 */
package app.review2

import android.app.Application
import app.auth.MemberData
import app.network.ApiDomains
import app.network.Failure
import app.network.HttpClientGateway
import app.network.Success
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pagination.Pagination
import pagination.PagingData2

/** A teldetra's reviews, a page at a time, asked of a stand-in for the astro API gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraReviewsTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The third field, token-1, is sent as X-Access-Token, as asserted below.
     */
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null))
    private val reviews: ReviewPageFetcher = DataSourceFactory(
        HttpClientGateway(false, emptyList(), emptyList()),
        { headers },
        { ApiDomains("", "", server.url("/").toString(), "", "") },
        { MemberData("SH123", "Asha", null, "Free") }
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAskedPageOfTenReviewsIsReadWithItsPaging() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"astro_id":"T42","rating":"4","comments":"Clear answers","user_name":"Ravi","recorddate":1700000000}],
               "paginator":{"page":2,"limit_per_page":10,"total_count":11}}"""
        ))

        // Only the page is given. The limit_per_page=10 in the path therefore comes from a default
        // in PagingData2 or in the fetcher.
        val page = (reviews.fetchReviews(PagingData2(pageToLoad = 2), "T42") as Success).data

        val request = server.takeRequest()
        assertEquals("/astro/v1/user/teldetra/review/SH123?page=2&limit_per_page=10&astro_id=T42", request.path)
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        assertEquals(listOf("Ravi" to "Clear answers"), page.data.map { it.userName to it.comments })
        // toPageInfo maps the paginator's page, limit_per_page and total_count.
        assertEquals(Pagination(page = 2, limitPerPage = 10, totalCount = 11), page.toPageInfo())

        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":{"status":404,"message":"No such teldetra"}}"""))
        // The message inside the error object becomes Failure.message.
        assertEquals("No such teldetra", (reviews.fetchReviews(PagingData2(), "T0") as Failure).message)
    }
}
