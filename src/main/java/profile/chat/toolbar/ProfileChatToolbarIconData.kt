package profile.chat.toolbar

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import imageloading.ImageTarget

data class ProfileChatToolbarIconData(
    val target: ImageTarget<Drawable>,
    val glide: RequestManager,
    val displayPicture: String?,
    val gender: GenderEnum,
)
