/*
 * Tells DiffUtil when two ListItem rows are the same entry and when they have the same content.
 * Item kinds are checked in a fixed order: banner cards first, then profile-completion cards by
 * type, then profiles by id, and otherwise plain equality.
 */
package app.delegates

import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import dalbetix.MemberPhotoCard
import dalbetix.PreferencesCard

class ProfileDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    // Any two of these cards count as the same item with the same content.
    private fun isBannerItem(item: ListItem): Boolean =
        item is PreferencesCard || item is MemberPhotoCard

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        if (isBannerItem(oldItem) && isBannerItem(newItem)) true
        else if (oldItem is ICompleteYourProfileCardData && newItem is ICompleteYourProfileCardData) {
            // For example, two profile-completion cards with the same type match even if their
            // other fields differ.
            oldItem.type == newItem.type
        } else if (oldItem is ProfileId && newItem is ProfileId) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }

    /**
     * Uses the same keys as areItemsTheSame, so two profiles with equal id are reported unchanged
     * whatever else differs.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        if (isBannerItem(oldItem) && isBannerItem(newItem)) true
        else if (oldItem is ICompleteYourProfileCardData && newItem is ICompleteYourProfileCardData) {
            oldItem.type == newItem.type
        } else if (oldItem is ProfileId && newItem is ProfileId) {
            oldItem.id == newItem.id
        } else {
            // Reached when the two items are not both of one kind above, for instance when their
            // kinds differ; the result then depends on the items' own equals.
            oldItem == newItem
        }
}
