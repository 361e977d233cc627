/*
 * Checks AppPreferenceHelper against the SharedPreferences file "zalvara.com_pref", which the test
 * also opens directly to inspect keys. It covers the new-matches banner round trip and clearing
 * the pay-to-stay cache.
 */
package com.zalvara.android.data.preference

import android.app.Application
import android.content.Context
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferenceHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val helper = AppPreferenceHelper(context)
    /**
     * This is the same file the helper writes to. It is used to look at raw keys and to write
     * values the helper has no setter for.
     */
    private val prefs = context.getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE)

    @Test
    fun newMatchesBannerIsReadOnlyWithPitchAndDescriptionAndNullClearsIt() {
        helper.setNewMatchesBannerData(RecentlyJoinedBannerData("Just joined", "See who joined", null))
        // A null dismissible flag reads back as false.
        assertEquals(RecentlyJoinedBannerData("Just joined", "See who joined", false), helper.newMatchesBannerData)

        helper.setNewMatchesBannerData(RecentlyJoinedBannerData(" ", "See who joined", true))
        // A blank pitch of " " makes the read return null even though a description is stored.
        assertNull(helper.newMatchesBannerData)

        // Setting null removes the stored keys instead of storing empty values.
        helper.setNewMatchesBannerData(null)
        assertFalse(prefs.contains("new_matches_banner_data_description_key"))
        assertFalse(prefs.contains("new_matches_banner_data_dismissible_key"))
    }

    @Test
    fun clearingThePayToStayCacheKeepsTheOfferHeader() {
        helper.setElnoLiaOfferHeader("Offer")
        // The color and the time left are written directly, bypassing the helper.
        prefs.edit().putString("pay_to_stay_layer_color", "#ff0000").putInt("pay_to_stay_time_left", 3).apply()

        helper.clearElnoLiaCache()

        // After clearing, the color reads as "" because its key is gone and the time-left key is
        // removed too. The offer header survives.
        assertEquals("", helper.elnoLiaPaymentLayerColor)
        assertFalse(prefs.contains("pay_to_stay_time_left"))
        assertEquals("Offer", helper.elnoLiaPaymentOfferHeader)
    }
}
