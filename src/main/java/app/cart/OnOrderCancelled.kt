/*
 * The view model sends "success" when cancellation succeeds and null otherwise.
 */
package app.cart

data class OnOrderCancelled(val errorMessage: String?) : CartSheetEvent()
