/*
 * Supplies the default shortlist id for ShortListIdBackPort by reading it from a stored
 * preference.
 */
package app.engagement3

import app.member.block.ShortListIdBackPort
import com.zalvara.android.data.preference.PreferenceUtil

class DefaultShortlistIdProvider(
    private val prefUtil: PreferenceUtil
) : ShortListIdBackPort {

    /**
     * Custom getter, so each access reads the preference again.
     */
    override val defaultShortlistId: String get() =
        prefUtil.getPreference(DEFAULT_SHORTLIST_ID_PREF_KEY)

    private companion object {
        const val DEFAULT_SHORTLIST_ID_PREF_KEY = "default_shortlist_id"
    }
}
