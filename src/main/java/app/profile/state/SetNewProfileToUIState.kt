package app.profile.state

/**
 * Dispatch this marker state, to inform that this profile item is new and does not exist in the caller's data list,
 * Just add as a new item
 */
data class SetNewProfileToUIState<T>(val profile: T):  SealedStateMarker()
