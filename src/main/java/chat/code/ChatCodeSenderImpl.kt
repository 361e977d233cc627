/*
 * Sends a chat code as a special chat message through the shared ConnectionManager instance. Each
 * send is tagged with a fresh random UUID and with the member login read from preferences.
 */
package chat.code

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import java.util.UUID

class ChatCodeSenderImpl(private val preferenceHelper: IPreferenceHelper): ChatCodeSender {
    override fun send(requestDTO: RequestDTO) {
        val messageSentId = UUID.randomUUID().toString()
        // The profile id fills both the first and the fourth argument, and the chat code's code
        // value goes last.
        ConnectionManager.getInstance().sendSpecialMessage(requestDTO.profileId,
            messageSentId,
            preferenceHelper.getMemberLogin(),
            requestDTO.profileId,
            requestDTO.chatCode.code
        )
    }
}
