package app.ui.action2

/**
 * Sealed, so a `when` over these actions must cover every case without an else branch.
 */
sealed class Action2 {
    data class Initialize(val isZalteNix: Boolean) : Action2()
    object Dismiss : Action2()
    object Retry : Action2()
    object Back : Action2()
}
