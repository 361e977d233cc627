/*
 * Checks IPersistablePreferencesHelper as supplied by a DaggerProfileTrackerGroup component. Each
 * call to helper() builds a new component, which makes it possible to read values back after
 * AppPreferenceHelper.reset() and a fresh component. The tests show that those values are not
 * cleared by the reset. Swipe demo data is stored as JSON in "zalvara.com.persistable.pref" and
 * reads back as the default when missing or unparsable.
 */
package com.zalvara.android.data.preference.persistable_preferences

import android.app.Application
import android.content.Context
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import component.DaggerProfileTrackerGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings that outlive a logout, as the component hands them to its users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistablePreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A new component per call imitates a restart, and assertSame checks that one component always
     * hands out the same helper.
     */
    private fun helper(): IPersistablePreferencesHelper {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(context as Application))
            .networkConfig(NetworkConfig("http://localhost/", null, null))
            .build()
        assertSame(component.persistablePreferencesHelper, component.persistablePreferencesHelper)
        return component.persistablePreferencesHelper
    }

    @Test
    fun shownFlagsAndCountsSurviveLogoutAndRestart() {
        val helper = helper()
        helper.hasShownFenteRioCoachmark = true
        helper.hasShownChatWindowAudioCallTooltip = true
        helper.setNotificationPerimissionDeniedCount(helper.notificationPermissionDeniedCount + 1)
        helper.setHasManuallyOptedOutOfVoiceVideoCalling(true)

        // reset() clears the member's preferences but not these persistable values.
        AppPreferenceHelper(context).reset()
        val afterRestart = helper()

        assertTrue(afterRestart.hasShownFenteRioCoachmark)
        assertTrue(afterRestart.hasShownChatWindowAudioCallTooltip)
        // Flags that were never set stay false after the restart.
        assertFalse(afterRestart.hasShownChatWindowViewContactTooltip)
        assertEquals(1, afterRestart.notificationPermissionDeniedCount)
        assertTrue(afterRestart.getHasManuallyOptedOutOfVoiceVideoCalling())
        assertFalse(afterRestart.getHasManuallyChangedMeetSettings())
    }

    @Test
    fun eventInterestIsKeptPerMemberAndSwipeDemoDataFallsBackToDefault() {
        val helper = helper()
        helper.setFenteRioEventInterest("M1", true)
        assertTrue(helper.getFenteRioEventUserInterest("M1"))
        // Interest is stored per member id, so "M2" still reads false.
        assertFalse(helper.getFenteRioEventUserInterest("M2"))

        assertEquals(MyMatchesSwipeDemoAnimationData(), helper.getMatchesSwipeDemoAnimationData())
        helper.setMatchesSwipeDemoAnimationData(MyMatchesSwipeDemoAnimationData(stackDemoCount = 3))
        assertEquals(3, helper.getMatchesSwipeDemoAnimationData()?.stackDemoCount)

        // Unparsable JSON is written straight into the file, and the read falls back to the
        // default instead of throwing.
        context.getSharedPreferences("zalvara.com.persistable.pref", Context.MODE_PRIVATE).edit()
            .putString("my_matches_swipe_demo_animation_data", "{not json").commit()
        assertEquals(MyMatchesSwipeDemoAnimationData(), helper.getMatchesSwipeDemoAnimationData())
    }
}
