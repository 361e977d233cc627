/*
 * Sets the header text to the recent-chats plural string, using the bound item's profile count.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.gujaratishaadi.android.R
import app.databinding.RecentChatHeaderBinding

internal class HeaderCountBinder(
    private val adapterBinding: AdapterDelegateViewBindingViewHolder<RecentChatHeaderItem, RecentChatHeaderBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {


        // The count only picks the plural form. No format arguments are passed, so the number
        // appears only if the resource text itself contains it.
        adapterBinding.binding.headerText.text = adapterBinding.context.resources.getQuantityString(
            R.plurals.recent_chats,
            adapterBinding.item.profileCount
        )
    }
}
