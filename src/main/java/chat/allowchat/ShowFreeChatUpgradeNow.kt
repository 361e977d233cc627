/*
 * Code-carrying outcome that pairs the server code with a chat-window upgrade state.
 */
package chat.allowchat

import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState

data class ShowFreeChatUpgradeNow(
    override val code: String,
    val upgradeState: ChatWindowUpgradeState
) : CodeResult(code)
