package app.ixbenor.ui

/**
 * Joins the listener and action callbacks and adds a submit step.
 */
interface IxbeNorHandler : IxbeNorListener, IxbeNorActions {
    fun onSubmit()
}
