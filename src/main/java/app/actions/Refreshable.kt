/*
 * Declares only callConsultant, which ProfileAcceptedState implements through its presenter.
 */
package app.actions

interface Refreshable {
    fun callConsultant()
}
