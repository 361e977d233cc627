package com.zalvara.android.feature.inbox.received.switcher

/** The inbox switcher's session of the logged-in member; a logout removes it. */
class SwitcherSessionSingleton {
    var sessionId: String? = null
        private set

    fun removeSwitcherSession() {
        sessionId = null
    }
}
