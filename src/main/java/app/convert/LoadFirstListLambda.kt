/*
 * Returns the marital status options from the view model's lookup registry when invoked as a
 * suspending function.
 */
package app.convert

import app.privacy.MaritalStatus2
import kotlinx.coroutines.CoroutineScope

internal class LoadFirstListLambda(
    private val viewModel: RegPage21ViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<MaritalStatus2> =
        viewModel.getLookupRegistry().getMaritalStatusOptions()
}
