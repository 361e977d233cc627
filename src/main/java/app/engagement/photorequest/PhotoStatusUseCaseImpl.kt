/*
 * Maps a PhotoStatus to a PhotoRequestViewState. resolve checks SHOW_PHOTO first, then suppresses
 * every other state when isRvGated is true, and otherwise delegates to createState. createState
 * covers five request-related statuses and returns null for any other status.
 */
package app.engagement.photorequest

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

class PhotoStatusUseCaseImpl(
) : PhotoStatusUseCase {
    private fun createState(
        photoStatus: PhotoStatus,
        isMale: Boolean,
        displayName: String,
        profileId: String
    ) = when (photoStatus) {

        // Example: PHOTO_REQUEST with isRvGated false and isMale true yields
        // ShowPhotoRequestState(true); the same input with isRvGated true yields null from
        // resolve.
        PhotoStatus.PHOTO_REQUEST -> {
            PhotoRequestViewState.ShowPhotoRequestState(
                isMale = isMale
            )
        }

        PhotoStatus.ONLY_WHEN_I_CONTACT -> {
            PhotoRequestViewState.ShowPhotoVisibleOnAcceptState(
                displayName = displayName,
                isMale = isMale
            )
        }

        // Only this state carries profileId, inside a fixed two-entry map whose source is set to
        // app_photo_visibleonupgrade.
        PhotoStatus.WHEN_I_CONTACT -> {
            PhotoRequestViewState.ShowPhotoVisibleToPremiumState(
                displayName = displayName,
                isMale = isMale,
                data = mapOf(
                    "source" to "app_photo_visibleonupgrade",
                    "profile_id" to profileId
                )
            )
        }

        PhotoStatus.PHOTO_REQUEST_SENT -> {
            PhotoRequestViewState.ShowPhotoRequestSentState(
                isMale = isMale
            )
        }

        PhotoStatus.COMING_SOON -> {
            PhotoRequestViewState.ShowPhotoComingSoonState(
                isMale = isMale
            )
        }

        else -> null

    }

    override fun resolve(
        photoStatus: PhotoStatus,
        isRvGated: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String
    ): PhotoRequestViewState? =
        when {
            // This check comes before isRvGated, so SHOW_PHOTO is returned even when gated.
            photoStatus == PhotoStatus.SHOW_PHOTO -> PhotoRequestViewState.ShowPhotoState
            isRvGated -> null
            else -> createState(photoStatus, isMale, displayName, profileId)
        }


}
