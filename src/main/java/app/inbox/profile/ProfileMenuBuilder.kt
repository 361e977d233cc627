/*
 * Builds the overflow actions for an inbox profile card and shows them in a popup.
 * buildProfileMenus turns a call-to-action case into labelled ProfileMenu entries, each tied to an
 * InboxAction closure that holds the card's presenter, profile, event location and position.
 * showProfileMenu lists the entries' display texts in a PopupMenu and, on a click, finds the
 * chosen title among the keys and runs its action. Every cancel or decline entry ends in the
 * presenter's onDeclined, and only Remind can call onAccepted or change the card view.
 */
package app.inbox.profile

import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.connections.InboxPresenter
import app.connections.InboxView
import app.inbox.profile.InboxCardMenu.InboxAction
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.network.models.MiniProfileData
import java.util.HashMap

/**
 * Only ctaCase values 4, 5 and 6 add entries, and any other value returns an empty map, which
 * leaves the popup with no items. Because the result is a HashMap, the popup's item order need not
 * match the order the entries are put.
 */
fun <V : InboxView?> buildProfileMenus(
    ctaCase: Int,
    eventLocation: String?,
    cardPosition: Int,
    inboxParentPresenter: InboxPresenter<V>,
    inboxCardView: ProfileActionView,
    miniProfileData: MiniProfileData
): MutableMap<ProfileMenu, InboxAction> = HashMap<ProfileMenu, InboxAction>().also { names ->
    when (ctaCase) {
        4 -> {
            // The comparison ignores case, so "N" or "n" makes isPremium false and any other value
            // makes it true.
            val isPremium = miniProfileData.can_send_reminder.equals("N", true).not()
            val remind = ProfileMenu("remind", "Remind")
            val cancel = ProfileMenu("cancel", "Cancel Request")
            names.put(
                remind, InboxAction {
                    // The closure runs only when the item is clicked, using the values captured
                    // when the menu was built.
                    remindOrCancel(
                        isPremium, inboxParentPresenter, miniProfileData, eventLocation, cardPosition, inboxCardView
                    )
                })
            names.put(
                cancel, InboxAction {
                    cancelRequestFromMenu(inboxParentPresenter, miniProfileData, eventLocation, cardPosition)
                })
        }

        6 -> {
            val cancelRequest = ProfileMenu("cancel", "Cancel Request")
            names.put(
                cancelRequest, InboxAction {
                    cancelRequestFromCard(inboxParentPresenter, miniProfileData, eventLocation, cardPosition)
                })
        }

        5 -> {
            val decline = ProfileMenu("decline", "Decline")
            names.put(
                decline, InboxAction {
                    declineRequest(inboxParentPresenter, miniProfileData, eventLocation, cardPosition)
                })
        }
    }
}

private fun <V : InboxView?> cancelRequestFromCard(
    inboxParentPresenter: InboxPresenter<V>,
    miniProfileData: MiniProfileData,
    eventLocation: String?,
    cardPosition: Int
) {
    inboxParentPresenter.onDeclined(miniProfileData, eventLocation, cardPosition)
}

private fun <V : InboxView?> declineRequest(
    inboxParentPresenter: InboxPresenter<V>,
    miniProfileData: MiniProfileData,
    eventLocation: String?,
    cardPosition: Int
) {
    inboxParentPresenter.onDeclined(miniProfileData, eventLocation, cardPosition)
}

/**
 * For a premium member Remind goes to the presenter's onAccepted; otherwise only the card's
 * message-sent state is shown and the presenter is not called.
 */
private fun <V : InboxView?> remindOrCancel(
    isPremium: Boolean,
    inboxParentPresenter: InboxPresenter<V>,
    miniProfileData: MiniProfileData,
    eventLocation: String?,
    cardPosition: Int,
    inboxCardView: ProfileActionView
) {
    if (isPremium) {
        inboxParentPresenter.onAccepted(miniProfileData, eventLocation, cardPosition)
    } else {
        inboxCardView.showWriteMessageSent()
    }
}

private fun <V : InboxView?> cancelRequestFromMenu(
    inboxParentPresenter: InboxPresenter<V>,
    miniProfileData: MiniProfileData,
    eventLocation: String?,
    cardPosition: Int
) {
    inboxParentPresenter.onDeclined(miniProfileData, eventLocation, cardPosition)
}

fun showProfileMenu(view: View, profileMenus: Map<ProfileMenu, InboxAction>, context: Context) {
    val popupMenu = PopupMenu(context, view, Gravity.END)
    for (profileMenu in profileMenus.keys) {
        // Each item is added by its title alone, with no id, so the click handler has to find the
        // entry again by text.
        popupMenu.menu.add(profileMenu.displayText)
    }
    popupMenu.setOnMenuItemClickListener { item ->
        onMenuItemSelected(profileMenus, item)
    }
    popupMenu.show()
}

// Menu items are matched back to their action by display text
private fun onMenuItemSelected(profileMenus: Map<ProfileMenu, InboxAction>, item: MenuItem): Boolean {
    // If no key's text matches the title, first throws NoSuchElementException; if two keys share a
    // text, whichever comes first in map order wins.
    val profileMenu = profileMenus.keys.first {
        it.displayText == item.title
    }
    val action = profileMenus[profileMenu]
    action?.run()
    // Returning true tells the popup the click was handled.
    return true
}
