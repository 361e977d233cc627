/*
 * Shows the meet settings sheet for a call type and, when the user confirms it, a second
 * confirmation sheet, wiring both sheets' callbacks to the given banner actions. Declining the
 * first sheet calls handlePermissionGranted. Confirming the second sheet tracks the opt-out,
 * dismisses the settings sheet and calls onBannerDismissed. The reopen action runs the whole flow
 * again. Sheets are added only while the host activity is not finishing.
 */
package app.meet.settings2

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import meet.banner.MeetBannerActions

// ============================================================
// MARK: - Bottom Sheet Presentation
// Shows the meet settings sheet and its confirmation sheet
// ============================================================

interface MeetSettingsSheets {
    private fun Fragment.showSheet(sheet: BottomSheetDialogFragment, tag: String?) {
        // A null activity makes this check false, so nothing is shown. commitAllowingStateLoss
        // lets the add go through even after the activity has saved its state.
        if (activity?.isFinishing == false) {
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(sheet, tag)
                ?.commitAllowingStateLoss()
        }
    }

    fun Fragment.showMeetSettingsBottomSheet(
        callType: CallType,
        actions: MeetBannerActions
    ) {
        val settingsSheet = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)
        settingsSheet.setOnConfirmationResult { confirmed ->
            if (confirmed) {
                val confirmationSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
                confirmationSheet.setOnConfirmAction {
                    // trackOptOutConfirm is an extension on the settings sheet, so
                    // with(settingsSheet) supplies that receiver.
                    with(settingsSheet) { trackOptOutConfirm(callType) }
                    settingsSheet.dismiss()
                    actions.onBannerDismissed()
                }
                confirmationSheet.setOnReopenAction {
                    // Reopening calls this method again, which builds fresh sheets that share the
                    // same actions.
                    showMeetSettingsBottomSheet(callType, actions)
                }
                showSheet(confirmationSheet, "Confirmation BottomSheet")
            } else {
                actions.handlePermissionGranted()
            }
        }
        // The sheet's tag is the showing page's class name (its TAG).
        showSheet(settingsSheet, javaClass.simpleName)
    }
}
