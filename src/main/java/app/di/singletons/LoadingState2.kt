package app.di.singletons

/**
 * Shows the loader with an empty label; posted for ShowLoadingAction.
 */
object LoadingState2 :EmailButtonState(showLoader = true)
