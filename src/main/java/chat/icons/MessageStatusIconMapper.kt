/*
 * Maps a message delivery status to a clock or tick drawable, from pending through read; any other
 * status, null included, yields 0.
 */
package chat.icons

import androidx.annotation.DrawableRes
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

@DrawableRes
fun getIconRes(messageStatus: MessageStatus?): Int? {
    return when (messageStatus) {
        MessageStatus.PENDING -> R.drawable.chat_clock
        MessageStatus.SENT -> R.drawable.ic_tick_black
        MessageStatus.DELIVERED -> R.drawable.chat_tick_double
        MessageStatus.READ -> R.drawable.ic_new_chat_tick_read
        else -> 0
    }
}
