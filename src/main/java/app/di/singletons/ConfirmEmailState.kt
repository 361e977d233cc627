/*
 * Fixed button state showing the confirm label with no loader.
 */
package app.di.singletons

object ConfirmEmailState : EmailButtonState(btnText = "Confirm Email",showLoader = false)
