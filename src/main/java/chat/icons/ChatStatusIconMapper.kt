/*
 * Maps a chat presence status to its drawable: Online gets the filled background, Idle the stroked
 * one, and any other status or null gives no icon.
 */
package chat.icons

import androidx.annotation.DrawableRes
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ChatStatus

object ChatStatusIconMapper {

    @DrawableRes
    fun getIconRes(chatStatus: ChatStatus?): Int? {
        return when (chatStatus) {
            ChatStatus.Online -> R.drawable.background_chat_recent_count
            ChatStatus.Idle -> R.drawable.background_chat_recent_count_stroked
            else -> null
        }
    }
}
