/*
 * Loading view state, posted when UpdateLoading carries true.
 */
package app.idverification

object IdVerificationLoadingState : ViewState(loading = true)
