package app.loginstate

/** Whether a member is logged in, as SessionManager announces it. */
data class LoginStateEvent(val isLoggedIn: Boolean)
