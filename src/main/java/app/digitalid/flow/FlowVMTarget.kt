/*
 * View-side contract: renderState draws each state, and onEvent handles one-off events.
 */
package app.digitalid.flow

interface FlowVMTarget<in T, in E> {
    fun renderState(state: T)
    fun onEvent(event: E)
}
