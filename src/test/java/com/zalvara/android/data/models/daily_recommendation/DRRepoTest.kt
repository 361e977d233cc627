/*
 * Builds a DRRepo over a Dagger component aimed at a per-test local server and checks where one
 * refresh puts its result. The three places are the preference's drStats, the home count written
 * through ChatSettings.setCount into a plain map, and the ProfileCountCache. The first test feeds
 * one batch and traces it into all three. The second shows that no request goes out without a
 * member or while the load flag is off, and that a failed fetch leaves the stored stats and the
 * home count as they were.
 */
package com.zalvara.android.data.models.daily_recommendation

import android.app.Application
import android.content.Context
import app.count.ChatSettings
import app.count.ProfileCountCache
import app.di4.AppContextHolder
import app.di4.AppExecutors
import app.di4.NetworkConfig
import app.engagement.PageState
import app.engagement.RenvaNiaRepository
import app.result.ApiResult
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.dr.DRServiceApi
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.ErrorLabelMappingRepoFactory
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import component.DaggerProfileTrackerGroup
import count.batch.BatchCountResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The daily recommendations refresh that follows a login: the request against the stand-in server,
 * what a batch stores, and when nothing is asked or stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DRRepoTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, started before
     * repo() reads its URL.
     */
    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preference = AppPreferenceHelper(context)
    private val profileCounts = ProfileCountCache()
    /**
     * getCount defaults to 0, but the tests read this map directly, so a missing key (null) shows
     * that setCount was never called.
     */
    private val homeCounts = mutableMapOf<CountType, Int>()

    @After
    fun stop() {
        server.shutdown()
    }

    /** The home counts as the count screens keep them; DRRepo only writes them. */
    private val countRepository = object : ChatSettings {
        override fun getCount(countType: CountType) = homeCounts[countType] ?: 0
        override fun observeCounts(): SharedFlow<Map<CountType, Int>> = MutableSharedFlow()
        override fun setCount(countType: CountType, value: Int, refreshObservers: Boolean) {
            homeCounts[countType] = value
        }
        // setCounts, fetchCounts and decrementCount leave no trace here, and fetchCounts throws,
        // so only setCount records anything.
        override fun setCounts(countPairs: List<Pair<CountType, Int>>, refreshObservers: Boolean) = Unit
        override suspend fun fetchCounts(): ApiResult<BatchCountResponse> = throw UnsupportedOperationException()
        override fun decrementCount(countType: CountType, refreshObservers: Boolean) = Unit
        override fun logout() = homeCounts.clear()
    }

    private fun repo(): DRRepo {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(context as Application))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val db = component.database
        val io = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default, Dispatchers.IO)
        // The header lambda supplies the x-soa-token that the first test checks. The
        // RenvaNiaRepository proxy throws on any call, including equals, hashCode and toString, so
        // these refresh paths must not use it.
        return DRRepo(
            db.chatProfileDao(), preference, AppExecutors(),
            DRApi(component.retrofit) { mapOf("x-soa-token" to "soa-1") },
            PageState, ErrorLabelMappingRepoFactory.newInstance(db.errorLabels()), db.profileDao(), profileCounts, io,
            DRServiceApi(), { ExperimentBucket.A }, { ExperimentBucket.A }, countRepository,
            ShouldLoadDrLocalStorage(context), java.lang.reflect.Proxy.newProxyInstance(
                RenvaNiaRepository::class.java.classLoader, arrayOf(RenvaNiaRepository::class.java)
            ) { _, _, _ -> throw UnsupportedOperationException() } as RenvaNiaRepository
        )
    }

    private fun signIn(memberLogin: String) =
        preference.setMemberInfo(MemberPreferenceEntry().apply { setMemberLogin(memberLogin) })

    @Test
    fun refreshFetchesTheMembersBatchAndStoresItsCounts() = runBlocking {
        signIn("ZM1234")
        // Worked through: totalCount 10, remaining 7 and remainingTime 3600 should become
        // DRStats(7, 10, 3600), a home count of 7, and a profile count of 10 total with 7 new.
        server.enqueue(MockResponse().setBody("""{"data":{"totalCount":10,"remaining":7,"remainingTime":3600}}"""))

        repo().refresh()

        // takeRequest returns null if nothing arrives within five seconds, and !! then fails the
        // test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dr/v1/daily-recommendations/ZM1234", request.path)
        assertEquals("soa-1", request.getHeader("x-soa-token"))
        assertEquals(DRStats(remaining = 7, totalCount = 10, remainingTime = 3600), preference.drStats)
        assertEquals(7, homeCounts[CountType.DailyRecommendations])
        val count = profileCounts.getCount(ProfileTypeConstants.daily_recommendations)!!
        assertEquals(10, count.total)
        assertEquals(7, count.new)
    }

    @Test
    fun nothingIsAskedWithoutMemberOrLoadFlagAndAFailedFetchKeepsTheStoredBatch() = runBlocking {
        val repo = repo()
        // Called before signIn, with no member stored; the zero request count below covers this
        // call as well as the flag-off check.
        repo.refresh()
        signIn("ZM1234")
        ShouldLoadDrLocalStorage(context).setShouldLoad(false)
        repo.checkAndRefresh()
        assertEquals(0, server.requestCount)

        ShouldLoadDrLocalStorage(context).setShouldLoad(true)
        // Stats are stored in advance, so an overwrite by the failed fetch would show.
        preference.setDRStats(DRStats(remaining = 2, totalCount = 10))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"down"}"""))
        repo.refreshDrForStack()

        assertEquals(1, server.requestCount)
        assertEquals(DRStats(remaining = 2, totalCount = 10), preference.drStats)
        // After the 500, the home count stays unwritten rather than reset to zero.
        assertNull(homeCounts[CountType.DailyRecommendations])
    }
}
