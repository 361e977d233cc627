/*
 * Returns the residency status options from the view model's lookup registry when invoked as a
 * suspending function.
 */
package app.convert

import app.privacy.ResidencyStatusOption
import kotlinx.coroutines.CoroutineScope

internal class LoadThirdListLambda(
    private val viewModel: RegPage21ViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<ResidencyStatusOption> =
        viewModel.getLookupRegistry().getResidencyStatusOptions()
}
