/*
 * Lists the photo-area UI states that PhotoStatusUseCaseImpl produces: ShowPhotoState carries no
 * data, the other states carry isMale, the two visibility states add displayName, and the premium
 * state adds a tracking map.
 */
package app.engagement.photorequest

sealed class PhotoRequestViewState {
    object ShowPhotoState : PhotoRequestViewState()
    data class ShowPhotoRequestState(val isMale: Boolean) : PhotoRequestViewState()
    data class ShowPhotoComingSoonState(val isMale: Boolean) : PhotoRequestViewState()
    data class ShowPhotoRequestSentState(val isMale: Boolean) : PhotoRequestViewState()
    data class ShowPhotoVisibleOnAcceptState(val displayName: String, val isMale: Boolean) :
        PhotoRequestViewState()

    data class ShowPhotoVisibleToPremiumState(
        val displayName: String,
        val isMale: Boolean,
        val data: Map<String, String>
    ) :
        PhotoRequestViewState()
}
