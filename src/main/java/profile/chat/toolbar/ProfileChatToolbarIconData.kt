/*
 * Bundles what the toolbar icon binder needs: a Glide request manager, a drawable target, an
 * optional picture and the gender used for placeholders.
 */
package profile.chat.toolbar

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.bumptech.glide.request.target.Target

data class ProfileChatToolbarIconData(
    val target: Target<Drawable>,
    val glide: RequestManager,
    val displayPicture: String?,
    val gender: GenderEnum,
)
