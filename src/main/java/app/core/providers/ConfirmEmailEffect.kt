/*
 * Sealed type used as the effect parameter of the confirm-email view model.
 */
package app.core.providers

sealed class ConfirmEmailEffect {

}
