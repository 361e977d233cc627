/*
 * Fetches the sub-communities matching one religion and community pair from the view model's
 * lookup registry when invoked as a suspending function.
 */
package app.convert

import app.privacy.SubCommunity
import kotlinx.coroutines.CoroutineScope

internal class LoadByTwoKeysLambda(
    private val viewModel: RegPage21ViewModel,
    private val religion: String,
    private val community: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<SubCommunity> =
        viewModel.getLookupRegistry().getSubCommunities(religion, community)
}
