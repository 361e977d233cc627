package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import app.actions.CtaPresenter
import app.actions.MemberState
import kotlin.jvm.internal.Ref
import events.ProfileViewMBeatTracker
import galnerio.events.ShowCardOverlay

internal class DeclineFlowCollector(
    private val alreadyProcessedFlag: Ref.BooleanRef,
    private val actionPresenter: CtaPresenter,
    private val viewModel: SwipeMatchesContainerViewModel,
) {
    suspend operator fun invoke(memberState: MemberState) {
        if (alreadyProcessedFlag.element) return
        alreadyProcessedFlag.element = true
        actionPresenter.decline()
        viewModel.eventChannel.emit(ShowCardOverlay(Overlay.Decline))
        viewModel.eventChannel.emit(ProfileViewMBeatTracker)
        viewModel.bridgeProcessUndo()
    }
}
