/*
 * Keeps one mutable redirection state. Anyone can read state, but only update can change it, since
 * the setter is private.
 */
package inbox.redirection

import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState

/** Holds the current [StackRedirectionState]; defaults to [StackRedirectionState.allow]. */
class StackRedirectionHolder {

    var state: StackRedirectionState = StackRedirectionState.allow
        private set

    /**
     * update stores whatever it is given with no comparison or notification, so setting the same
     * state again is a no-op in effect.
     */
    fun update(newState: StackRedirectionState) {
        state = newState
    }
}
