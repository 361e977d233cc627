/*
 * Non-loading view state, posted when UpdateLoading carries false.
 */
package app.idverification

object ContentState : ViewState(loading = false)
