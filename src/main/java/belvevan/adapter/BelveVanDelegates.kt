package belvevan.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import app.databinding.BelveVanItemBinding
import app.databinding.BelveVanItemCardBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.extensions.applyTouchDownAnimation
import com.zalvara.android.utils.extensions.bindBlueTickSmall
import com.zalvara.android.utils.extensions.bindMembershipTagSmall
import app.matches.listing.ListItem

/**
 * Adapter delegates for bulk accept RecyclerView
 *
 * This file contains two delegates:
 * 1. cardDelegate: Handles BelveVanProfile items (card view)
 * 2. itemDelegate: Handles BelveVanProfile items (list view)
 */

// ═══════════════════════════════════════════════════════════════════════════
// DELEGATE 1: CARD VIEW
// ═══════════════════════════════════════════════════════════════════════════

/**
 * Delegate for card view
 */
fun cardDelegate(
    listener: ProfileActionListener
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<BelveVanProfile, ListItem, BelveVanItemBinding>(
    viewBinding = { layoutInflater, container ->
        BelveVanItemBinding.inflate(layoutInflater, container, false)
    },
    on = { item, _, _ -> item is BelveVanProfile },
    block = {
        bind {
            // Bind profile data
            binding.setProfile(item)

            // Handle card click
            binding.cardView.setOnClickListener {
                // Toggling the checkbox instead of calling the listener directly routes both click
                // paths through the checked-change listener below, so the item and listener are
                // updated in one place.
                binding.selectCheckBox.isChecked = !item.isChecked
            }

            // Handle checkbox change
            binding.selectCheckBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked

                // The id is read from the item bound at the moment of the change, so the listener
                // receives the currently bound profile.
                val profileId = item.profileId
                if (isChecked) {
                    listener.onProfileChecked(profileId)
                } else {
                    listener.onProfileUnchecked(profileId)
                }
            }

            // Add touch feedback
            binding.cardView.applyTouchFeedback()

            // Load profile image
            val imageUrl = item.profileUrl
            // Glide ties the request to the view's context and replaces any earlier load into the
            // same ImageView when the view is rebound.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .into(binding.avatarImage)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

// ═══════════════════════════════════════════════════════════════════════════
// DELEGATE 2: LIST ITEM VIEW
// ═══════════════════════════════════════════════════════════════════════════

/**
 * Delegate for list item view
 */
fun itemDelegate(
    listener: ProfileActionListener
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<BelveVanProfile, ListItem, BelveVanItemCardBinding>(
    viewBinding = { layoutInflater, container ->
        BelveVanItemCardBinding.inflate(layoutInflater, container, false)
    },
    on = { item, _, _ -> item is BelveVanProfile },
    block = {
        bind {
            // Add touch feedback
            binding.clItemContainer.applyTouchFeedback()

            // Bind profile data
            bindItem(binding, item)
            bindPhoto(
                binding,
                item.gender,
                item.profileUrl
            )

            binding.tvName.bindBlueTickSmall(item.hasBlueTick)
            binding.ivMembershipTag.bindMembershipTagSmall(item.membershipTag)

            // Handle item click
            binding.clItemContainer.setOnClickListener {
                // Same toggle-through-checkbox path as the card delegate.
                binding.acceptCheckBox.isChecked = !item.isChecked
            }

            // Handle checkbox change
            binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked

                val profileId = item.profileId
                if (isChecked) {
                    listener.onProfileChecked(profileId)
                } else {
                    listener.onProfileUnchecked(profileId)
                }
            }
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

// ═══════════════════════════════════════════════════════════════════════════
// HELPER EXTENSIONS FOR ViewBinding DELEGATE
// ═══════════════════════════════════════════════════════════════════════════

private fun bindItem(
    binding: BelveVanItemCardBinding,
    data: BelveVanProfile
) {
    // Recycled views keep the previous row's check state and listener, so the listener is cleared
    // (bind sets it again) and the state is reset from the item on every bind without a callback.
    binding.acceptCheckBox.setOnCheckedChangeListener(null)
    binding.acceptCheckBox.isChecked = data.isChecked
    binding.tvName.text = data.name

    // Null fields render literally, e.g. age 28 with a null height shows "28, null".
    binding.titleText.text = "${data.age}, ${data.height}"

    binding.subtitleText.text = "${data.motherTongue}, ${data.caste}"

    binding.tvProfession.text = data.profession
    binding.tvLocation.text = data.location

    // Null or empty hides the row, and GONE frees its space.
    binding.tvProfession.visibility = if (!data.profession.isNullOrEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.tvLocation.visibility = if (!data.location.isNullOrEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }

}

private fun bindPhoto(
    binding: BelveVanItemCardBinding,
    gender: GenderEnum,
    url: String?
) {
    // The gender-based placeholder goes into iconImage, while the photo URL loads into arrowImage.
    binding.iconImage.setImageResource(getCircularPlaceholder(gender))
    Glide.with(binding.root.context)
        .load(url)
        .into(binding.arrowImage)
}

// Scales the view down while pressed and back up on release or cancel
@SuppressLint("ClickableViewAccessibility")
private fun View.applyTouchFeedback() {
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                applyTouchDownAnimation(scale = 0.95f).start()
            }
            // CANCEL also restores the scale, so a press that turns into a scroll doesn't leave
            // the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                applyTouchDownAnimation(scale = 1.0f).start()
            }
        }
        // Returning false leaves the event unconsumed, so the click listener still fires.
        false
    }
}
