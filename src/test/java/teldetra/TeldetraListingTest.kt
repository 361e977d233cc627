/*
 * Checks the listing repository and the TeldetraRepositoryImpl store over an in-memory database,
 * with a MockWebServer fed queued pages. page builds a listing body for the given ids with fixed
 * waitTime 30, totalOrders 7, online presence and total_count 12; fetch calls ListDataSource
 * directly. The first test pages through refreshListing and reads the merged listing back; the
 * second writes fetched pages into the store itself to check row order, timeStamp and an in-place
 * upsert; the third checks the message of a refused request.
 */
package teldetra

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.auth.MemberData
import app.dispatch.AppCoroutineDispatchers
import app.network.ApiDomains
import app.network.Failure
import app.network.HttpClientGateway
import app.network.Success
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.pagination.ListingTypeConstant
import app.config4.ConfigRepository
import app.logging.SettingsDefaults
import app.teldetra.db.GlideImagePreloader
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pagination.ListingPaginationCache
import pagination.PagingData2
import teldetra.mapping.toProfileData
import teldetra.remote.ListDataSource
import teldetra.repository.TeldetraRepositoryImpl

/** Teldetra listing pages asked of a stand-in astro gateway, kept in the astro database and read back in listing order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraListingTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The same header object is used for every request; its token-1 is asserted as X-Access-Token.
     */
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null))
    private val api = ListDataSource(
        HttpClientGateway(false, emptyList(), emptyList()),
        { headers },
        { ApiDomains("", "", server.url("/").toString(), "", "") },
        { MemberData("SH123", "Asha", null, "Free") }
    )
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val db = ServiceLocator(RuntimeEnvironment.getApplication()).build()
    private val pages = ListingPaginationCache()
    private val store = TeldetraRepositoryImpl(dispatchers, db.teldetraQueries, pages)
    private val listing = TeldetraListingRepositoryImpl(
        SettingsDefaults, api, dispatchers, store, pages,
        GlideImagePreloader(RuntimeEnvironment.getApplication()), ConfigRepository(dispatchers, db.coreDataQueries)
    )

    @After
    fun stop() = server.shutdown()

    /**
     * total_count 12 with limit 10 means two pages, so page 1 with two ids and page 2 with one are
     * enough for these tests.
     */
    private fun page(number: Int, vararg ids: String) = MockResponse().setBody(
        """{"data":[${ids.joinToString { """{"details":{"id":"$it","code":"C-$it","name":"Name $it"},"presence":{"status":"online"},"waitTime":30,"conversation":{"totalOrders":7}}""" }}],
           "paginator":{"page":$number,"limit_per_page":10,"total_count":12}}"""
    )

    /**
     * Asks for the given page with limit 10; the cast makes any Failure fail the test with a
     * ClassCastException.
     */
    private suspend fun fetch(page: Int) = (api.fetchAstrologers(PagingData2(pageToLoad = page), 10) as Success).data

    @Test
    fun theListingShowsEachFetchedPageInOrderUntilItIsCleared() = runBlocking {
        server.enqueue(page(1, "T9", "T3"))
        server.enqueue(page(2, "T1"))
        // Two identical calls request page 1 and then page 2, as the two paths below show, so the
        // repository moves to the next page between calls.
        listing.refreshListing(ListingTypeConstant.TELDETRA_LISTING, 10)
        listing.refreshListing(ListingTypeConstant.TELDETRA_LISTING, 10)
        assertEquals("/astro/v1/user/teldetra/list/SH123?page=1&limit_per_page=10", server.takeRequest().path)
        assertEquals("/astro/v1/user/teldetra/list/SH123?page=2&limit_per_page=10", server.takeRequest().path)

        val shown = (listing.getListingFlow(ListingTypeConstant.TELDETRA_LISTING).first() as Success).data
        // The listing keeps fetch order, T9, T3, then T1, not id order, and totalItemsAvailable
        // comes from total_count.
        assertEquals(listOf("T9", "T3", "T1"), shown.data.map { it.teldetra.details.id })
        assertEquals(12, shown.totalItemsAvailable)
        assertEquals(7 to 30, shown.data.first().teldetra.let { it.conversation.totalOrders to it.waitTime })

        listing.clearListing(ListingTypeConstant.TELDETRA_LISTING)
        // After clearListing the flow still emits Success, with 0 items.
        assertEquals(0, (listing.getListingFlow(ListingTypeConstant.TELDETRA_LISTING).first() as Success).data.itemCount)
    }

    @Test
    fun aSecondPageIsKeptAfterTheFirstAndARefreshUpdatesARowInPlace() = runBlocking {
        server.enqueue(page(1, "T9", "T3"))
        server.enqueue(page(2, "T1"))
        val firstPage = fetch(1)
        store.updateAll(firstPage.data.map { it.toProfileData() })
        // Records the first page's paging info in pages before page 2 is written.
        pages.putPageData(ListingTypeConstant.TELDETRA_LISTING, firstPage.toPaginationInfo())
        val first = server.takeRequest()
        assertEquals("/astro/v1/user/teldetra/list/SH123?page=1&limit_per_page=10", first.path)
        assertEquals("token-1", first.getHeader("X-Access-Token"))

        store.updateAll(fetch(2).data.map { it.toProfileData() })

        val rows = store.observeAll().first()
        assertEquals(listOf("T9", "T3", "T1"), rows.map { it.astro_id })
        // The timeStamps 1 and 2 for page 1 and 11 for the row of page 2 fit (page − 1) × 10 +
        // position in page.
        assertEquals(listOf(1L, 2L, 11L), rows.map { it.timeStamp })
        // waitTime is stored as a Long and presence status from the body is kept.
        assertEquals(30L to "online", rows.first().waitTime to rows.first().presence.status)

        server.enqueue(page(1, "T3"))
        // The fetched T3 copied with a new name and waitTime 5.
        val renamed = fetch(1).data.single().let { it.copy(details = it.details.copy(name = "New name"), waitTime = 5) }
        // The upsert changes the T3 row in place: the next check finds the order T9, T3, T1
        // unchanged.
        store.upsertTeldetra(renamed.toProfileData())
        val t3 = store.getTeldetra("T3").first()
        assertEquals("New name" to 5L, t3.details.name to t3.waitTime)
        assertEquals(listOf("T9", "T3", "T1"), store.getAll().map { it.astro_id })
        // An unknown id reads as a blank profile with an empty code, not as an error.
        assertEquals("", store.getTeldetra("T404").first().details.code)

        store.awaitCompletion()
        assertEquals(0, store.getAll().size)
    }

    @Test
    fun aRefusedListingCarriesTheServersMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":{"status":403,"message":"Not allowed"}}"""))
        // A 403 answer surfaces as a Failure carrying error.message from the body.
        assertEquals("Not allowed", (api.fetchAstrologers(PagingData2(), 10) as Failure).message)
    }
}
