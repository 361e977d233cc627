package com.zalvara.android.data.models.profile.menu

/**
 * The menu entries that the option machines offer, under the action names that the screens label and the
 * use case runs.
 */
object ProfileMenuFactory {
    val SHARE = ProfileMenu("share_profile", "Share")
    val BLOCK = ProfileMenu("block", "Block")
    val UNBLOCK = ProfileMenu("unblock", "Unblock")
    val REPORT = ProfileMenu("report", "Report")
    val ADD_TO_SHORTLIST = ProfileMenu("shortlist", "Add to Shortlist")
    val REMOVE_FROM_SHORTLIST = ProfileMenu("un_shortlist", "Remove from Shortlist")
    val CANCEL_REQUEST = ProfileMenu("cancel", "Cancel Request")
}
