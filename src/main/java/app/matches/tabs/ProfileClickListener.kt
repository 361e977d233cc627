/*
 * Callback for opening a profile from a list card, given the card view, the profile id, its
 * adapter position and the profile type.
 */
package app.matches.tabs

import android.view.View
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

interface ProfileClickListener {
    /**
     * Callers may omit prinoVan (null) and scrollToPrefs (false).
     */
    fun openProfile(profileCard: View, profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants, prinoVan: TrackingParams? = null, scrollToPrefs: Boolean = false)
}
