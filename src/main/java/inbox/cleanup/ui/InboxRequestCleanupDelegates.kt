/*
 * Builds AdapterDelegates for inbox request-cleanup summary rows. Each row shows a title, a total
 * count, up to three profile photos, a "+N" badge for the remainder and an action button.
 * createDelegate does all the binding. topConnectsDelegate and outsidePreferencesDelegate differ
 * only in their strings, button icon and the content type an item must carry to use that row. On
 * each bind the title and button are set first. Then either the optional views are hidden and
 * listeners cleared (when uiObject is null), or photos, badge and listeners are bound from
 * uiObject.
 */
package inbox.cleanup.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.RequestCleanupBinding
import app.inbox.model.ProfileIcon
import app.util3.ImageBinder
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholderWithStroke
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupContentType
import lanralix.InboxRequestCleanupItemData
import lanralix.InboxRequestCleanupUiObject

// -----------------------------
// Image Logic
// -----------------------------

private fun bindProfileImages(
    binding: RequestCleanupBinding,
    uiData: InboxRequestCleanupItemData
) = with(binding) {

    // With no photos all three views are hidden. With more than three, only the first three are
    // shown.
    when (uiData.profilePhotos.size) {
        0 -> hide(ivProfileOne, ivProfileTwo, ivProfileThree)
        1 -> {
            bindProfilePhoto(ivProfileOne, uiData.profilePhotos[0])
            hide(ivProfileTwo, ivProfileThree)
        }
        2 -> {
            bindProfilePhoto(ivProfileOne, uiData.profilePhotos[0])
            bindProfilePhoto(ivProfileTwo, uiData.profilePhotos[1])
            hide(ivProfileThree)
        }
        else -> {
            bindProfilePhoto(ivProfileOne, uiData.profilePhotos[0])
            bindProfilePhoto(ivProfileTwo, uiData.profilePhotos[1])
            bindProfilePhoto(ivProfileThree, uiData.profilePhotos[2])
        }
    }
}

private fun bindProfilePhoto(
    imageView: ImageView,
    photo: ProfileIcon
) {
    // A recycled holder may have hidden this view for a shorter photo list
    imageView.visibility = View.VISIBLE
    // The placeholder is a circular, stroked drawable chosen from the photo's gender, and only the
    // small image URL is loaded.
    ImageBinder.loadProfileImage(imageView,photo.smallImage,getCircularPlaceholderWithStroke(photo.genderEnum))
}

/**
 * GONE takes the views out of layout, not just out of sight. Both the photo-count cases and the
 * null-uiObject branch use it.
 */
private fun hide(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}

// -----------------------------
// Delegate Factory (Reusable)
// -----------------------------

@SuppressLint("SetTextI18n")
private fun createDelegate(
    titleRes: Int,
    buttonTextRes: Int,
    buttonIconRes: Int,
    contentType: InboxRequestCleanupContentType,
    onItemClicked: (ProfileTypeConstants) -> Unit
): AdapterDelegate<List<InboxRequestCleanupUiObject>> = adapterDelegateLayoutContainer<InboxRequestCleanupUiObject, InboxRequestCleanupUiObject>(
    layout = R.layout.layout_inbox_request_cleanup_details,
    on = { item, _, _ ->
        item.contentType == contentType
    },
    block = {
        val binding = RequestCleanupBinding.bind(itemView)

        bind { payload ->
            binding.textView3.text = getString(titleRes)
            // Through the null-safe chain, a missing uiObject or totalProfileCount sets the count
            // text to null.
            binding.textView1.text =
                item.uiObject?.totalProfileCount?.toString()

            binding.btnConnectAction.apply {
                text = getString(buttonTextRes)
                // The icon drawable is resolved against the item view's context on every bind, not
                // cached.
                setDrawableStart(
                    ContextCompat.getDrawable(this@adapterDelegateLayoutContainer.context, buttonIconRes)
                )
            }
            // When uiObject is null, the photos and count badge are hidden and the click listeners
            // are cleared.
            if (item.uiObject == null) {
                hide(binding.ivProfileOne, binding.ivProfileTwo, binding.ivProfileThree, binding.tvProfileCount)
                // Holders are reused, so without clearing, a row with no uiObject could keep the
                // click handlers of an earlier item and report its profileType.
                binding.btnConnectAction.setOnClickListener(null)
                binding.root.setOnClickListener(null)
            }
            item.uiObject?.let { uiDate->
                bindProfileImages(binding,uiDate)
                // A null totalProfileCount counts as 0. Example: a total of 10 with 3 photos gives
                // 7, shown as "+7". A total of 2 with 3 photos gives -1.
                val remainingCount = (uiDate.totalProfileCount ?: 0) - uiDate.profilePhotos.size
                binding.tvProfileCount.text = "+$remainingCount"
                // Only a positive remainder shows the badge. Zero or negative values still set the
                // text but leave it GONE.
                binding.tvProfileCount.visibility = if (remainingCount>0) View.VISIBLE else View.GONE
                // The button and the whole row share one handler. Each passes the profileType
                // captured from this bind's uiObject.
                binding.btnConnectAction.setOnClickListener {
                    onItemClicked.invoke(uiDate.profileType)
                }
                binding.root.setOnClickListener {
                    onItemClicked.invoke(uiDate.profileType)
                }
            }


        }
    }
)

// -----------------------------
// Specific Delegates
// -----------------------------

fun topConnectsDelegate(
    onItemClicked: (ProfileTypeConstants) -> Unit
): AdapterDelegate<List<InboxRequestCleanupUiObject>> =
    createDelegate(
        titleRes = R.string.top_connects,
        buttonTextRes = R.string.view_and_accept,
        buttonIconRes = R.drawable.tick_green_curved,
        contentType = InboxRequestCleanupContentType.VIEW_AND_ACCEPT,
        onItemClicked = onItemClicked
    )

/**
 * Same layout and binding as topConnectsDelegate, but it matches VIEW_AND_DECLINE items and uses
 * decline wording and a close icon.
 */
fun outsidePreferencesDelegate(
    onItemClicked: (ProfileTypeConstants) -> Unit): AdapterDelegate<List<InboxRequestCleanupUiObject>> =
    createDelegate(
        titleRes = R.string.outside_your_preferences,
        buttonTextRes = R.string.view_and_decline,
        buttonIconRes = R.drawable.ic_close_small,
        contentType = InboxRequestCleanupContentType.VIEW_AND_DECLINE,
        onItemClicked = onItemClicked
    )
