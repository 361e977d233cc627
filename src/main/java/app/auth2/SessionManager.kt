/*
 * Keeps the logged-in member id process-wide and publishes login state. setMemberLogin stores a
 * non-blank id and tags Crashlytics with it, and notifyLoggedIn sends a logged-in event only once
 * such an id is stored. logout clears both, sends a logged-out event and resets the switcher
 * session and redirection state.
 */
package app.auth2

import app.di5.InjectorHolder
import app.loginstate.LoginEventPublisher
import app.loginstate.LoginStateEvent
import app.session2.LogoutHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import inbox.redirection.StackRedirectionHolder

object SessionManager : LogoutHandler {

    /**
     * Dependencies come from InjectorHolder when the object is first initialized, so the injector
     * must be ready before SessionManager is first used.
     */
    private var eventBus: LoginEventPublisher = InjectorHolder.injector.loginEventPublisher()

    private var memberLogin: String? = null

    private var switcherSession: SwitcherSessionSingleton =
        InjectorHolder.injector.switcherSessionSingleton()
    private var redirectionManager: StackRedirectionHolder =
        InjectorHolder.injector.stackRedirectionHolder()


    fun notifyLoggedIn() {
        memberLogin?.let {
            if (it.isNotBlank()){
                eventBus.sendLoginStatus(LoginStateEvent(true))
            }
        }
    }

    fun setMemberLogin(memberlogin: String?) {
        memberlogin?.let {
            if (it.isNotBlank()){
                memberLogin = it
                FirebaseCrashlytics.getInstance().setUserId(it)
            }
        }
    }

    override fun logout() {
        memberLogin = null
        FirebaseCrashlytics.getInstance().setUserId("")

        eventBus.sendLoginStatus(LoginStateEvent(false))

        // for switcher session singleton
        switcherSession.removeSwitcherSession()
        redirectionManager.update(StackRedirectionState.allow)
    }

}
