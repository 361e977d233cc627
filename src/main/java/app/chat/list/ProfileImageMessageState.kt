/*
 * Holds the data for a profile image message row, whose sender is fixed as "profile".
 */
package app.chat.list

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileImageMessageState(
    override val id: String,
    val imagePath:String,
    val imageLocalPath:String?,
    val imageName:String,
    override val time : Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail:Boolean=true,
) : SenderAware {
    /**
     * Constant, so every instance reports the same sender whatever its other fields hold.
     */
    override val from: String
        get() = "profile"
}
