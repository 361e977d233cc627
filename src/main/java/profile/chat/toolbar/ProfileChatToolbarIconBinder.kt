package profile.chat.toolbar

import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.ZalvaraUtils

fun bind(profileChatToolbarIconData: ProfileChatToolbarIconData) {
    // The same gender-based placeholder is passed to all three calls below.
    val circularPlaceholder = profileChatToolbarIconData.gender.getCircularPlaceholder()
    profileChatToolbarIconData.glide
        .load(profileChatToolbarIconData.displayPicture)
        .error(circularPlaceholder)
        .placeholder(circularPlaceholder)
        .m(circularPlaceholder)
        .e()
        .override(
            ZalvaraUtils.getPixels(37f),
            ZalvaraUtils.getPixels(37f)
        ).into(profileChatToolbarIconData.target)
}
