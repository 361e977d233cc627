/*
 * The only intent starts the screen with a list of profile types.
 */
package app.screen.state

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

sealed class ScreenIntent {
    data class Start(val profileTypeList: List<ProfileTypeConstants>) : ScreenIntent()
}
