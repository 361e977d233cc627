/*
 * Builds the AdapterDelegate for a selectable profile card in the request-cleanup list. Each bind
 * first fills the texts, gender placeholder, photo, blue tick and membership tag. It then wires
 * the checkbox: data.isSelected is applied while no listener is attached, a tap on the card layout
 * flips the checkbox, and every change reports profileId and the new state to the
 * ProfileCardListener. The tick shown after any rebind comes from isSelected alone.
 */
package inbox.cleanup.ui

import android.view.View
import android.widget.CompoundButton
import app.databinding.RequestCleanupCardBinding
import app.inbox.model.CleanupProfileData
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.utils.extensions.bindBlueTickSmall
import com.zalvara.android.utils.extensions.bindKmmMembershipTagSmall
import com.zalvara.kmm.core.helpers.data.GenderEnum
import selection.ProfileCardListener

// -----------------------------
// Checkbox Logic
// -----------------------------

private fun bindCheckbox(
    binding: RequestCleanupCardBinding,
    data: CleanupProfileData,
    onItemSelected: (String, Boolean) -> Unit
) {
    // The listener is detached first so that setting isChecked on a recycled holder doesn't fire
    // the old listener, which would report the previous item's profileId.
    binding.checkBox.setOnCheckedChangeListener(null)
    binding.checkBox.isChecked = data.isSelected

    // A tap anywhere on the card layout flips the checkbox, and the change listener attached below
    // then reports the new state.
    binding.layout.setOnClickListener {
        toggleCheckbox(binding,it)
    }

    binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
        notifySelection(onItemSelected, data, button, isChecked)
    }
}

private fun toggleCheckbox(binding: RequestCleanupCardBinding, view: View) {
    binding.checkBox.isChecked = !binding.checkBox.isChecked
}

private fun notifySelection(
    onItemSelected: (String, Boolean) -> Unit,
    data: CleanupProfileData,
    compoundButton: CompoundButton,
    isChecked: Boolean
) {
    // Only the profileId and the new checked state are forwarded. The button itself is not passed
    // on.
    onItemSelected(data.profileId, isChecked)
}

private fun bindProfileCard(
    binding: RequestCleanupCardBinding,
    data: CleanupProfileData
) = with(binding) {
    bindTexts(binding, data)
    bindPhoto(binding,data.gender, data.profileUrl)
    bindBlueTickSmall(tvName, data.hasBlueTick)

    bindKmmMembershipTagSmall(ivMembershipTag, data.membershipTag)
}



private fun bindTexts(
    binding: RequestCleanupCardBinding,
    data: CleanupProfileData
) = with(binding) {
    // Strips the "Earns"/"annually" wording from the income text
   val cleanIncome = data.income
        ?.replace(Regex("\\b(Earns|annually)\\b"), "")
        ?.trim()

    tvName.text = data.name
    nameText.text = "${data.age}, ${data.height}"
    tvCast.text = data.caste
    tvProfession.text = data.profession
    tvLocation.text = data.location
    // Example: "Earns 10 LPA annually" becomes "10 LPA". The regex removes both whole words, and
    // trim drops the leftover outer spaces.
    tvIncome.text = cleanIncome

    // Each optional line is hidden when its value is null or empty, so its space collapses.
    tvCast.visibility =
        if (data.caste.isNullOrEmpty()) View.GONE else View.VISIBLE
    tvProfession.visibility =
        if (data.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
    tvLocation.visibility =
        if (data.location.isNullOrEmpty()) View.GONE else View.VISIBLE
    tvIncome.visibility =
        if (data.income.isNullOrEmpty()) View.GONE else View.VISIBLE
}

private fun bindPhoto(
    binding: RequestCleanupCardBinding,
    genderEnum: GenderEnum,
    profileUrl: String?
) = with(binding) {
    // statusIcon gets a gender-based circular placeholder, while the photo URL goes into a
    // separate view, rightIcon.
    statusIcon.setImageResource(
        getCircularPlaceholder(genderEnum)
    )

    // Glide is scoped to the card's context, and no placeholder or error image is set on this
    // request.
    Glide.with(root.context)
        .load(profileUrl)
        .into(rightIcon)
}


// -----------------------------
// Delegate Factory
// -----------------------------

fun profileCardDelegate(
    listener: ProfileCardListener
): AdapterDelegate<List<CleanupProfileData>> =
    adapterDelegateLayoutContainer<CleanupProfileData, CleanupProfileData>(
        layout = R.layout
            .layout_inbox_request_cleanup_profile_item_card,
        on = { item, _, _ ->
            item is CleanupProfileData
        },
        block = {
            val binding = RequestCleanupCardBinding.bind(itemView)

            bind { payload ->
                bindProfileCard(binding, item)
                // Selection changes go straight to listener.onProfileSelected with the same
                // profileId and checked state.
                bindCheckbox(binding, item) { profileId,selected->
                    listener.onProfileSelected(profileId,selected)
                }

            }
        }
    )
