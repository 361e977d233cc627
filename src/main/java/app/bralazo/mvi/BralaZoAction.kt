package app.bralazo.mvi

/**
 * Actions that BralaZoViewModel.handleAction dispatches on; Init starts the screen's setup.
 */
sealed class BralaZoAction {
    data object CloseClicked : BralaZoAction() {
        override fun toString(): String = "CloseClicked"
    }

    data object CTAClicked : BralaZoAction() {
        override fun toString(): String = "CTAClicked"
    }

    data object Init : BralaZoAction() {
        override fun toString(): String = "Init"
    }
}
