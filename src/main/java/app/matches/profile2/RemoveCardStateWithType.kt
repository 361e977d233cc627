/*
 * A ViewState carrying one profile type; equality compares that type.
 */
package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class RemoveCardStateWithType(
    val profileType: ProfileTypeConstants,
) : ViewState()
