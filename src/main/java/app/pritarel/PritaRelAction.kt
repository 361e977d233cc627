package app.pritarel

/**
 * Actions accepted by PritaRelViewModel. Sealed, so the when in handleAction must stay
 * exhaustive.
 */
sealed class PritaRelAction {
    /** Toggles the most-preferred setting. */
    data class TogglePritaRel(val enabled: Boolean) : PritaRelAction()
}
