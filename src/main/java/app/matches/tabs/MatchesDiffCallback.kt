/*
 * Tells DiffUtil whether two ListItem rows are the same row and whether they are unchanged, using
 * identical rules for both questions. Any two profile-without-photo cards, of either card class,
 * match. Two FlagStore items match when their type fields are equal, and everything else falls
 * back to equals.
 */
package app.matches.tabs

import androidx.recyclerview.widget.DiffUtil
import app.featureflags.FlagStore
import app.matches.listing.ListItem
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate

class MatchesDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    private val tag: String = "MatchesDiffUtil"

    /**
     * True for either of the two card classes.
     */
    fun isProfileWithoutPhotoCard(item: ListItem): Boolean =
        item is ProfileWithoutPhotoCardData || item is ProfileWithoutPhotoCardDataAlternate

    // Items carrying a type are compared by their type only
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            // Swapping a type-1 card for a type-2 card therefore produces no update and no rebind.
            isProfileWithoutPhotoCard(oldItem) && isProfileWithoutPhotoCard(newItem) -> true
            oldItem is FlagStore && newItem is FlagStore -> oldItem.type == newItem.type
            else -> oldItem == newItem
        }
    }

    /**
     * The rules mirror areContentsTheSame, so a matched pair is always also judged unchanged.
     * DiffUtil then never reports a change for it, only removals and insertions.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            isProfileWithoutPhotoCard(oldItem) && isProfileWithoutPhotoCard(newItem) -> true
            oldItem is FlagStore && newItem is FlagStore -> oldItem.type == newItem.type
            else -> oldItem == newItem
        }
    }
}
