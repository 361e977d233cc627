/*
 * Draws one row per MeetsLog item in the meet history list. The delegate claims MeetsLog positions
 * and passes them to MeetsLogViewHolder, which shows the member's photo, name, blue tick and
 * call-type icon. The status line is built in three steps: buildStatusConfig maps the latest log's
 * status to an icon, a colour and an optional plural; bindMeetStatus turns that and the log count
 * into text; bind then appends the relative time and sets the colour. Taps on the start button or
 * the row go to the shared MeetItemClickEvent.
 */
package app.chat.meet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetLogItemBinding
import app.util3.ImageBinder
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholderWithStroke
import com.zalvara.android.feature.profile.detail.data.getGenderEnum
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.bindBlueTickSmall
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.setDrawableStart
import meet.MeetStatusUiData
import app.matches.listing.ListItem

class MeetsLogAdapter(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val isPremium: Boolean,
    private val isMemberFromGulfCountries: Boolean
) : AdapterDelegate<MutableList<ListItem>>() {

    companion object {}

    override fun isForViewType(items: MutableList<ListItem>, position: Int): Boolean {
        return items[position] is MeetsLog
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MeetLogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The Gulf flag is passed into the holder once, so it stays fixed for that holder's whole
        // life across rebinds.
        return MeetsLogViewHolder(binding, this.meetItemClickEvent, this.isMemberFromGulfCountries)
    }

    override fun onBindViewHolder(
        items: MutableList<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        when (item) {
            is MeetsLog -> (holder as MeetsLogViewHolder).bind(item)
        }
    }

    class MeetsLogViewHolder(
        private val binding: MeetLogItemBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val isMemberFromGulfCountries: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder gets its own formatter, and relative times are worked out against the
         * current time when bind runs, not when the list is drawn.
         */
        private val relativeTimeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        /**
         * This captures the drawable that the layout put in closeButton before any bind changes
         * it, so showCallTypeIcon can restore it on a recycled holder that last showed a voice
         * row.
         */
        private val defaultCallTypeIcon = binding.closeButton.drawable

        /**
         * A meet starts only for these six relationship states; any other value, null included,
         * makes the tap do nothing.
         */
        private fun onStartMeetClicked(item: MeetsLog, holder: MeetsLogViewHolder, view: View) {
            val relationshipWithMember = item.relationshipStatus
            when (relationshipWithMember) {
                RelationshipStatus.MEMBER_CONTACTED,
                RelationshipStatus.MEMBER_HIDDEN,
                RelationshipStatus.MEMBER_CONTACTED_TODAY,
                RelationshipStatus.PROFILE_ACCEPTED,
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.PROFILE_CONTACTED -> {
                    holder.meetItemClickEvent.startZalvaraMeet(item)
                }

                else -> {}
            }
        }

        /**
         * adapterPosition is read at click time, so it gives the holder's current position rather
         * than the one it had at bind.
         */
        private fun onProfileClicked(holder: MeetsLogViewHolder, item: MeetsLog, view: View) {
            holder.meetItemClickEvent.openProfile(
                item.profileId,
                holder.adapterPosition,
                ProfileTypeConstants.meets_history,
                true
            )
        }

        /**
         * The first branch that matches wins, and statuses are compared by their enum value
         * strings. A null status matches none of them and falls through to the grey branch with no
         * icon.
         */
        private fun buildStatusConfig(meetStatus: String?, callReason: String?): MeetStatusUiData {
            return when {
                meetStatus == ZalvaraMeetStatusEnum.CallSuccessProfile.value ->
                    MeetStatusUiData(
                        R.drawable.ic_meet_incoming_connected_wrapped,
                        R.color.zalvara_grey_color_4
                    )

                meetStatus == ZalvaraMeetStatusEnum.CallSuccessMember.value ->
                    MeetStatusUiData(
                        R.drawable.ic_meet_outgoing_connected,
                        R.color.zalvara_grey_color_4
                    )

                meetStatus == ZalvaraMeetStatusEnum.CallTerminatedMember.value ->
                    MeetStatusUiData(
                        R.drawable.ic_meet_outgoing_wrapped,
                        R.color.zalvara_grey_color_4,
                        R.plurals.outgoing
                    )

                // The call reason only matters for missed outgoing calls. "noanswer" gives the red
                // no_answer text and an empty reason gives red missed text. A null or any other
                // reason reaches else and is shown as a grey outgoing call.
                meetStatus == ZalvaraMeetStatusEnum.CallMissedMember.value -> when (callReason) {
                    "noanswer" ->
                        MeetStatusUiData(
                            R.drawable.ic_meet_outgoing_missed_wrapped,
                            R.color.zalvara_red_1,
                            R.plurals.no_answer
                        )

                    "" ->
                        MeetStatusUiData(
                            R.drawable.ic_meet_outgoing_missed_wrapped,
                            R.color.zalvara_red_1,
                            R.plurals.missed
                        )

                    else ->
                        MeetStatusUiData(
                            R.drawable.ic_meet_outgoing_wrapped,
                            R.color.zalvara_grey_color_4,
                            R.plurals.outgoing
                        )
                }

                meetStatus == ZalvaraMeetStatusEnum.CallDeclinedMember.value ->
                    MeetStatusUiData(
                        R.drawable.ic_meet_outgoing_missed_wrapped,
                        R.color.zalvara_red_1,
                        R.plurals.busy
                    )

                // These three profile-side statuses (declined, terminated, missed) all look the
                // same: a red missed icon with the missed plural.
                meetStatus == ZalvaraMeetStatusEnum.CallDeclinedProfile.value ||
                        meetStatus == ZalvaraMeetStatusEnum.CallTerminatedProfile.value ||
                        meetStatus == ZalvaraMeetStatusEnum.CallMissedProfile.value ->
                    MeetStatusUiData(
                        R.drawable.ic_meet_missed_wrapped,
                        R.color.zalvara_red_1,
                        R.plurals.missed
                    )

                else ->
                    MeetStatusUiData(
                        0,
                        R.color.zalvara_grey_color_4
                    )
            }
        }

        /**
         * Holders are reused, so the else branch is needed. Without it, a non-voice row bound
         * after a voice row would keep the audio icon.
         */
        private fun showCallTypeIcon(item: MeetsLog) {
            if (item.callType == CallType.Voice)
                binding.closeButton.setImageResource(R.drawable.ic_audio_call_online_v2)
            else
                binding.closeButton.setImageDrawable(defaultCallTypeIcon)

        }

        private fun bindMeetStatus(
            meetStatusConfig: MeetStatusUiData,
            count: Int,
            meetDuration: String
        ) {

            // A value of 0 means no icon, so the start drawable is cleared in that case.
            if (meetStatusConfig.drawableRes != 0) {
                binding.tvMeetStatus.setDrawableStart(
                    binding.root.context.drawable(meetStatusConfig.drawableRes)
                )
            } else {
                binding.tvMeetStatus.setDrawableStart(null)
            }

            val pluralRes = meetStatusConfig.pluralResId
            // Plural text is used only when a plural resource exists and there is at least one
            // log. count is passed both to choose the plural form and as its format argument, so 3
            // logs gives the plural form for 3 with 3 filled in.
            if (pluralRes != null && count > 0) {
                binding.tvMeetStatus.text =
                    binding.root.context.resources.getQuantityString(
                        pluralRes,
                        count,
                        count
                    )
            } else {
                // This branch runs when there is no plural resource or when count is 0.
                binding.tvMeetStatus.text = formatDuration(meetDuration, count)
            }
        }

        /**
         * For example, ("12:30", 2) gives "12:30 (2)" and ("12:30", 0) gives "12:30". An empty
         * duration with count 2 gives " (2)".
         */
        private fun formatDuration(status: String, count: Int): String {
            return if (count > 0) {
                "$status ($count)"
            } else {
                status
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            // latestLog may be null. Then the status falls to the default grey config, the
            // duration becomes "" and the formatter is given a null time.
            val latestLog = item.getLatestLog()
            val isGulfUser = isMemberFromGulfCountries
            // In gulf countries meet button should be hidden
            if (isGulfUser)
                // No branch sets the button back to visible, but the flag never changes for a
                // holder, so a hidden button stays correct on every rebind.
                binding.btnStartMeet.visibility = View.GONE
            ImageBinder.loadProfileImage(
                binding.ivProfilePhoto,
                item.profilePic,
                getCircularPlaceholderWithStroke(getGenderEnum(item.profileGender))
            )
            binding.tvName.text = item.profileName
            showCallTypeIcon(item)
            binding.tvName.bindBlueTickSmall(item.hasBlueTick)

            val meetStatusConfig = buildStatusConfig(
                latestLog?.meetStatus,
                item.callReason
            )

            val relativeTime = relativeTimeFormatter.format(
                latestLog?.sentTime
            )
            // The count covers every entry in videoCallLog, not just the latest one shown.
            val count = item.videoCallLog.size
            val meetDuration = latestLog?.meetDuration ?: ""
            bindMeetStatus(meetStatusConfig, count, meetDuration)

            // This must run after bindMeetStatus, because that call assigns the text and would
            // overwrite anything appended before it; for example "12:30 (2)" becomes "12:30 (2), "
            // followed by the relative time.
            if (relativeTime.isNotEmpty()) {
                binding.tvMeetStatus.text = binding.tvMeetStatus.text.toString() + ", " + relativeTime

            }

            // The colour comes from the same config as the icon, so red and grey always match the
            // chosen status branch.
            binding.tvMeetStatus.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    meetStatusConfig.color
                )
            )

            // The listeners are set again on every bind, so their lambdas point at the item now
            // bound rather than one bound earlier to this reused holder.
            binding.btnStartMeet.setOnClickListener {
                onStartMeetClicked(item, this, it)
            }

            binding.root.setOnClickListener {
                onProfileClicked(this, item, it)
            }
        }
    }
}
