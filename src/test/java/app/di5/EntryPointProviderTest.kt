/*
 * Exercises EntryPointProvider's stored value and decoded label, and how LaunchTypeResolver
 * combines them with isLoginFlow. Both objects keep state across tests, so clear() resets the
 * stored value and the flag after each one.
 */
package app.di5

import android.app.Application
import android.util.Base64
import app.pagemeta.LabelProvider
import com.zalvara.android.tracking.LaunchType
import di.factories.LaunchTypeResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The entry point that a notification or deep link leaves, as trackers and the launch read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntryPointProviderTest {

    @After
    fun clear() {
        EntryPointProvider.setStoredValue(null)
        LaunchTypeResolver.isLoginFlow = false
    }

    @Test
    fun aStoredEntryPointIsSentDecodedAndMakesANotificationLaunch() {
        // NO_WRAP keeps a trailing newline out of the encoded text; Robolectric supplies
        // android.util.Base64.
        val encoded = Base64.encodeToString("app_notification".toByteArray(), Base64.NO_WRAP)
        // The surrounding spaces are trimmed on storage: getStoredValue returns the bare encoded
        // text, and the label returns it decoded.
        EntryPointProvider.setStoredValue("  $encoded ")

        assertEquals(encoded, EntryPointProvider.getStoredValue())
        assertEquals("app_notification", (EntryPointProvider as LabelProvider).label)
        LaunchTypeResolver.isLoginFlow = true
        // With an entry point stored, the launch is NOTIFICATIONS even though isLoginFlow is true.
        assertEquals(LaunchType.NOTIFICATIONS, LaunchTypeResolver.resolve())
    }

    @Test
    fun aBlankEntryPointIsNoneAndTheLaunchFallsToTheLoginFlag() {
        // A value of only spaces is stored as no value, so both the stored value and the label are
        // null.
        EntryPointProvider.setStoredValue("   ")
        assertNull(EntryPointProvider.getStoredValue())
        assertNull(EntryPointProvider.label)
        // With no entry point, the launch type comes from the flag alone: DIRECT when false, LOGIN
        // when true.
        assertEquals(LaunchType.DIRECT, LaunchTypeResolver.resolve())
        LaunchTypeResolver.isLoginFlow = true
        assertEquals(LaunchType.LOGIN, LaunchTypeResolver.resolve())
    }

    @Test
    fun anEntryPointThatIsNoBase64HasNoLabel() {
        EntryPointProvider.setStoredValue("not*base64!")
        // Text that is not valid base64 decodes to null rather than throwing.
        assertNull(EntryPointProvider.getDecodedValue())
    }
}
