/*
 * Request-in-progress state: loading shown, input disabled, no error text.
 */
package emailverification2

object Loading : ScreenState(
    loading = true,
    inputEnable = false
)
