/*
 * Builds the meet settings view model through MeetingChatFactory and MeetingFactory, over a
 * MeetingSettingsRepoImpl on the shared preference helper. viewModel() writes the options config
 * into the preferences before building, so the lookup can read it. The test keeps feeding the same
 * settings to updateState, while settle idles the main looper, until the state shows that the
 * recommended option was applied.
 */
package app.meet.settings4

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.meet.settings.MeetingChatFactory
import chat.meet.settings2.VideoSettingsValidatorImpl
import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.feature.chat.meet.model.SettingItem
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepoImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The meet settings' view model, as its generated factories build it, over the settings and the lookup's
// options kept in the preferences: a call type switched on while the setting is "none" takes the recommended
// option.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetSettingsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The helper comes from getInstance, so the repository and both factories work over the same
     * preferences object.
     */
    private val prefs = AppPreferenceHelper.getInstance(context)
    private val repo = MeetingSettingsRepoImpl(prefs)

    private fun viewModel(): MeetSettingsViewModel {
        // There are two options: "none" shown as "Nobody", and "premium" shown as " Premium
        // members ", which is marked recommended. The padded label is asserted below as "Premium
        // members".
        prefs.setVideoSettingConfig(Gson().toJson(VideoSettingsConfig(listOf(
            SettingItem(listOf("none"), "Nobody"),
            SettingItem(listOf("premium"), " Premium members ", isRecommended = true)))))
        val store = MeetingChatFactory.newInstance(context, prefs, PersistablePreferencesHelper(context), repo)
        // The view model gets the same repo that the store was built over.
        return MeetingFactory.newInstance(repo, VideoSettingsValidatorImpl(), store)
    }

    /**
     * Sleeps and then idles the main looper until done() holds, or for up to 10 seconds. On
     * timeout it returns quietly, and the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun switchingVideoOnTakesTheRecommendedOption() {
        val viewModel = viewModel()
        // fromHour 9 and toHour 18 appear in the asserted availability as 09:00 AM and 06:00 PM,
        // followed by the days text.
        val videoOn = VideoSettings(videoEnable = true, voiceEnable = false, setting = "none", fromHour = 9, toHour = 18, days = "Everyday")
        // The options arrive from the preferences asynchronously; until then the setting stays "none".
        settle { viewModel.updateState(videoOn); viewModel.state.value?.videoSettings?.setting == "premium" }
        // The !! fails the test if the view model never published a state.
        val on = viewModel.state.value!!
        assertEquals(true, on.showPreferences)
        assertEquals("Premium members", on.selectedPreference)
        assertEquals("09:00 AM to 06:00 PM, Everyday", on.selectedAvailability)
    }
}
