/*
 * A list adapter for ProfileTypeConstants values that diffs them by plain equality and draws each
 * one with a single ProfileTypeDelegate.
 */
package app.matches.more

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeAdapter: AsyncListDifferDelegationAdapter<ProfileTypeConstants>(diffCallback) {

    companion object {
        /**
         * Identity and contents both use equals, so a changed value always shows as a remove plus
         * an insert and never as an in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ProfileTypeConstants>() {
            override fun areItemsTheSame(oldItem: ProfileTypeConstants, newItem: ProfileTypeConstants): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ProfileTypeConstants, newItem: ProfileTypeConstants): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        delegatesManager.addDelegate(ProfileTypeDelegate())
    }
}
