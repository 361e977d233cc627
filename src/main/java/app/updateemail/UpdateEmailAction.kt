/*
 * Groups the three update email actions as singletons, so handlers can match them by equality.
 */
package app.updateemail

interface UpdateEmailAction {
    sealed class Action {
        object ResetAction : Action()
        object ShowUpdateEmail : Action()
        object ShowLoader : Action()
    }
}
