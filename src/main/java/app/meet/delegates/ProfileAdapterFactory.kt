/*
 * Assembles the adapter for the chat and meet list from three parts: a diff callback for ListItem,
 * a delegates manager holding one delegate per item kind, and an AsyncListDifferDelegationAdapter
 * that combines them. The caller's handlers, tracker, media service, file provider and injection
 * providers are passed straight to the delegates that take them, so this object keeps no state of
 * its own. Each list given to the adapter is diffed with the callback, and each item is drawn by
 * the delegate that the manager picks for it.
 */
package app.meet.delegates

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.chat.dao.ChatMediaFileDao
import app.chat.list.createDateDelegate
import app.chat.list.createChatListDelegate
import app.chat.list.ChatListItem
import app.chat.list.createChatMediaDelegate
import app.chat.list.createDelegate
import app.chat.list.MediaFileService
import app.chat.list.createMessageDelegate
import app.chat.list.messageDelegate
import app.chat.repository.MessageRepository
import app.connect.state.ChatListActionHandler
import app.matches.tabs.DifferFactory
import app.callevio.MeetVOIPTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.relationship.views.CustomCTAView
import filepath.uri.FileInformationProvider
import app.matches.listing.ListItem

object ProfileAdapterFactory {

    fun createAdapter(
        actions: ChatListActionHandler,
        meetTrackerVOIP: MeetVOIPTracker,
        iFileDownloadAPI: MediaFileService,
        iFileInformationProvider: FileInformationProvider,
        providerIChatMessageRepo: javax.inject.Provider<MessageRepository>,
        chatMediaFileLocalStorageDao: javax.inject.Provider<ChatMediaFileDao>,
        onUpgradeClicked: () -> Unit,
        onProfileCardClicked: () -> Unit,
        bindCtaView: (CustomCTAView) -> Unit
    ): AsyncListDifferDelegationAdapter<ListItem> {
        // DifferFactory.createDiffer turns this callback into the differ configuration that the
        // adapter is built with.
        val differConfig = DifferFactory.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
            // Contents are compared with equals, so data classes compare field by field; the
            // suppression silences the lint warning about that use of equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

            // Chat items keep their identity by id, so an old item with id 5 and text hi against a
            // new one with id 5 and text hello counts as a changed item. Any other pair, including
            // a ChatListItem against a non-chat item, falls back to equality, so a changed
            // non-chat item is removed and inserted again.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is ChatListItem && newItem is ChatListItem) oldItem.id == newItem.id else oldItem == newItem
            }
        })

        // AdapterDelegatesManager gives each item the view type of the first delegate, in the
        // order added, whose predicate accepts it, so this order decides which delegate wins if
        // two accept the same item.
        val delegatesManager = AdapterDelegatesManager<List<ListItem>>().apply {
            // Mini Profile Delegate
            addDelegate(
                MiniProfileDelegates.createMiniProfileDelegate(
                    onProfileCardClicked,
                    bindCtaView
                )
            )

            // Upgrade Delegate
            addDelegate(UpgradeDelegates.createUpgradeDelegate(onUpgradeClicked))
            addDelegate(createMissedMeetDelegate(actions))
            addDelegate(createVoipMeetDelegate(actions, meetTrackerVOIP))
            addDelegate(CallMissedByPremiumMemberDelegates.delegate(actions))
            addDelegate(CallStatusDelegates.delegate(actions))
            addDelegate(CallAgainDelegate.create(actions))
            addDelegate(CallBackDelegate.create(actions))
            addDelegate(MissedMeetDelegate.create(actions, meetTrackerVOIP))
            addDelegate(createDateDelegate())
            addDelegate(createDelegate())
            addDelegate(createMessageDelegate())
            addDelegate(createChatListDelegate())
            addDelegate(messageDelegate())
            // The repository and DAO arrive as javax.inject.Provider and are passed on unresolved;
            // this media delegate and the createDelegate overload below get the same four
            // dependencies.
            addDelegate(createChatMediaDelegate(
                iFileDownloadAPI, iFileInformationProvider, providerIChatMessageRepo, chatMediaFileLocalStorageDao))

            addDelegate(createDelegate(
                iFileDownloadAPI, iFileInformationProvider, providerIChatMessageRepo, chatMediaFileLocalStorageDao))
        }

        // The adapter starts empty; items set on it later are diffed with the callback above.
        return AsyncListDifferDelegationAdapter(differConfig, delegatesManager)
    }
}
