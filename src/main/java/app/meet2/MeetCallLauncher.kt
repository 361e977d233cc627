/*
 * Opens the private chat screen and starts outgoing meet calls from a fragment. startMeetForEvent
 * records the attempt, checks connectivity, runs the rest inside gatePrinoVan and a
 * call-permission request, then for premium members fetches call details in the fragment's
 * lifecycle scope. With those details it either opens the voice or video call screen or shows a
 * cannot-meet sheet, while non-premium members get the pitch callback instead. Confirming the
 * sheet saves the call as busy and refreshes the caller's tab only when the save succeeds.
 */
package app.meet2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.chat.listitem.ProfileStartMeetInput
import app.meet.settings2.gatePrinoVan
import com.zalvara.android.utils.extensions.toBundle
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
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status
import permissions.PermissionHelper
import meet.permission.requestCallPermissions
import calltracking.MeetCallTracker

fun Context.startPrivateChat(
    data: MutableMap<String, Any>,
    isFromCard: Boolean
) {
    val intent = Intent(this, PrivateChatActivity::class.java)
    if (isFromCard) {
        // The caller's map is changed in place, so the added key stays in it after this call; the
        // stored value is the Int ordinal of CARD_VIEW.
        data["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal

    }
    intent.putExtras(data.toBundle())
    startActivity(intent)
}

fun PrinoVanFragment<*>.startMeetForEvent(
    input: ProfileStartMeetInput,
    getProfilesForCall: GetProfilesForCall,
    zalvaraMeetRepo: IZalvaraMeetRepo,
    callType: CallType,
    refresh: () -> Unit,
    showPitch: () -> Unit,
    onPermissionGranted: () -> Unit
) {
    val profileDisplayName = input.profileDisplayName
    val audioVideo = input.audioVideo
    val profileGender = input.profileGender.toString()
    val profileId = input.profileId
    val isMemberPremium = input.memberPremium
    
    // Track the call attempt before any checks
    MeetCallTracker.trackCallAttempt(getMeetTrackerVOIP(), callType, profileId)
    
    // When offline, only the info dialog is shown and no permission request is made, though the
    // attempt was already tracked above.
    if (Utility.checkInternetAvailable(requireContext())) {
        gatePrinoVan(callType) {
            permissionHelper.requestCallPermissions(
                object : PermissionHelper.PermissionsListener {
                    override fun onPermissionGranted(requestCode: Int) {
                        // The caller's callback runs before the premium check, so it fires for
                        // non-premium members as well as premium ones.
                        onPermissionGranted.invoke()
                        if (isMemberPremium) {
                            // launchWhenStarted holds the block until the fragment is at least
                            // STARTED, so the details request and any screen change wait for a
                            // visible fragment.
                            this@startMeetForEvent.lifecycleScope.launchWhenStarted {
                                // The call state and the fifth argument both come from
                                // canMeetGamified: true gives OUTGOING and false, while false
                                // gives CALL_GAMIFIED and true. Details are fetched before the
                                // branch because both the call screen and the sheet need them.
                                val callDetails = getProfilesForCall.getCallDetails(
                                    "",
                                    profileId,
                                    callStateFor(audioVideo.canMeetGamified),
                                    true,
                                    !audioVideo.canMeetGamified,
                                    callType,
                                    CallContext.ZalvaraMeet
                                )
                                // Both checks must pass: canMeet true with a status other than
                                // "can_meet", such as "time_mismatch", still leads to the sheet.
                                if (audioVideo.canMeet && audioVideo.status == "can_meet") {
                                    launchCallActivityEvent(this@startMeetForEvent, callDetails)
                                } else {
                                    showCannotMeetSheetForEvent(
                                        this@startMeetForEvent,
                                        profileDisplayName,
                                        profileGender,
                                        audioVideo,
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

                    // Null permission names are dropped before tracking; premium members get no
                    // further feedback here, while non-premium members see the pitch.
                    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String?>, requestCode: Int) {
                        this@startMeetForEvent.getZalvaraMeetTracker().trackDeniedPermissions(rejectedPerms.filterNotNull())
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
 * The mapping is inverted relative to the flag: a false canMeetGamified yields CALL_GAMIFIED.
 */
private fun callStateFor(canMeetGamified: Boolean): IZalvaraMeetSdkEventSource.Events.MeetCall.CallState {
    return if (!canMeetGamified) 
        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_GAMIFIED 
    else 
        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING
}

private fun showCannotMeetSheetForEvent(
    fragment: PrinoVanFragment<*>,
    profileName: String,
    profileGender: String,
    audioVideo: AudioVideo,
    zalvaraMeetRepo: IZalvaraMeetRepo,
    callDetails: CallDetails,
    refreshTabInFragment: () -> Unit
) {
    // The fourth argument is false only for status "time_mismatch" and true for any other status.
    val cannotMeetFragment = CannotMeetBottomSheet.factory.create(
        profileName, profileGender, audioVideo.preferredTime,
        audioVideo.status != "time_mismatch", callDetails.callType
    ).apply {
        // Confirming copies the details with end reason "not_allowed_by_settings" and state
        // CALL_BUSY before saving; any result status other than SUCCESS skips the refresh.
        setOnConfirm {
            fragment.lifecycleScope.launchWhenStarted {
                val updateCallDetails = callDetails.copy(
                    endReason = "not_allowed_by_settings",
                    state = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY
                )
                val prinoVan = fragment.prinoVan
                val resource = zalvaraMeetRepo.saveCallDetails(updateCallDetails, "", prinoVan)
                if (resource.status == Status.SUCCESS)
                    refreshTabInFragment()
            }
        }
    }
    // The sheet goes through the activity's fragment manager under tag "cant_meet", not the
    // fragment's child manager.
    fragment.requireActivity().supportFragmentManager.beginTransaction().apply {
        add(cannotMeetFragment, "cant_meet")
        commit()
    }
}

private fun launchCallActivityEvent(
    fragment: PrinoVanFragment<*>,
    callDetails: CallDetails
) {
    // Only CallType.Voice opens VoiceCallActivity; every other call type opens VideoCallActivity.
    val intent: Intent = if (callDetails.callType == CallType.Voice) {
        Intent(fragment.requireContext(), VoiceCallActivity::class.java)
    } else {
        Intent(fragment.requireContext(), VideoCallActivity::class.java)
    }
    intent.apply {
        // The call screen starts in a new task, clears any activities above an existing instance
        // and stays out of the recents list.
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // This marker extra, keyed and valued by VideoCallActivity's simple name, is added for
        // voice calls too, next to the details under "call_details".
        putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
        putExtra("call_details", callDetails)
    }
    fragment.startActivity(intent)
}
