/*
 * States that BralaZoViewModel sets through setState: InitialState is the starting state passed to
 * StateViewModel, Init moves to a photo state, and CloseClicked moves to Dismiss.
 */
package app.bralazo.mvi

sealed class BralaZoState {

    data object NoPhotoState : BralaZoState() {
        override fun toString(): String {
            return "NoPhotoState"
        }
    }

    data class PhotoAvailableState(
        val img: String
    ) : BralaZoState()


    data object Dismiss : BralaZoState() {
        override fun toString(): String {
            return "Dismiss"
        }
    }

    data object InitialState : BralaZoState() {
        override fun toString(): String {
            return "InitialState"
        }
    }

}
