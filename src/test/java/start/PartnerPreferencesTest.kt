package start

import android.app.Activity
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class PartnerPreferencesTest {

    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<IxbeNorActivity>? = null

    /** The main screen's navigator opens the partner preference screen on its first page; a save outside registration hands back RESULT_OK. */
    @Test
    fun theNavigatorOpensThePartnerPreferencePage() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        assertTrue(FragmentNavigator(main).openPartnerPreferences(false))
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(210, started.requestCode)
        assertEquals("PARTNERPREFERENCES", started.intent.getStringExtra("SCREENNAME"))

        val page = Robolectric.buildActivity(IxbeNorActivity::class.java, started.intent).also { screen = it }.setup().get()
        val first = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container)
        assertTrue(first is IxbeNorFragment)
        assertFalse(first!!.requireArguments().getBoolean("isRegFlow"))

        page.onSubmit()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }

    @After
    fun closeAndLogOut() {
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}
