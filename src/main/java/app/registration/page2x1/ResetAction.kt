/*
 * Callable that emits back navigation from the view model when invoked.
 */
package app.registration.page2x1

internal class ResetAction(private val viewModel: RegPage2x1ViewModel) : () -> Unit {
    override fun invoke() =
        viewModel.emitOutput(Page2Navigation.Back)

}
