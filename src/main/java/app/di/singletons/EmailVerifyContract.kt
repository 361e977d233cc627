/*
 * Lists the two user actions the email verify screen can send.
 */
package app.di.singletons

interface EmailVerifyContract {
    sealed class EmailVerifyAction{
        object ConfirmEmailAction :EmailVerifyAction()
        object  ShowLoadingAction: EmailVerifyAction()
    }
}
