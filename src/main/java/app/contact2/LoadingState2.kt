package app.contact2

/**
 * Defaults to loading=true, so LoadingState2() signals that loading is in progress.
 */
data class LoadingState2(val loading:Boolean =true) :PhonebookState()
