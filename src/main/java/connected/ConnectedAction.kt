/*
 * Actions the view model handles. Load starts observing recent profile ids.
 */
package connected

sealed class ConnectedAction {
    object Load : ConnectedAction()
}
