/*
 * Builds a GoogleInAppRatingController by hand from its factories, with every experiment bucket
 * fixed to one value, and checks its Google rating rules against timestamps kept in preferences. A
 * passing eligibility or due check writes the time of the last Google rating into those
 * preferences, so a repeat check in the same window is refused. The configured cache days decide
 * when a stored stamp is old enough. The rating manager throws on any call, so these checks also
 * show they never call it. The second test checks StoppageQueue's order, which depends on priority
 * rather than arrival.
 */
package app.rating

import android.app.Application
import app.fenterio.stoppage.StoppageQueue
import app.fenterio.stoppage.isNotFyiOrJoinNow
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import experiments.di.PreferenceStore
import member.flow.MemberRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Google Play rating's due rule (cache days, the CSAT bucket) and the stoppage queue's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleInAppRatingControllerTest {

    /**
     * All controllers in a test share this application and the one helper below, so a timestamp
     * written by one controller is read by the next.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A plain instance rather than getInstance; each Provider below hands out this same object.
     */
    private val prefs = AppPreferenceHelper(context)

    /** The controller's due checks never reach the rating manager. */
    private val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppRatingManagerContract::class.java)) { _, m, _ ->
        throw AssertionError("unexpected ${m.name}")
    } as AppRatingManagerContract

    /**
     * One Provider returns the given bucket and fills all four bucket slots, three in the use case
     * and one in the eligibility factory, so the whole chain sees a single experiment arm.
     */
    private fun controller(bucket: ExperimentBucket): GoogleInAppRatingController {
        val buckets = Provider { bucket }
        // The member repository Provider builds a new MemberRepositoryImpl on each get, over the
        // same context and prefs.
        val useCase = AppRatingLaunchUseCaseFactory.create(
            Provider { manager }, Provider { prefs }, buckets, buckets,
            Provider { MemberRepositoryImpl(PreferenceUtil(context), prefs, PreferenceStore(context)) }, buckets
        ).get()
        return AppRatingEligibilityFactory.create(Provider { prefs }, Provider { useCase }, buckets).get()
    }

    @Test
    fun onlyBucketBIsEligibleAndOncePerCacheWindow() {
        // In bucket A the check fails, and the stamp stays at 0, so a refused check writes
        // nothing.
        assertFalse(controller(ExperimentBucket.A).isGoogleRatingEligible())
        assertEquals(0L, prefs.timeStampForLastGoogleInAppRating)

        // The same bucket B controller is used twice: the first check passes and stamps the time,
        // and the second fails because that stamp is brand new.
        val b = controller(ExperimentBucket.B)
        assertTrue(b.isGoogleRatingEligible())
        assertTrue(prefs.timeStampForLastGoogleInAppRating > 0L)
        assertFalse(b.isGoogleRatingEligible())

        // With a cache of 10 days, a stamp 9 days old is not due and one 10 days old is due. The
        // repeat check right after fails, so a passing due check also refreshes the stamp.
        prefs.appRatingConfig = AppRatingLayerConfig(googlePlayInAppRatingCache = 10)
        prefs.timeStampForLastGoogleInAppRating = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(9)
        assertFalse(b.isGoogleRatingDue())
        prefs.timeStampForLastGoogleInAppRating = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)
        assertTrue(b.isGoogleRatingDue())
        assertFalse(b.isGoogleRatingDue())
    }

    @Test
    fun localStoppageGoesAheadOfTheLiveEventOnes() {
        // StoppageQueue is reached through its name, not an instance, so it is shared with other
        // tests and must be emptied first.
        StoppageQueue.clear()
        StoppageQueue.offer(StoppageItem.ZALVARA_LIVE_FYI)
        // With only the live FYI item queued, the check is false.
        assertFalse(StoppageQueue.isNotFyiOrJoinNow())
        StoppageQueue.offer(StoppageItem.LOCAL_STOPPAGES)
        // LOCAL_STOPPAGES is offered after the FYI item but is polled first, as the next asserts
        // show.
        assertTrue(StoppageQueue.isNotFyiOrJoinNow())
        assertEquals(StoppageItem.LOCAL_STOPPAGES, StoppageQueue.poll())
        assertEquals(StoppageItem.ZALVARA_LIVE_FYI, StoppageQueue.poll())
        // Once both items are polled, the empty queue makes the check true again.
        assertTrue(StoppageQueue.isNotFyiOrJoinNow())
    }
}
