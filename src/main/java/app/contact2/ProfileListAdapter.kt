/*
 * Shows phonebook rows in a RecyclerView, diffing each new list in the background through
 * AsyncListDifferDelegationAdapter. Each row goes to the first registered delegate that accepts
 * it, and rows no delegate claims go to the padded fallback. The click, scroll and action
 * callbacks and prinoVan are passed only to the contact-detail delegate.
 */
package app.contact2

import androidx.recyclerview.widget.DiffUtil
import app.contact.ContactActionBase
import app.matches.tabs.ProfileClickListener
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import di.factories.TrackingParams

class ProfileListAdapter(
    actionHandler: (ContactActionBase) -> Boolean,
    scrollListener: (scrollPos: Int) -> Unit,
    profileClickListener: ProfileClickListener,
    prinoVan: TrackingParams
) : AsyncListDifferDelegationAdapter<ListItem>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and content use the same key: id for ProfileId and countString for
         * ContactCounts. Any other pair returns false, including two rows of the same other type,
         * so those rows count as new on every submit. A header changing from "3 of 40" to "4 of
         * 40" is therefore removed and inserted rather than updated.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> =
            object : DiffUtil.ItemCallback<ListItem>() {
                override fun areContentsTheSame(
                    oldItem: ListItem,
                    newItem: ListItem
                ): Boolean {

                    if (oldItem is ProfileId && newItem is ProfileId) {
                        return oldItem.id == newItem.id
                    }

                    if (oldItem is ContactCounts && newItem is ContactCounts) {
                        return oldItem.countString == newItem.countString
                    }

                    return false
                }


                override fun areItemsTheSame(
                    oldItem: ListItem,
                    newItem: ListItem
                ): Boolean {

                    if (oldItem is ProfileId && newItem is ProfileId) {
                        return oldItem.id == newItem.id
                    }

                    if (oldItem is ContactCounts && newItem is ContactCounts) {
                        return oldItem.countString == newItem.countString
                    }

                    return false
                }
            }
    }

    /**
     * Delegates are tried in the order they are added here.
     */
    init {
        delegatesManager
            .addDelegate(PhonebookDelegates.contactsCountDelegate())
            .addDelegate(
                PhonebookDelegates.contactDetailDelegate(
                    actionHandler,
                    scrollListener,
                    prinoVan,
                    profileClickListener
                )
            )
            .addDelegate(PhonebookDelegates.loaderDelegate())
             .setFallbackDelegate(PhonebookDelegates.paddedItemDelegate())
    }
}
