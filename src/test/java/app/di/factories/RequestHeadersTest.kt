/*
 * Builds the orchestration and Zend header providers from AppModule through the generated
 * factories, passing lambdas in place of providers so the member's values can change between get()
 * calls. The orchestration headers combine device constants with the member map, while the Zend
 * headers read the member login and enc from AppPreferenceHelper.
 */
package app.di.factories

import android.app.Application
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHeadersTest {

    private val app = RuntimeEnvironment.getApplication()

    // The orchestration and Zend headers are built from the member's values of the moment, each time they are
    // asked for; a value the member has not got (no session, no signature) sends no header.
    @Test
    fun headersFollowTheMembersValuesAndDropWhatIsMissing() {
        val module = AppModule()
        val device = module.provideDeviceConstants(app)
        // member is a var captured by the lambda, so reassigning it further down changes what the
        // next get() sees. The empty session id counts as missing.
        var member = mapOf("X-Access-Token" to "t0k", "x-session-id" to "")
        val orchestration = OrchestrationHeadersFactory.create(module, { device }, { member })
        orchestration.get().toHeaders().let {
            assertEquals("t0k", it["X-Access-Token"])
            assertEquals(device.platformName, it["x-platform"])
            // Neither key may appear: the empty session id is dropped, and no x-entpt value is
            // supplied at all.
            assertEquals(false, it.containsKey("x-session-id") || it.containsKey("x-entpt"))
        }
        member = mapOf("X-Access-Token" to "t1k", "x-session-id" to "s9")
        assertEquals("t1k|s9", orchestration.get().toHeaders().let { "${it["X-Access-Token"]}|${it["x-session-id"]}" })

        val prefs = AppPreferenceHelper.getInstance(app)
        // Reads the stored member info, changes its login and writes it back, leaving its other
        // fields as they were.
        prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "M1" })
        val zend = ZendHeadersProviderFactory.create(module) { prefs }
        // With no enc stored yet only memberlogin is sent; after setEnc("e5") an enc header joins
        // it.
        assertEquals(mapOf("memberlogin" to "M1"), zend.get().toHeaders())
        prefs.setEnc("e5")
        assertEquals(mapOf("memberlogin" to "M1", "enc" to "e5"), zend.get().toHeaders())
    }
}
