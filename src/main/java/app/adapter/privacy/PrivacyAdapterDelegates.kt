/*
 * Builds a list adapter for PrivacySelection items that diffs new lists in the background through
 * AsyncListDifferDelegationAdapter and draws every item with one delegate that passes clicks to
 * onClick.
 */
package app.adapter.privacy

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

fun createPrivacySelectionDelegate(onClick: (PrivacySelection) -> Unit): AsyncListDifferDelegationAdapter<PrivacySelection> {

    // Both checks use plain equality, so an item whose fields change counts as a removal plus an
    // insertion rather than an in-place update.
    val diffUtil = object : DiffUtil.ItemCallback<PrivacySelection>() {
        override fun areItemsTheSame(oldItem: PrivacySelection, newItem: PrivacySelection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PrivacySelection, newItem: PrivacySelection): Boolean {
            return oldItem == newItem
        }
    }

    val adapterDelegatesManager = AdapterDelegatesManager<List<PrivacySelection>>().apply {
        this.addDelegate(PrivacyClickMapper.privacySelectionAdapterDelegate(onClick))
    }


    return AsyncListDifferDelegationAdapter(
        diffUtil,
        adapterDelegatesManager
    )
}
