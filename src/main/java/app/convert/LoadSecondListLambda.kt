/*
 * Returns the number-of-children options from the view model's lookup registry when invoked as a
 * suspending function.
 */
package app.convert

import app.privacy.NumberOfChildrenOption
import kotlinx.coroutines.CoroutineScope

internal class LoadSecondListLambda(
    private val viewModel: RegPage21ViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<NumberOfChildrenOption> =
        viewModel.getLookupRegistry().getNumberOfChildrenOptions()
}
