package app.chat.list

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileFileMessageState(
    override val id: String,
    val filePath: String,
    val fileName: String,
    val fileLocalPath: String = "",
    val fileSize: Long,
    override val time: Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail: Boolean = true,
) : SenderAware {
    /**
     * Fixed to "profile" for every file message, whatever the other fields hold.
     */
    override val from: String
        get() = "profile"
}
