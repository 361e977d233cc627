/*
 * Starts a private chat or a Meet call from a BaseFragment. startMeetForBase tracks the attempt
 * first. On a connected device it hands a block to MeetSettingsGate.gateBaseFragment, and that
 * block asks for call permissions through PermissionRequester. Once permissions are granted, a
 * premium member's call details are fetched in the fragment's lifecycle scope. The caller's
 * ZalvaraMeetSettings then choose between launchCallActivityBase, which opens the call screen, and
 * showCannotMeetSheetForBase. A non-premium member gets the showPitch callback instead, and no
 * call details are fetched for them.
 */
package app.meet2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.chat.listitem.ProfileStartMeetInput
import app.meet.settings2.MeetSettingsGate
import maputils.toBundle
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.CannotMeetBottomSheet
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams
import permissions.PermissionHelper
import meet.permission.PermissionRequester
import calltracking.MeetCallTracker

// The BaseFragment variants of MeetCallLauncher.kt's call launch, moved here verbatim (listed).

fun Context.startPrivateChatWithJourney(
    data: MutableMap<String, Any>,
    isFromCard: Boolean,
    prinoVan: TrackingParams
) {
    // Opens PrivateChatActivity with the map as extras and the tracking journey attached. The map
    // itself is written into, so a card launch also leaves parent_source in the caller's map.
    val intent = Intent(this, PrivateChatActivity::class.java)
    if (isFromCard) {
        data["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal

    }
    intent.putExtras(data.toBundle())

    // Attach event journey
    BaseFragment.Companion.putPrinoVan(intent, prinoVan)

    startActivity(intent)
}

/**
 * Mirrors startMeetForEvent, but reads the meet flags, status and preferred time from
 * ZalvaraMeetSettings instead of AudioVideo.
 */
fun BaseFragment.startMeetForBase(
    zalvaraMeetSettings: ZalvaraMeetSettings,
    profileId: String,
    profileName: String,
    profileGender: String,
    isMemberPremium: Boolean,
    getProfilesForCall: GetProfilesForCall,
    callType: CallType,
    zalvaraMeetRepo: IZalvaraMeetRepo,
    refresh: () -> Unit,
    showPitch: () -> Unit,
    onPermissionGranted: () -> Unit
) {
    // Track the call attempt before any checks
    MeetCallTracker.trackCallAttempt(getMeetTrackerVOIP(), callType, profileId)
    
    // The attempt was tracked before this check, so an offline attempt is still counted. Offline,
    // only the info dialog shows and none of the callbacks run.
    if (Utility.checkInternetAvailable(requireContext())) {
        MeetSettingsGate.gateBaseFragment(this, callType) {
            PermissionRequester.requestCallPermissions(
                permissionHelper,
                object : PermissionHelper.PermissionsListener {
                    override fun onPermissionGranted(requestCode: Int) {
                        // The caller's onPermissionGranted runs for every member before the
                        // premium check, so it runs even when the pitch follows.
                        onPermissionGranted.invoke()
                        if (isMemberPremium) {
                            this@startMeetForBase.lifecycleScope.launchWhenStarted {
                                // Details are fetched before the can-meet check because both the
                                // call screen and the sheet need them. The call state follows
                                // isCanMeetGamified, and the fifth argument is its negation.
                                val callDetails = getProfilesForCall.getCallDetails(
                                    "",
                                    profileId,
                                    callStateFor(zalvaraMeetSettings.isCanMeetGamified()),
                                    true,
                                    !zalvaraMeetSettings.isCanMeetGamified(),
                                    callType,
                                    CallContext.ZalvaraMeet
                                )
                                // Both the flag and the exact status "can_meet" are needed. For
                                // example, isCanMeet true with status "time_mismatch" still goes
                                // to the sheet.
                                if (zalvaraMeetSettings.isCanMeet() && zalvaraMeetSettings.getStatus() == "can_meet") {
                                    launchCallActivityBase(this@startMeetForBase, callDetails)
                                } else {
                                    showCannotMeetSheetForBase(
                                        this@startMeetForBase,
                                        profileName,
                                        profileGender,
                                        zalvaraMeetSettings,
                                        zalvaraMeetRepo,
                                        callDetails,
                                        refresh
                                    )
                                }
                            }
                        } else {
                            showPitch()
                        }
                    }

                    // After repeated rejections the rejected permissions are tracked. Only a
                    // non-premium member is then shown the pitch; a premium member gets nothing
                    // further.
                    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String?>, requestCode: Int) {
                        this@startMeetForBase.getZalvaraMeetTracker().trackRejectedPermissions(rejectedPerms)
                        if (!isMemberPremium) {
                            showPitch()
                        }
                    }
                },
                callType
            )
        }
    } else {
        DialogUtils.createSimpleInfoDialog(
            requireContext(),
            "Internet not Available",
            "Couldn't start the Meet. Make sure your phone has an Internet connection and try again.",
            "OK",
            null
        ).show()
    }
}

/**
 * Shows CannotMeetBottomSheet for the profile. On confirm, the call is saved as busy with reason
 * not_allowed_by_settings, and the caller's refresh runs only if that save returns SUCCESS.
 */
private fun showCannotMeetSheetForBase(
    fragment: BaseFragment,
    profileName: String,
    profileGender: String,
    zalvaraMeetSettings: ZalvaraMeetSettings,
    zalvaraMeetRepo: IZalvaraMeetRepo,
    callDetails: CallDetails,
    refreshTabInFragment: () -> Unit
) {
    // The fourth argument is true for every status except "time_mismatch".
    val cannotMeetFragment = CannotMeetBottomSheet.factory.create(
        profileName, profileGender, zalvaraMeetSettings.getPreferredTime(),
        zalvaraMeetSettings.getStatus() != "time_mismatch", callDetails.callType
    ).apply {
        setOnConfirm {
            fragment.lifecycleScope.launchWhenStarted {
                // copy keeps every other field of the fetched details; only the end reason and the
                // state change.
                val updateCallDetails = callDetails.copy(
                    endCallReason = "not_allowed_by_settings",
                    state = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY
                )
                val prinoVan = fragment.prinoVan
                val resource = zalvaraMeetRepo.saveCallDetails(updateCallDetails, "", prinoVan)
                if (resource.status == Status.SUCCESS)
                    refreshTabInFragment()
            }
        }
    }
    // The sheet goes to the activity's fragment manager under the tag "cant_meet", not to this
    // fragment's child manager.
    fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
        add(cannotMeetFragment, "cant_meet")
        j()
    }
}

/**
 * Only CallType.Voice gets VoiceCallActivity; every other call type opens VideoCallActivity.
 */
private fun launchCallActivityBase(
    fragment: BaseFragment,
    callDetails: CallDetails
) {
    val intent: Intent = if (callDetails.callType == CallType.Voice) {
        Intent(fragment.requireContext(), VoiceCallActivity::class.java)
    } else {
        Intent(fragment.requireContext(), VideoCallActivity::class.java)
    }
    intent.apply {
        // These flags allow a new task. An instance already on the stack is brought up with the
        // activities above it cleared, and the call is kept out of the recents screen.
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // This extra uses VideoCallActivity's simple name as both key and value, for the voice
        // screen too.
        putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
        putExtra("call_details", callDetails)
    }
    fragment.startActivity(intent)
}
