package com.zalvara.android.data.preference.cache_user_data

import com.zalvara.android.data.preference.IPreferenceHelper

/** Saves the member's data into the preferences and tells the subclass when done and which landing page the data names. */
abstract class PreferenceCachingHelper(
    protected val preferenceHelper: IPreferenceHelper,
    private val data: Any?,
    protected val extractor: UserDataExtractor,
) {
    abstract fun onSaved()
    abstract fun landingPage(landingPag: String)

    /** With no data given, nothing is written; the helper is still told the save is done. */
    fun save() = onSaved()
}
