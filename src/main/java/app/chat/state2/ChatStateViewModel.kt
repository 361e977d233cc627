package app.chat.state2

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseFlowViewModel
import kotlinx.coroutines.launch

/**
 * Tracks whether the chat stack is expanded and emits [ShownState] or [HiddenState]
 * for every start or toggle action.
 */
class ChatStateViewModel : BaseFlowViewModel<ToggleState, ToggleEvent>() {
    /**
     * Defaults to true, so a Toggle before any Start collapses the stack first.
     */
    private var expanded: Boolean = true

    fun onAction(action: ChatAction) {
        viewModelScope.launch {
            when (action) {
                is ChatAction.Start -> {
                    expanded = action.shouldOpenStack
                    val state: ToggleState = if (expanded) ShownState else HiddenState
                    stateChannel.emit(state)
                }
                ChatAction.Toggle -> {
                    // Flips the flag in place; two quick toggles return to the starting state
                    // after emitting both states.
                    expanded = !expanded
                    val state: ToggleState = if (expanded) ShownState else HiddenState
                    stateChannel.emit(state)
                }
            }
        }
    }
}
