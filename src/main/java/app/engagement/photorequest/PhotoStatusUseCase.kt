/*
 * Turns a profile's photo status, together with gating, gender and name, into a view state, or
 * into null.
 */
package app.engagement.photorequest

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

interface PhotoStatusUseCase {
    fun resolve(
        photoStatus: PhotoStatus,
        isRvGated: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String
    ): PhotoRequestViewState?
}
