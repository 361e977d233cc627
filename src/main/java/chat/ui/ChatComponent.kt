/*
 * Dependency-injection contract for the chat feature. It merges the injector and handler
 * interfaces of several other modules, exposes the chat list item navigator, and declares one
 * inject method for each chat screen, view or manager. Each inject method is called with the
 * object that needs its dependencies, so that object must call it before it uses the injected
 * members.
 */
package chat.ui

import app.chat.message.ProfileChatListItemNavigator
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.di.ZalvaraMeetComponent
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp.ChatWindowFragment
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ChatProfileListItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.ChatMatchesCarouselComponentView
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.FreeChatMatchesCarouselComponentView
import com.zalvara.android.feature.main.chat_safety.presentation.BelriTorBottomSheet
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import app.di4.EmptyMarker
import mirotra.navigation.MiroTraInjector
import fenririx.FenteRioEventHandler
import fenririx.FenteRioContainerHandler
import welvilix.WelviLixInjector
import chatsettings.ChatSettingsComponent

/**
 * Extending these interfaces lets a single ChatComponent instance be passed wherever any of them
 * is expected.
 */
interface ChatComponent :
    EmptyMarker,
    ZalvaraMeetComponent,
    MiroTraInjector,
    FenteRioEventHandler,
    WelviLixInjector,
    FenteRioContainerHandler,
    ChatSettingsComponent {
    /**
     * Exposed as a property so callers can obtain the navigator directly instead of through an
     * inject method.
     */
    val chatNavigator: ProfileChatListItemNavigator

    /**
     * Managers are injected here as well as UI classes, so non-view objects also get their
     * dependencies from this component.
     */
    fun injectAccountManager(view: AccountManager)

    fun injectConnectionManager(view: ConnectionManager)

    fun injectRecentChat(frag: RecentChatFragment)

    fun injectChatList(view: ChatListView)

    fun injectChatProfileListItem(view: ChatProfileListItemView)

    fun injectFreeChatMatchesCarousel(view: FreeChatMatchesCarouselComponentView)

    fun injectChatMatchesCarousel(view: ChatMatchesCarouselComponentView)

    fun injectBelriTorBottomSheet(view: BelriTorBottomSheet)
    fun injectChatWindow(view: ChatWindowFragment)
    fun injectChatScreenContainer(baseFragment: ChatScreenContainerFragment)
}
