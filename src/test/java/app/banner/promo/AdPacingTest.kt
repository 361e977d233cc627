/*
 * Builds an AdPacer with PreferenceStoreFactory over preferences that hold only the member's
 * premium status. It then asks, for each of 35 views in a row, whether an ad is shown, and records
 * the view after asking.
 */
package app.banner.promo

import android.app.Application
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The pacing of the promo banners between the profiles of a listing (PreferenceStoreFactory builds it for the matches presenter).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPacingTest {

    private fun viewsWithAnAd(status: String): List<Int> {
        val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(MemberPreferenceEntry().apply { premiumStatus = status })
        val pacer: AdPacer = PreferenceStoreFactory.newInstance(prefs)
        // shouldShowAd is asked before recordView, so view i is judged with i views already
        // recorded. The list holds the indexes that got an ad.
        return (0 until 35).filter { pacer.shouldShowAd().also { pacer.recordView() } }
    }

    @Test
    fun aFreeMemberSeesAdsEverLessOftenAndAPremiumMemberNone() {
        // With "false", ads come at views 0, 1, 5, 10, 20 and 30, gaps of 1, 4, 5, 10 and 10. With
        // "true", none of the 35 views gets an ad.
        assertEquals(listOf(0, 1, 5, 10, 20, 30), viewsWithAnAd("false"))
        assertEquals(emptyList<Int>(), viewsWithAnAd("true"))
    }
}
