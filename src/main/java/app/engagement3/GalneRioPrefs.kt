package app.engagement3

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import prefs.PrefsStore

/**
 * Android preference port for the matches stack config
 * ([IPreferenceHelper.getGalneRioConfig]) and the persisted swipe-demo
 * count ([IPersistablePreferencesHelper]).
 *
 * `setStackDemoCount` no-ops when the persisted data is null.
 */
class GalneRioPrefs(
    private val preferenceHelper: IPreferenceHelper,
    private val prefsIPersistablePreferencesHelper: IPersistablePreferencesHelper
) : PrefsStore {

    override val isGalneRioEnabled: Boolean
        get() = preferenceHelper.getGalneRioConfig().switcher

    /**
     * This demo count comes from the stack config. It is separate from the persisted swipe-demo
     * count that getStackDemoCount returns.
     */
    override val galneRioCount: Int
        get() = preferenceHelper.getGalneRioConfig().stackDemoCount

    /**
     * Copies the current config so that only the switcher flag changes. Any other config write
     * between this read and the write below is overwritten.
     */
    override fun setStackEnabled(value: Boolean) {
        val currentConfig = preferenceHelper.getGalneRioConfig()
        preferenceHelper.setGalneRioConfig(currentConfig.copy(switcher = value))
    }

    /** The listing's swipe demo (its switcher tooltip) is the config's switcher demo, seen once marked. */
    override fun isSwipeDemoShown(): Boolean = preferenceHelper.getGalneRioConfig().switcher

    override fun setSwipeDemoShown(value: Boolean) {
        preferenceHelper.setGalneRioConfig(preferenceHelper.getGalneRioConfig().copy(switcher = value))
    }

    override fun getStackDemoCount(): Int {
        // Missing persisted swipe-demo data reads as 0.
        return prefsIPersistablePreferencesHelper.getMatchesSwipeDemoAnimationData()?.stackDemoCount ?: 0
    }

    override fun setStackDemoCount(value: Int) {
        prefsIPersistablePreferencesHelper.getMatchesSwipeDemoAnimationData()?.let { data ->
            val modifiedData: MyMatchesSwipeDemoAnimationData? = data.copy(stackDemoCount = value)
            if (modifiedData != null)
                prefsIPersistablePreferencesHelper.setMatchesSwipeDemoAnimationData(modifiedData)
        }
    }
}
