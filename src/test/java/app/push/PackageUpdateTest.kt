/*
 * Stores a token and a member login through PreferenceUtil and clears the session's token. It then
 * sends the package-replaced broadcast to the app's own package and checks that both values now
 * sit in the application_storage session preferences under their auth keys.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * After an app update the system tells the app (MY_PACKAGE_REPLACED): the member's stored login moves into the session.
 */
@RunWith(StartRunner::class)
class PackageUpdateTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun session() = app.getSharedPreferences("application_storage", Context.MODE_PRIVATE)

    @After
    fun logOut() {
        // Both stores are wiped after each test, so a login stored by one run cannot satisfy the
        // next.
        PreferenceUtil(app).getEditor().clear().commit()
        session().edit().clear().commit()
    }

    @Test
    fun afterAnUpdateTheStoredLoginMovesIntoTheSession() {
        PreferenceUtil(app).setPreference("abc", "token")
        PreferenceUtil(app).setPreference("memberlogin", "SH42")
        // Removing the token first makes the later assert prove that the broadcast wrote it.
        session().edit().remove("auth_access_token").commit()

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast before the session is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token", session().getString("auth_access_token", null))
        assertEquals("SH42", session().getString("auth_member_login", null))
    }
}
