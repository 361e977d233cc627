/*
 * Events sent to the screen: either idle, or a request to prepare a carousel for the given profile
 * types.
 */
package app.screen.state

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

sealed class ScreenEvent {
    object Idle : ScreenEvent()
    data class PrepareCarouselFor(val profileTypeList: List<ProfileTypeConstants>) : ScreenEvent()
}
