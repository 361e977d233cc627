package app.contact2

/**
 * Defaults to loading=true, so PhonebookLoadingState() signals that loading is in progress.
 */
data class PhonebookLoadingState(val loading:Boolean =true) :PhonebookState()
