/*
 * State while the edit request runs: loading is shown and input is disabled.
 */
package app.emailverification.edit

object Loading : EmailVerificationState(loading = true, inputEnable = false)
