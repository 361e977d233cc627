/*
 * Defines the short-code store contract: the preference key for the stored version, one idle state
 * and one refresh action.
 */
package shortcode

import app.mvi.MviStore

interface ShortCodeContract<S, E, A> : MviStore<S, E, A> {
    companion object keys {
        val apiVersionKey: String = "short_code_api_version"
    }


    sealed class State2 {
        object Idle : ShortCodeContract.State2()
    }


    sealed class Action2 {
        object Refresh : ShortCodeContract.Action2()
    }
}
