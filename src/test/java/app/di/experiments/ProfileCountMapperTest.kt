/*
 * Maps one BatchCountResponse through ProfileCountMapper into a new ProfileCountCache and reads
 * two list counts back. The ChatSettings argument is a dynamic proxy whose methods all throw, so
 * the test fails if this mapping calls chat settings at all.
 */
package app.di.experiments

import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import count.batch.BatchCountResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import javax.inject.Provider

/** A batch of counts written into the per-list count cache. */
class ProfileCountMapperTest {

    @Test
    fun theDiscoveryNewlyJoinedCountIsKeptBesideTheRecentlyJoinedCount() {
        val cache = ProfileCountCache()
        val unused = Proxy.newProxyInstance(ChatSettings::class.java.classLoader, arrayOf(ChatSettings::class.java)) { _, m, _ -> error("${m.name} unused") } as ChatSettings
        // Arguments are positional: the third value, 4, is expected under
        // discovery_recently_joined_unviewed and the eighth, 9, under recently_joined. The
        // experiment bucket is A, and isFirstTime is false.
        ProfileCountMapper(cache, unused, Provider { ExperimentBucket.A }).map(RequestDTO(
            BatchCountResponse(0, 0, 4, 0, null, 0, null, 9, 0, 0, 0, 0, 0), isFirstTime = false
        ))
        assertEquals(CountValue(4), cache.getCount(ProfileTypeConstants.discovery_recently_joined_unviewed))
        assertEquals(CountValue(9), cache.getCount(ProfileTypeConstants.recently_joined))
    }
}
