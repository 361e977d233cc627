package com.evvitix.helpers.file_access.data.facebook

import com.evvitix.helpers.file_access.data.facebook.network.model.DrareRexResponse
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumImagesResponse

/** The member's Facebook albums and their photos, a page at a time (pagingKey: the Graph "after" cursor). */
interface IFacebookRepository {

    suspend fun getAlbums(pagingKey: String? = null): DrareRexResponse

    suspend fun getAlbumImages(folderId: String?, pagingKey: String? = null): FacebookAlbumImagesResponse

    /** No Facebook access token is held, so nothing can be asked of the Graph API. */
    object FacebookTokenNotAvailable : Exception("Facebook access token not available")
}
