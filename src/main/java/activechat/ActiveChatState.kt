package activechat

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The active chats page's state: each buddy list's profile ids, and whether it is loading. */
data class ActiveChatState(val profileLists: Map<ProfileTypeConstants, ProfileListState>)

data class ProfileListState(val profileIds: List<String> = emptyList(), val isLoading: Boolean = false)

sealed class ActiveChatEvent

data class ShowMessage(val message: String) : ActiveChatEvent()

object ShowLoading : ActiveChatEvent()
