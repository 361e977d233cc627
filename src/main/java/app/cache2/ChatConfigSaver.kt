/*
 * Writes the chat configuration's revamp-UI flag into local storage as a boolean under the key
 * SHOULD_SHOW_REVAMP_UI.
 */
package app.cache2

import app.prefs.LocalStorage
import com.zalvara.android.feature.chat.presentation.chat_list.remote.ChatConfigData

class ChatConfigSaver(private val localStorage: LocalStorage) {
    fun saveShouldShowRevampUi(data: ChatConfigData) {
        localStorage.putBoolean(
                "SHOULD_SHOW_REVAMP_UI",
                data.shouldShowRevampUI
        )
    }

    companion object
}
