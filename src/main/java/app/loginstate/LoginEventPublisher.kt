package app.loginstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Announces the login state; the last announced event stays readable. */
class LoginEventPublisher {
    private val state = MutableStateFlow<LoginStateEvent?>(null)

    val loginStatus: StateFlow<LoginStateEvent?> get() = state

    fun sendLoginStatus(event: LoginStateEvent) {
        state.value = event
    }
}
