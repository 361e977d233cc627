/*
 * Actions are either Initialize, carrying untyped parameters, or the stateless Idle.
 */
package app.actions

sealed interface Action {
    data class Initialize(val params: Any) : Action
    object Idle : Action
}
