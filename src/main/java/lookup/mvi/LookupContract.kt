/*
 * Defines the lookup screen's single state, its single action and the storage key for the version.
 */
package lookup.mvi

import app.mvi.MviStore

interface LookupContract<S, E, A> : MviStore<S, E, A> {
    sealed class State2 {
        object InitialState : State2()
    }

    sealed class Action2 {
        object FetchAction : Action2()
    }

    companion object {
        val apiVersionKey: String = "lookup_api_version"
    }
}
