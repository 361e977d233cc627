/*
 * Exposes the premiumisation source as an Activeable, asking the source afresh on every isActive
 * call.
 */
package app.engagement4

import app.state.Activeable
import photoalbum.PhotoAlbumPremiumisationSource

internal class PhotoAlbumPremiumisationImpl(
    private val photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationSource
) : Activeable {
    override fun isActive(): Boolean = photoAlbumPremiumisationUseCase.isActive()
}
