package app.chat.list

import app.adapter.AdapterDelegateBinding
import app.databinding.TimestampSectionBinding
import com.zalvara.android.utils.DateUtil
import java.util.Date

object DateBinder : (AdapterDelegateBinding<DateState, TimestampSectionBinding>) -> Unit {
    override fun invoke(adapter: AdapterDelegateBinding<DateState, TimestampSectionBinding>) {
        adapter.onBind {
            // Runs on every bind, so a reused view never keeps the previous date's text.
            adapter.binding.timestampText.text = DateUtil.getRevampDateChatFormat(Date(adapter.item.time))
        }
    }
}
