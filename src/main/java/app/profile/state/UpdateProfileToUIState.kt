package app.profile.state

/**
 * Dispatch this marker state for updating latest profile data to the UI
 * @param oldProfile the old Profile item, the profile item whose data needs to be updated;
 * @param profile updated profile item.
 */
data class UpdateProfileToUIState<T>(val oldProfile: T, val profile: T) : SealedStateMarker()
