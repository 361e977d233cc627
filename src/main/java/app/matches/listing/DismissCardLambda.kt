/*
 * Emits HideProgress only when the Refine selector's shouldShowBlueTickApplied flag is set;
 * otherwise nothing is emitted.
 */
package app.matches.listing

import kotlinx.coroutines.CoroutineScope

internal class DismissCardLambda(
    private val campaignSelector: CampaignSelector,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if ((campaignSelector as CampaignSelector.Refine).shouldShowBlueTickApplied) {
            viewModel.emitState(HideProgress)
        }
    }
}
