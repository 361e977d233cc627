/*
 * Actions for the profile screen. Start can carry a profile type.
 */
package profile.mvi

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

sealed class ProfileAction {
    data class Start(val profileTypeConstants: ProfileTypeConstants? = null) : ProfileAction()
 }
