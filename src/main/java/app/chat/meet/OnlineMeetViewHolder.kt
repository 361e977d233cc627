/*
 * Shows one online meet member in a list row and routes its taps to MeetItemClickEvent. bind fills
 * the views, points the injected RelationshipModel at the member, sets which buttons show and
 * attaches click listeners for this item. The call buttons start a meet at once when the member is
 * already connected. Otherwise startCall asks RelationshipModel to auto-connect and starts the
 * meet only on a successful response. One RelationshipModel serves every item this holder binds,
 * so its profile and metaKey follow the most recent bind.
 */
package app.chat.meet

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineMeetProfileBinding
import app.di5.InjectorHolder
import app.util3.ImageBinder
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholderWithStroke
import com.zalvara.android.feature.profile.detail.data.getGenderEnum
import com.zalvara.android.utils.extensions.bindBlueTickSmall
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

class OnlineMeetViewHolder(
    private val binding: OnlineMeetProfileBinding,
    private val meetItemClickEvent: MeetItemClickEvent,
    private val metaKey: MetaKey
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    /**
     * Field-injected in init and reused for every item this holder binds, so bind resets its
     * profileId and metaKey each time.
     */
    @Inject
    lateinit var relationshipModel: RelationshipModel

    init {
        // This must run in the constructor, before bind or any click reads relationshipModel,
        // because reading the lateinit field earlier throws.
        InjectorHolder.injector.inject(this)
    }

    private fun onVideoCallClick(item: OnlineMeetMember, view: View?) {
        startCall(item, CallType.Video)
    }

    private fun onVoiceCallClick(item: OnlineMeetMember, view: View?) {
        startCall(item, CallType.Voice)
    }

    private fun onChatClick(item: OnlineMeetMember, view: View?) {
        meetItemClickEvent.gotoChat(item)
    }

    private fun onProfileClick(item: OnlineMeetMember, view: View?) {
        // Sends the holder's current adapterPosition and the meets_online profile type along with
        // the profile id.
        meetItemClickEvent.openProfile(
            item.profileId,
            adapterPosition,
            ProfileTypeConstants.meets_online
        )
    }

    /**
     * The voice button shows only when the audio settings allow meeting and report status
     * can_meet. Hidden buttons use INVISIBLE, so they keep their space in the row.
     */
    private fun updateButtonVisibility(item: OnlineMeetMember) {
        binding.btnStartVoiceCall.visibility =
            if (item.audioMeetSettings.isCanMeet && item.audioMeetSettings.status == "can_meet") {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        // Chat is offered only when a voice call is not
        binding.btnStartChat.visibility = if (binding.btnStartVoiceCall.visibility == View.VISIBLE) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // The meet button starts a video call. It follows the same rule, using
        // zalvaraMeetSettings.
        binding.btnStartMeet.visibility =
            if (item.zalvaraMeetSettings.isCanMeet && item.zalvaraMeetSettings.status == "can_meet") {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    private fun startCall(item: OnlineMeetMember, callType: CallType) {
        // The listed statuses count as already connected and start the meet directly. Any other
        // status goes through autoConnect first.
        when (item.relationshipStatus) {
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.PROFILE_ACCEPTED -> {
                meetItemClickEvent.startZalvaraMeet(item, callType)
            }
            else -> {
                // Not connected yet: connect first, then start the meet once that succeeds
                relationshipModel.actionResponseListener = {
                    if (it.status== Status.SUCCESS) {
                        meetItemClickEvent.startZalvaraMeet(item, callType)
                    }
                }
                // Each call replaces the single listener, so a later tap's call type is used for
                // any response that arrives after it.
                relationshipModel.autoConnect(relationshipStatus = item.relationshipStatus)

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: OnlineMeetMember) = binding.run {
        // Set before any click, because startCall's autoConnect acts on whatever profileId and
        // metaKey were last set here.
        relationshipModel.profileId = item.profileId
        relationshipModel.metaKey = metaKey

        updateButtonVisibility(item)
        tvProfileName.text = item.profileName
        ImageBinder.loadProfileImage(
            ivProfilePhoto,
            item.profilePic,
            getCircularPlaceholderWithStroke(getGenderEnum(item.profileGender),)
        )
        ageText.text = "${item.age} ${item.height}"
        nameText.text = "${item.motherTongue}, ${item.location}"
        // These listeners capture this item, and rebinding replaces them with listeners for the
        // new item.
        btnStartMeet.setOnClickListener { onVideoCallClick(item, it) }
        btnStartVoiceCall.setOnClickListener { onVoiceCallClick(item, it) }
        btnStartChat.setOnClickListener { onChatClick(item, it) }
        root.setOnClickListener { onProfileClick(item, it) }
        tvProfileName.bindBlueTickSmall(item.hasBlueTick)

    }
}
