/*
 * A UI action that carries untyped params; its equality depends on the params' own equals.
 */
package app.ui.state2

data class Initialize(val params: Any) : UiAction
