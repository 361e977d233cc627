/*
 * Fetches the states for one country from the view model's lookup registry when invoked as a
 * suspending function.
 */
package app.convert

import app.privacy.States
import kotlinx.coroutines.CoroutineScope

internal class LoadByKeyLambda(
    private val viewModel: RegPage21ViewModel,
    private val country: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<States> =
        viewModel.getLookupRegistry().getStates(country)
}
