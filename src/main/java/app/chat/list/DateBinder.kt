/*
 * Fills a date separator row with the formatted date from its DateState.
 */
package app.chat.list

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.TimestampSectionBinding
import com.zalvara.android.utils.DateUtil
import java.util.Date

object DateBinder : (AdapterDelegateViewBindingViewHolder<DateState, TimestampSectionBinding>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<DateState, TimestampSectionBinding>) {
        // The block runs each time the holder gets an item, so it reads adapter.item afresh.
        adapter.bind {
            // time is read as milliseconds since the epoch, which is what java.util.Date takes.
            adapter.binding.timestampText.text = DateUtil.getRevampDateChatFormat(Date(adapter.item.time))
        }
    }
}
