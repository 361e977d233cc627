/*
 * Builds the view-contact dialog for a relationship view and wires each of its callbacks back to
 * the receiver view. Profile and relationship data fill the dialog's arguments. Contact-viewed,
 * refresh and update events call the view's relationship view model. Chat and SMS events first
 * dismiss the dialog and then open the next screen. A sent verification request shows a snackbar.
 */
package com.zalvara.android.feature.view_contact

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.toMiniData
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

private fun showSendSmsSheet(
    message: String,
    source: String,
    profileId: String,
    metaKey: MetaKey,
    gender: String,
    activity: AppCompatActivity
) {
    // The sheet is added to the activity's fragment manager without a container.
    // commitAllowingStateLoss lets the commit go ahead even after the activity's state has been
    // saved.
    val ft = activity.supportFragmentManager.beginTransaction()
    val dialogFragment = SendSmsBottomSheet.newInstance(message, metaKey, profileId, gender, source)
    ft.add(dialogFragment, "Send Sms").commitAllowingStateLoss()
}

/**
 * prinoVan, relationshipViewModel and mContext resolve on the receiver view.
 */
fun <T : BaseRelationshipView> T.create(
    relationshipEvent: ViewContactDetail,
    profile: Profile
): ViewContactDialogFragment2 {
    val profileId = relationshipEvent.profileId
    val key = MetaKey(
        prinoVan = prinoVan,
        profileId = relationshipEvent.profileId
    )
    val isExclusiveUser = relationshipEvent.isExclusiveUser
    val viewContactType = relationshipEvent.viewContactType
    val currentPremiumUser = relationshipEvent.isCurrentPremiumUser
    val displayPicture = profile.photoDetails.displayPicture?.mediumImage
    val createdByName = "Created by " + profile.account.postedBy

    // A blank status such as "" or "  " falls back to "NOT_CONTACTED".
    val contactStatus =
        profile.relationshipActions.contactStatus.takeIf { it.isNotBlank() } ?: "NOT_CONTACTED"
    // The view contact type is mapped by its name, so valueOf throws IllegalArgumentException if
    // ViewContactType has no constant with that name.
    val f2 = ViewContactDialogFragment2.newInstance(
        profileId = profileId,
        key = key,
        isExclusiveUser = isExclusiveUser,
        isCurrentPremiumUser = currentPremiumUser,
        displayPicture = displayPicture,
        profileContactStatus = contactStatus,
        createdByName = createdByName,
        viewContactType = ViewContactType.valueOf(viewContactType.name)
    )

    // The relationship is refreshed only when the dialog reports true.
    f2.setOnContactViewedListener {
        if (it) {
            relationshipViewModel.refreshRelationship()
        }
    }
    // mContext must be an AppCompatActivity, or the cast throws ClassCastException.
    f2.setOnSendSmsListener {_profileId, metaKey, message, gender, source ->
        f2.dismiss()
        showSendSmsSheet(message, source, _profileId, metaKey, gender, mContext as AppCompatActivity)
    }

    f2.setOnChatClickListener {
        f2.dismiss()
        openPrivateChatScreen(profile.toMiniData())
    }
    f2.setOnVerificationRequestSentListener {
        showSnackBar("Verification" +
                " Request Sent")
    }

    f2.setOnRefreshListener {
        relationshipViewModel.refreshRelationship()
    }
    f2.setOnRelationshipUpdateListener {
        relationshipViewModel.reloadRelationship()
    }

    return f2

}
