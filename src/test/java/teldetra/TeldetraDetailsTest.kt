/*
 * Checks the teldetra details path over an in-memory database and a MockWebServer fed queued
 * bodies. The first test goes through the details presenter and waits for a profile state and then
 * a review state, the two bodies answered in request order. The second drives
 * TeldetraDetailsRepositoryImpl directly: a read before any fetch, a refresh that stores a
 * profile, then a refresh answered 404. store and details share one teldetra table, which is how
 * the last assertion reads the row the repository kept after the failed refresh.
 */
package teldetra

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.astrologers.remote.DetailDataSource
import app.auth.MemberData
import app.config4.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.Failure
import app.network.HttpClientGateway
import app.network.Success
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.pagination.DetailsTypeConstant.TELDETRA_DETAIL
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
import app.evvelia.TeldetraDetailsViewModel
import app.evvelia.TeldetraDetailsViewModel.TeldetraDetailsUiState
import app.review2.DataSourceFactory
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withTimeout
import listing.repository.ReviewRatingRepositoryImpl
import page.cache.PageSourceImpl
import pagination.DetailsStateCache
import pagination.PaginationTracker
import tracker.dispatch.TrackerNotifier
import pagination.ListingPaginationCache
import teldetra.details.TeldetraDetailsRepositoryImpl
import teldetra.repository.TeldetraRepositoryImpl

/** A teldetra's profile asked of a stand-in astro gateway, kept, and shown from the astro database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraDetailsTest {

    private val server = MockWebServer().apply { start() }
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val db = ServiceLocator(RuntimeEnvironment.getApplication()).build()
    /**
     * This ListingPaginationCache is a separate instance from pages, which goes to the details
     * repository.
     */
    private val store = TeldetraRepositoryImpl(dispatchers, db.teldetraQueries, ListingPaginationCache())
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    /**
     * Only the third slot points at the server; the others are empty strings.
     */
    private val domains = { ApiDomains("", "", server.url("/").toString(), "", "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    private val pages = ListingPaginationCache()
    /**
     * Used by both tests; a new instance, with its own database and server, is built for each test
     * method.
     */
    private val details = TeldetraDetailsRepositoryImpl(
        SettingsDefaults,
        DetailDataSource(gateway, headers, domains, member),
        dispatchers,
        store,
        pages,
        DetailsStateCache(),
        ConfigRepository(dispatchers, db.coreDataQueries)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theDetailsScreenShowsTheProfileAndThenItsReviews() = runBlocking {
        // Answers the first request, the details call, as the first path asserted below shows.
        server.enqueue(MockResponse().setBody("""{"data":{"details":{"id":"T5","code":"C-5","name":"Meera"}}}"""))
        // Answers the review request; total_count 1 and limit_per_page 10 make this the only page.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"astro_id":"T5","rating":"5","comments":"Spot on","user_name":"Ravi","recorddate":1700000000}],"paginator":{"page":1,"limit_per_page":10,"total_count":1}}"""
        ))
        // Reviews are kept through PageSourceImpl in the reviewRatings table and share the pages
        // cache with the details repository.
        val presenter = TeldetraDetailsViewModel.ViewModelFactory(
            dispatchers, SettingsDefaults, details,
            ReviewRatingRepositoryImpl(SettingsDefaults, DataSourceFactory(gateway, headers, domains, member), dispatchers,
                PageSourceImpl(dispatchers, db.reviewRatingsQueries, pages), pages),
            pages, PaginationTracker(), TrackerNotifier(emptySet(), MainScope())
        ).create(CoroutineScope(Dispatchers.IO))

        // REVIEW_RATING is the listing type loaded for T5 after its profile.
        presenter.showTeldetraDetails("T5", ListingTypeConstant.REVIEW_RATING)
        // first with a predicate skips any earlier state, such as loading, and waits at most 10
        // seconds.
        val shown = withTimeout(10_000) { presenter.states.first { it is TeldetraDetailsUiState.LoadTeldetraDetails } }
        assertEquals("Meera", (shown as TeldetraDetailsUiState.LoadTeldetraDetails).teldetra.details.name)
        // A second collection of states, this time waiting for the review update that follows the
        // profile.
        val reviews = withTimeout(10_000) { presenter.states.first { it is TeldetraDetailsUiState.UpdateReviewRating } }
        assertEquals(listOf("Ravi" to "Spot on"), (reviews as TeldetraDetailsUiState.UpdateReviewRating).reviewRating.map { it.userName to it.comments })
        // The two paths confirm the order: details first, then review page 1 with limit 10 for the
        // same astro_id.
        assertEquals("/astro/v1/user/teldetra/details/SH123?astro_id=T5", server.takeRequest().path)
        assertEquals("/astro/v1/user/teldetra/review/SH123?page=1&limit_per_page=10&astro_id=T5", server.takeRequest().path)
        presenter.close()
    }

    @Test
    fun aFetchedProfileIsShownAndAFailedRefreshKeepsIt() = runBlocking {
        // Before any fetch the repository still emits Success, with an empty id, so a missing row
        // reads as a blank profile and not as a Failure.
        assertEquals("", (details.observeTeldetra("T5", TELDETRA_DETAIL).first() as Success).data.details.id)

        server.enqueue(MockResponse().setBody(
            """{"data":{"details":{"id":"T5","code":"C-5","name":"Meera","expertise":{"primary":"Vedic","secondary":["Tarot"]}},"waitTime":90,"conversation":{"totalOrders":12}}}"""
        ))
        // By the time refreshDetails returns, the fetched profile is already readable, as the next
        // read shows.
        details.refreshDetails("T5", TELDETRA_DETAIL)
        assertEquals("/astro/v1/user/teldetra/details/SH123?astro_id=T5", server.takeRequest().path)
        val shown = (details.observeTeldetra("T5", TELDETRA_DETAIL).first() as Success).data
        // waitTime and conversation.totalOrders come from the top level of data, beside details,
        // not from inside it.
        assertEquals(Triple("Meera", 90, 12), Triple(shown.details.name, shown.waitTime, shown.conversation.totalOrders))
        assertEquals("Tarot", shown.details.expertise.secondary.single())

        // An error status with an error object whose message the repository passes on.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":{"status":404,"message":"No such teldetra"}}"""))
        details.refreshDetails("T5", TELDETRA_DETAIL)
        // After the failed refresh, observeTeldetra emits a Failure carrying error.message from
        // the body.
        assertEquals("No such teldetra", (details.observeTeldetra("T5", TELDETRA_DETAIL).first() as Failure).message)
        // The stored row still has the name from the earlier successful fetch, so the failed
        // refresh left it untouched.
        assertEquals("Meera", store.getTeldetra("T5").first().details.name)
    }
}
