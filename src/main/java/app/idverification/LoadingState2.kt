package app.idverification

/**
 * Loading; posted when UpdateLoading carries true.
 */
object LoadingState2 : ViewState(loading = true)
