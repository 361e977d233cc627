/*
 * Sets the visible label of ActionItem menu entries in place for three screens by assigning each
 * item's displayText. Each add function walks its list and passes every item to the matching set
 * function on the same receiver. The resolver variant takes the profile as an argument, and the
 * detail view model reads its own profile. The card sheet variant labels only Report and Block,
 * with shorter text. Item types that a when does not list keep whatever displayText they already
 * had.
 */
package profile.menu

import app.contact.state.ProfileCardViewModel
import app.profile5.ProfileDetailViewModel
import app.profile.card2.ProfileOptionsResolver
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import payment.action.ActionItem
import payment.action.ActionItem.AddToShortlist
import payment.action.ActionItem.Block
import payment.action.ActionItem.CancelRequest
import payment.action.ActionItem.DeclineRequest
import payment.action.ActionItem.Delete
import payment.action.ActionItem.RemindRequest
import payment.action.ActionItem.RemoveFromShortlist
import payment.action.ActionItem.Report
import payment.action.ActionItem.Share
import payment.action.ActionItem.Unblock

/**
 * The profile is consulted only for Unblock items, to pick the pronoun.
 */
fun ProfileOptionsResolver.addProfileMenuItems(
    profileMenuList: List<ActionItem>,
    profile: Profile2
) {
    profileMenuList.forEach {
        setProfileMenuLabel(it, profile)
    }
}

fun ProfileDetailViewModel.addMenuItems(profileMenuList: List<ActionItem>) {
    profileMenuList.forEach {
        setMenuLabelWithDelete(it)
    }
}


fun ProfileCardViewModel.addSheetMenuItems(profileMenuList: List<ActionItem>) {
    profileMenuList.forEach {
        setSheetMenuLabel(it)
    }
}

/**
 * Example: an Unblock item becomes "Unblock Him" when profile.basic.isMale is true and "Unblock
 * Her" when it is false.
 */
fun ProfileOptionsResolver.setProfileMenuLabel(profileMenu: ActionItem, profile: Profile2) {
    when (profileMenu) {
        is Report -> profileMenu.displayText = "Report this Profile"
        is Block -> profileMenu.displayText = "Block this Profile"
        is Share -> profileMenu.displayText = "Share"
        is AddToShortlist -> profileMenu.displayText = "Add to Shortlist"
        is RemoveFromShortlist -> profileMenu.displayText = "Remove from Shortlist"
        is Unblock -> {
            var displayText = when (profile.basic.isMale) {
                true -> "Unblock Him"
                false -> "Unblock Her"
            }
            profileMenu.displayText = displayText
        }
        is DeclineRequest -> profileMenu.displayText = "Decline"
        is CancelRequest -> profileMenu.displayText = "Cancel request"
        is RemindRequest -> profileMenu.displayText = "Remind"
    }
}

/**
 * Uses the same labels as setProfileMenuLabel plus Delete, which only this variant handles.
 */
fun ProfileDetailViewModel.setMenuLabelWithDelete(profileMenu: ActionItem) {
    when (profileMenu) {
        is Report -> profileMenu.displayText = "Report this Profile"
        is Block -> profileMenu.displayText = "Block this Profile"
        is Share -> profileMenu.displayText = "Share"
        is AddToShortlist -> profileMenu.displayText = "Add to Shortlist"
        is RemoveFromShortlist -> profileMenu.displayText = "Remove from Shortlist"
        is Unblock -> {
            // The gender comes from the view model's profile property rather than from an
            // argument.
            var displayText = when (profile.basic.isMale) {
                true -> "Unblock Him"
                false -> "Unblock Her"
            }
            profileMenu.displayText = displayText
        }
        is DeclineRequest -> profileMenu.displayText = "Decline"
        is CancelRequest -> profileMenu.displayText = "Cancel request"
        is RemindRequest -> profileMenu.displayText = "Remind"
        is Delete -> profileMenu.displayText = "Delete"
    }
}


/**
 * Labels here omit "this", and any other item type passes through unchanged.
 */
fun ProfileCardViewModel.setSheetMenuLabel(profileMenu: ActionItem) {
    when (profileMenu) {
        is Report -> profileMenu.displayText = "Report Profile"
        is Block -> profileMenu.displayText = "Block Profile"
    }
}
