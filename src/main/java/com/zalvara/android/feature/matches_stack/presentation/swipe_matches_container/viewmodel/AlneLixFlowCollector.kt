package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import events.ClearCardOverlay
import galnerio.events.ShowCardOverlay
import galnerio.events.ShowProfileActionSnackBar

internal class AlneLixFlowCollector(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val actions: ISwipeMatchesContainerAction.Actions,
) {
    suspend operator fun invoke() {
        viewModel.uiEventChannel.emit(ShowProfileActionSnackBar(SwipeTab.Default))
        viewModel.eventChannel.emit(ShowCardOverlay(Overlay.AlneLix))
        viewModel.eventChannel.emit(ClearCardOverlay)

        val action = actions  as ISwipeMatchesContainerAction.Actions.ConnectAction
        val memberId = action.profileId
        viewModel.bridgeConnectWithUndo(memberId, isAlneLix = true)

        val profile = viewModel.bridgeFetchProfile(memberId)

        val displayName  = profile?.basic?.displayName.orEmpty()
        val displayImage = profile
            ?.photoDetails
            ?.displayPicture
            ?.smallImage
            .orEmpty()

        viewModel.bridgeEmitNewMatchNotification(
            displayName  = displayName,
            displayImage = displayImage,
        )
    }
}
