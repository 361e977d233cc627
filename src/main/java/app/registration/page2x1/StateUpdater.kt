/*
 * Callback that publishes the view data it receives, prefills the heading name, then clears the
 * loading flag.
 */
package app.registration.page2x1

internal class StateUpdater(private val viewModel: RegPage2x1ViewModel) :
    (RegistrationViewData) -> Unit {
    override fun invoke(it: RegistrationViewData) {
        viewModel.publishViewDataFor(it)
        viewModel.prefillHeadingNameFor()
        viewModel.loadingState.value = false
    }
}
