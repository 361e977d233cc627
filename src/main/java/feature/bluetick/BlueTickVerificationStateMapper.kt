/*
 * A view model typed on DisplayPictureState and UiState that holds a MemberRepository and a
 * BlueTickTracker, adding no members.
 */
package feature.bluetick

import app.member.profile.MemberRepository
import app.tracking.preference.BlueTickTracker
import app.viewmodel.BaseViewModel
import ui.state.DisplayPictureState
import ui.state.UiState

class BlueTickVerificationStateMapper(
    private val memberRepository: MemberRepository,
    private val blueTickVerificationFlowTracker: BlueTickTracker
) : BaseViewModel<DisplayPictureState, UiState>()
