package app.auth2.di

import app.loginstate.LoginEventPublisher
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import inbox.redirection.StackRedirectionHolder

/**
 * What SessionManager takes from the app's component: the one login event publisher, inbox
 * switcher session and stack redirection holder of the app.
 */
interface SessionInjector {
    fun loginEventPublisher(): LoginEventPublisher

    fun switcherSessionSingleton(): SwitcherSessionSingleton

    fun stackRedirectionHolder(): StackRedirectionHolder
}
