/*
 * Success state posted after a confirmation or an edit succeeds; input is disabled.
 */
package emailverification2

object Verified : ScreenState(
    inputEnable = false
)
