package viewconfig2

import app.viewconfig.ViewConfig
import com.zalvara.android.feature.view_config.ViewConfigType
import com.zalvara.android.data.preference.IPreferenceHelper

/** Keeps the view config that the batch refresh saves, where the app reads it (the preferences' view config). */
class ViewConfigStore(private val preferenceHelper: IPreferenceHelper) {

    fun saveViewConfig(viewConfig: ViewConfig) {
        preferenceHelper.viewConfig = viewConfig
    }

    /** The given dock flags replace those of the same key; the others stay. */
    fun updateDock(dock: Map<String, Boolean>) {
        val viewConfig = preferenceHelper.viewConfig
        preferenceHelper.viewConfig = viewConfig.copy(dock = viewConfig.dock + dock)
    }

    /** Whether the stored view config's dock flag of the type is on (ViewConfigUseCaseImpl's dock status). */
    fun isViewConfigEnabled(type: ViewConfigType): Boolean = preferenceHelper.viewConfig.dock[type.value] == true
}
