/*
 * Builds the adapter delegate for carousel entries: it accepts only CarouselItemData and binds
 * each one into a ChatMatchesCarouselItemBinding. Each bind sets the display name, loads the
 * profile photo with a gender-based circular placeholder, sets or clears the status icon, and
 * wires a click that passes the profile id to itemClick.
 */
package app.recycler2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.animation.DecelerateInterpolator
import app.chat.state.CarouselItemData
import app.databinding.ChatMatchesCarouselItemBinding
import app.util3.ImageBinder
import app.matches.listing.ListItem
import chat.icons.ChatStatusIconMapper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholderWithStroke
import com.zalvara.android.utils.extensions.setCustomTouchListenerWithAnimation

val interpolator = DecelerateInterpolator()
fun profileDelegate(
    itemClick: (String) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding(
    viewBinding = { layoutInflater, parent ->
        ChatMatchesCarouselItemBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CarouselItemData },
    block = {
        bind {
            binding.titleText.text = item.displayName
            ImageBinder.loadProfileImage(
                imageView = binding.ivProfilePhoto,
                imageUrl = item.displayPicture,
                placeholder = getCircularPlaceholderWithStroke(item.gender)
            )
            // The mapper may return null for a status; then the icon is cleared.
            ChatStatusIconMapper.getIconRes(item.chatStatus)?.let { iconRes ->
                    binding.leftIcon.setImageResource(iconRes)
            } ?: binding.leftIcon.setImageDrawable(null)
            // Recycled holders are bound again, so the listener is replaced each time and always
            // captures the current item's profileId rather than a stale one.
            binding.root.setOnClickListener{ itemClick(item.profileId) }
            binding.root.setCustomTouchListenerWithAnimation()

        }
    }
)
