/*
 * Three data-class events: a start with profile type constants, a position update with the list
 * size, and an action bound to a top position.
 */
package app.profile.card3

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

internal sealed class StackEvent {
    data class Start(val profileTypeConstants: ProfileTypeConstants) : StackEvent()
    data class UpdatePosition(val position: Int, val totalListSize: Int) : StackEvent()
    data class OnProfileAction(val topPosition: Int, val action: StackAction) : StackEvent()
}
