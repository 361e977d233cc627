/*
 * Models the call screen as a loading state or as a video or audio call, each call holding a
 * teldetraId, name, display photo and an endCall callback.
 */
package app.call.audio

sealed interface CallScreenState {
    data object LoadingCallScreenState : CallScreenState {
        /**
         * Prints as Loading instead of the generated object name.
         */
        override fun toString(): String {
            return "Loading"
        }
    }

    data class VideoCallScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val endCall: () -> Unit
    ) : CallScreenState

    data class AudioCallScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val endCall: () -> Unit
    ) : CallScreenState
}
