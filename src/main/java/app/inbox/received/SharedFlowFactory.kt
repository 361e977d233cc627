/*
 * Each call creates a new MutableSharedFlow of UI states with no replay and no buffer.
 */
package app.inbox.received

import app.inbox.card.UiState
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlowFactory : () -> (MutableSharedFlow<UiState>) {
    override fun invoke(): MutableSharedFlow<UiState> = MutableSharedFlow()
}
