/*
 * Tests a mix of ZalvaraUtils helpers plus one AppConstants check. The checks cover double-click
 * detection against the Robolectric system clock, height and query formatting, the MD5 hash, the
 * premium flag read from stored preferences, and parsing of the error object from a failed
 * Retrofit response.
 */
package com.zalvara.android.utils

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalvaraUtilsTest {

    @Test
    fun aSecondTapWithinASecondIsADoubleClick() {
        // The clock is moved well past any earlier tap so the first call counts as a single click.
        // 300 ms later falls within the one-second window, and 1.5 s after that falls outside it
        // again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        assertFalse(ZalvaraUtils.isDoubleClicked())
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        assertTrue(ZalvaraUtils.isDoubleClicked())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        assertFalse(ZalvaraUtils.isDoubleClicked())
    }

    @Test
    fun heightsQueriesAndHashesAreFormatted() {
        // 64 inches is 5 × 12 + 4, giving 5' 4". The second helper drops the space, so 72 gives
        // 6'0".
        assertEquals("5' 4\"", ZalvaraUtils.inchesToFeetConvert(64))
        assertEquals("6'0\"", ZalvaraUtils.inchesToFeetConvertWithoutSpaces(72))
        // Surrounding spaces are accepted, but text with a non-digit such as a unit suffix is not.
        assertTrue(ZalvaraUtils.isInteger(" 64 "))
        assertFalse(ZalvaraUtils.isInteger("5ft"))
        // Pairs are split on & and then on =. A key with no = still appears in the map, with an
        // empty value.
        assertEquals(mapOf("id" to "42", "evt_ref" to "mail", "flag" to ""), ZalvaraUtils.queryToMap("id=42&evt_ref=mail&flag"))
        // The expected digest is lowercase hex, 32 characters long.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ZalvaraUtils.md5("abc"))
    }

    @Test
    fun premiumComesFromTheStoredStatus() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A fresh preference store is not premium, and storing TRUE under logger_premium flips the
        // check.
        assertFalse(AppConstants.isPremium(context))
        PreferenceUtil.getInstance(context).setPreference("logger_premium", "TRUE")
        assertTrue(AppConstants.isPremium(context))
    }

    @Test
    fun aFailedAnswersErrorObjectIsReadAndAnyOtherBodyGivesNull() {
        val json = """{"error":{"status":"601","header":"Profile hidden","message":"This profile is hidden","message_shortcode":"profile_hidden"}}"""
        // The nested error object's fields map onto the result, and its status string is expected
        // to match AppConstants.HIDDEN_PROFILE.
        val error = ZalvaraUtils.getErrorResponseData(Response.error<Any>(400, json.toResponseBody("application/json".toMediaType())))!!
        assertEquals(AppConstants.HIDDEN_PROFILE, error.status)
        assertEquals("Profile hidden", error.header)
        assertEquals("profile_hidden", error.messageShortcode)
        // A body that is not JSON, sent with no media type, gives null rather than throwing.
        assertNull(ZalvaraUtils.getErrorResponseData(Response.error<Any>(502, "<html>Bad gateway</html>".toResponseBody(null))))
    }
}
