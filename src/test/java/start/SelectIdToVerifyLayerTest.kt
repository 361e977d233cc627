package start

import android.os.Looper
import android.view.View
import app.idverify.navigation.SelectIdToVerifyLauncher
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class SelectIdToVerifyLayerTest {

    private var main: ActivityController<MainActivity>? = null

    /** The layer as FragmentNavigator.openMyZalvaraVerification opens it over the main screen: the IDs to pick, closed by its close button. */
    @Test
    fun theLayerListsTheIdsAndItsCloseButtonClosesIt() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // The layer's tracker sends the device id that the start's DeviceIdWorker stores: the advertising id, which this
        // JVM (no Play services) lacks, so the layer opens with none.
        AppConstants.DEVICE_ID = null
        SelectIdToVerifyLauncher.showDefault(main.supportFragmentManager, "my_zalvara", null)
        main.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val layer = main.supportFragmentManager.findFragmentByTag("SelectIdToVerifyLayerFragment") as SelectIdToVerifyLayerFragment
        assertEquals(View.GONE, layer.binding.mTitleText.visibility)
        assertEquals(listOf("Aadhaar", "PAN Card", "Driving License", "Voter ID"),
            with(layer.binding.mHeader) { listOf(rbAadhar, rbPan, rbDl, rbVoter).map { it.text.toString() } })

        layer.binding.mIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("SelectIdToVerifyLayerFragment"))
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        AppConstants.DEVICE_ID = null
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}
