/*
 * Wraps each received TabInfo in TabData and emits it as view model state.
 */
package app.matches.listing

import app.tabcount.TabInfo

internal class ForwardEventLambda(
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(value: TabInfo) {
        viewModel.emitState(TabData(value))
    }
}
