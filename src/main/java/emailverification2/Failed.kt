/*
 * Error state with input disabled, no loading indicator and no error text.
 */
package emailverification2

object Failed : ScreenState(
    inputEnable = false
)
