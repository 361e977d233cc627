/*
 * Actions handled by BravoZaViewModel.onAction, each carrying the source string passed to
 * tracking.
 */
package dalvevia

sealed class ConnectionAction {
    data class ConnectionAvailable(val source: String) : ConnectionAction()
    data class ConnectionNotAvailable(val source: String) : ConnectionAction()
    data class Open(val source: String) : ConnectionAction()
}
