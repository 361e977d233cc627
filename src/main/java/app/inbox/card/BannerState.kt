/*
 * Holds the display data for one banner and decides from its photo status whether the photo should
 * be treated as restricted.
 */
package app.inbox.card

import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class BannerState (
    override val profileId: String,
    val gender:String,
    val displayPicture:String?,
    val displayName:String,
    val partialContact:String?,
    val photoStatus: PhotoStatus,
    val bannerType: String
        ): BannerItem(){
    fun isPhotoRestricted(): Boolean {

        // Five statuses count as restricted; every other constant falls to the else branch, so a
        // newly added status defaults to unrestricted.
        return when (photoStatus) {
            PhotoStatus.only_when_i_contact,
            PhotoStatus.when_i_contact,
            PhotoStatus.show_photo,
            PhotoStatus.photo_request_sent,
            PhotoStatus.password -> true
            else -> false
        }
    }}
