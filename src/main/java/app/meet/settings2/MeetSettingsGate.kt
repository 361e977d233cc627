package app.meet.settings2

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import app.di5.InjectorHolder

// ============================================================
// Meet Settings Gate
// Runs the call action right away when the call type is enabled,
// otherwise only after the meet settings sheets have been answered.
// ============================================================

private fun Fragment.showSheet(
    sheet: BottomSheetDialogFragment,
    tag: String?
) {
    // A null activity makes this comparison false, so a detached fragment shows no sheet.
    if (activity?.isFinishing == false) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(sheet, tag)
            ?.commitAllowingStateLoss()
    }
}

/**
 * Gates a call action of an PrinoVanFragment through the meet settings sheets.
 *
 * @param callType The call type (Voice or Video)
 * @param hasOptedIn Callback run when the call type is enabled or the settings sheet lets the action go on
 */
fun PrinoVanFragment<*>.gatePrinoVan(
    callType: CallType,
    hasOptedIn: () -> Unit
) {
    // This store instance is read once here. The same instance is used later by onOptOutConfirmed.
    val settingsStore = InjectorHolder.injector.meetSettingsStore
    // An already enabled call type skips both sheets and runs the action at once.
    if (callType == CallType.Video && settingsStore.isVideoEnabled()) {
        hasOptedIn()
        return
    }
    if (callType == CallType.Voice && settingsStore.isVoiceEnabled()) {
        hasOptedIn()
        return
    }
    val settingsSheet = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)
    // hasOptedIn runs only on a false result. A confirmed opt-out ends in onOptOutConfirmed and
    // never runs the action.
    settingsSheet.setOnConfirmationResult { confirmed ->
        if (confirmed) {
            val confirmationSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
            confirmationSheet.setOnConfirmAction {
                // Tracking uses the settings sheet, so it runs before that sheet is dismissed.
                with(settingsSheet) { trackOptOutConfirm(callType) }
                settingsSheet.dismiss()
                settingsStore.markManuallyOptedOutOfVoiceVideoCalling()
            }
            confirmationSheet.setOnReopenAction {
                // Reopening re-runs the whole gate, so the enabled check is made again before any
                // sheet is shown.
                gatePrinoVan(callType, hasOptedIn)
            }
            showSheet(confirmationSheet, "Confirmation BottomSheet")
        } else {
            hasOptedIn()
        }
    }
    // The result callback is registered before the sheet is added.
    showSheet(settingsSheet, TAG)
}

/**
 * Gates a call action of a BaseFragment through the meet settings sheets.
 *
 * @param callType The call type (Voice or Video)
 * @param hasOptedIn Callback run when the call type is enabled or the settings sheet lets the action go on
 */
fun BaseFragment.gateBaseFragment(
    callType: CallType,
    hasOptedIn: () -> Unit
) {
    // This is the same flow as gatePrinoVan, for BaseFragment receivers. Changes to one should
    // be made to both.
    val settingsStore = InjectorHolder.injector.meetSettingsStore
    if (callType == CallType.Video && settingsStore.isVideoEnabled()) {
        hasOptedIn()
        return
    }
    if (callType == CallType.Voice && settingsStore.isVoiceEnabled()) {
        hasOptedIn()
        return
    }
    val settingsSheet = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)
    settingsSheet.setOnConfirmationResult { confirmed ->
        if (confirmed) {
            val confirmationSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
            confirmationSheet.setOnConfirmAction {
                with(settingsSheet) { trackOptOutConfirm(callType) }
                settingsSheet.dismiss()
                settingsStore.markManuallyOptedOutOfVoiceVideoCalling()
            }
            confirmationSheet.setOnReopenAction {
                gateBaseFragment(callType, hasOptedIn)
            }
            showSheet(confirmationSheet, "Confirmation BottomSheet")
        } else {
            hasOptedIn()
        }
    }
    // BaseFragment has no TAG: the sheet's tag is the page's class name.
    showSheet(settingsSheet, javaClass.simpleName)
}
