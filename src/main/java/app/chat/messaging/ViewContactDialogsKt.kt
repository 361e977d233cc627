/*
 * Builds the view-contact dialog for a profile and wires each of its callbacks back to the
 * controller c, turning user choices into ProfileContract actions, a mini-profile launch, a
 * snackbar or an SMS bottom sheet. The send-SMS and profile-click paths dismiss the dialog before
 * opening the next screen. The SMS sheet is added through c's fragment manager.
 */
package app.chat.messaging

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import engagement.toMiniProfileData
import di.factories.TrackingParams
import app.callToAction.presentation.ProfileContract

/**
 * A blank relationship status becomes "NOT_CONTACTED". The engagement ViewContactType is mapped to
 * the view_contact enum by constant name, so valueOf throws IllegalArgumentException if the two
 * enums' names differ.
 */
fun createViewContactDialog(c: ConnectCtaController, e: Profile2, isExclusiveUser: Boolean, isCurrentPremiumUser: Boolean, viewContactType: ViewContactType, prinoVan: TrackingParams, lifecycleOwner: LifecycleOwner): ViewContactDialogFragment2 = ViewContactDialogFragment2.newInstance(e.id, MetaKey(prinoVan, profileId = e.id), isExclusiveUser, isCurrentPremiumUser, e.photoDetails.profilePhoto?.mediumUrl, e.relationshipActions.status.takeIf { it.isBlank().not() } ?: "NOT_CONTACTED", "Created by ${e.account.name}", com.zalvara.android.feature.view_contact.ViewContactType.valueOf(viewContactType.name)).also { fragment ->
    fragment.setToggleCallback { isShowOn: Boolean -> if (isShowOn) c.addAction(ProfileContract.Action.AutoConnect()) }
    fragment.setSendSmsCallback { profileId: String, metaKey: MetaKey, message: String, gender: String, se: String -> fragment.dismiss()
        showSendSmsSheet(c.fragmentManager, message, se, profileId, metaKey, gender)
    }
    fragment.setProfileClickCallback { fragment.dismiss()
        c.launchMiniProfile(e.toMiniProfileData())
    }
    fragment.setVerificationSentCallback { c.showSnackbar("Verification Request Sent") }
    fragment.setCancelCallback { c.addAction(ProfileContract.Action.AutoConnect()) }
    fragment.setUpgradeCallback { c.addAction(ProfileContract.Action.Finish) }
}
fun showSendSmsSheet(manager: FragmentManager, message: String, se: String, profileId: String, metaKey: MetaKey, gender: String) {
    presentSendSmsSheet(manager, message, se, profileId, metaKey, gender)
}
private fun presentSendSmsSheet(fragmentManager: FragmentManager, message: String, se: String, profileId: String, metaKey: MetaKey, gender: String) {
    // Arguments go in the sheet factory's order (message, metaKey, profileId, gender, se), not
    // this function's order. commit schedules the add rather than running it at once.
    fragmentManager.beginTransaction()
        .add(SendSmsBottomSheet.newInstance(message, metaKey, profileId, gender, se), "Send Sms")
        .commit()
}
