/*
 * Decides which action items a profile's options menu offers. The constructor picks one of three
 * option sources from the detail flag and the listing type, and reads the profile's contact status
 * once. getListings calls the builder for that source, which turns the status into an ordered
 * list. It also uses the canCommunicate, hiddenReason and remindCta flags and the premium reminder
 * setting. Lists are rebuilt on every call, and isAvailable is true when the chosen builder
 * returns at least one item.
 */
package profile.option

import app.engagement.isAccepted
import app.engagement.isAnyListType
import app.engagement.isInboxPhoneBook
import app.engagement.isRequestOrSentFlag
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.profileCard.presentation.viewmodel.ProfileOptionSource
import payment.action.ActionItem

/**
 * Builds the option actions shown for a profile, depending on where it is listed.
 */
class ProfileOptionsProvider(
    private val profile: Profile2,
    private val profileTypeConstant: ProfileTypeConstants,
    private val isProfileDetail: Boolean,
    private val isPremiumiseReminderEnabled: Boolean
) : ProfileListingState {

    // Which option set applies to this profile and listing type
    private val profileOptionSource: ProfileOptionSource = when {
        // The detail view takes precedence over the listing type, and the phone-book check runs
        // before the general list check, so a type matching both gets QuaveVelByMe.
        isProfileDetail -> ProfileOptionSource.Default
        profileTypeConstant.isInboxPhoneBook() -> ProfileOptionSource.QuaveVelByMe
        profileTypeConstant.isAnyListType() -> ProfileOptionSource.Inbox
        else -> ProfileOptionSource.Default
    }

    private val relationshipStatus = profile.relationshipActions.actualContactStatus

    private fun buildDefaultOptions(): List<ActionItem> {
        // The base list is Share, Block, Report, so inserting at index 1 places an item between
        // Share and Block.
        var options = listOf(ActionItem.Share(), ActionItem.Block(), ActionItem.Report())
        val statesToFilterContactOption = listOf(
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.PROFILE_CANCELLED
        )
        val arrOfCONTACT_STATUSToIgnore = listOf(
            RelationshipStatus.SAME_GENDER,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_HIDDEN,
            RelationshipStatus.SELF_PROFILE
        )
        // This check runs before the ignore list, and statuses listed here get the three base
        // actions unchanged.
        if (statesToFilterContactOption.contains(profile.relationshipActions.actualContactStatus)) {
            return options
        }
        
        // These statuses get no options at all, so isAvailable is false for them.
        if (arrOfCONTACT_STATUSToIgnore.contains(relationshipStatus)) {
            return emptyList()
        }

        when (relationshipStatus) {
            RelationshipStatus.MEMBER_BLOCKED -> {
                options = listOf(ActionItem.Share(), ActionItem.Unblock())
            }
            RelationshipStatus.MEMBER_ACCEPTED -> {
                // Gives DeclineRequest, Share, Block, Report.
                options = listOf(ActionItem.DeclineRequest()) + options
            }
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                val temp = options.toMutableList()
                if (profile.relationshipActions.canCommunicate) {
                    // When canCommunicate is true the result is Share, CancelRequest, Block,
                    // Report; otherwise it is the base list.
                    temp.add(1, ActionItem.CancelRequest())
                }
                options = temp
            }
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_REMINDER_SENT -> {
                // CancelRequest, when allowed, goes ahead of the base actions: CancelRequest,
                // Share, Block, Report.
                val temp = mutableListOf<ActionItem>()
                if (profile.relationshipActions.canCommunicate) {
                    temp.add(ActionItem.CancelRequest())
                }
                temp.addAll(options)
                options = temp
            }
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED -> {
                val temp = options.toMutableList()
                // The flag is read inverted: remindCta true gives Share, AddToShortlist, Block,
                // Report, and false puts RemoveFromShortlist in that slot.
                temp.add(1, if (!profile.relationshipActions.remindCta) ActionItem.RemoveFromShortlist() else ActionItem.AddToShortlist())
                options = temp
            }
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                val temp = mutableListOf<ActionItem>()
                // RemindRequest needs hiddenReason true and the premium reminder disabled. With
                // canCommunicate also true, the list is RemindRequest, CancelRequest, Share,
                // Block, Report.
                if (profile.relationshipActions.hiddenReason && !isPremiumiseReminderEnabled) {
                    temp.add(ActionItem.RemindRequest())
                }
                if (profile.relationshipActions.canCommunicate) {
                    temp.add(ActionItem.CancelRequest())
                }
                temp.addAll(options)
                options = temp
            }
            else -> {
                // Any other state offers no options
                options = emptyList()
            }
        }
        return options
    }

    /**
     * Inbox listings offer only relationship actions and never Share, Block or Report.
     */
    private fun buildInboxOptions(): List<ActionItem> {
        var options = listOf<ActionItem>()
        
        // PROFILE_HIDDEN
        if (relationshipStatus == RelationshipStatus.PROFILE_HIDDEN) {
            // A hidden profile gets Delete only in request, sent or accepted listings. In any
            // other listing it falls through to the when, whose else leaves the list empty.
            if (profileTypeConstant.isRequestOrSentFlag() || 
                profileTypeConstant.isAccepted()) {
                return listOf(ActionItem.Delete())
            }
        }

        when (relationshipStatus) {
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_REMINDER_SENT,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                val temp = mutableListOf<ActionItem>()
                if (profile.relationshipActions.canCommunicate) {
                    temp.add(ActionItem.CancelRequest())
                }
                options = temp
            }
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                val temp = mutableListOf<ActionItem>()
                if (profile.relationshipActions.hiddenReason && !isPremiumiseReminderEnabled) {
                    temp.add(ActionItem.RemindRequest())
                }
                if (profile.relationshipActions.canCommunicate) {
                    temp.add(ActionItem.CancelRequest())
                }
                options = temp
            }
            // An accepted member offers only DeclineRequest here.
            RelationshipStatus.MEMBER_ACCEPTED -> {
                options = listOf(ActionItem.DeclineRequest())
            }
            else -> {}
        }
        return options
    }

    private fun buildQuaveVelOptions(): List<ActionItem> {
        // An inactive profile gets no options whatever its status.
        if (profile.isInactive) {
            return emptyList()
        }
        var options = listOf<ActionItem>()
        when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.SAME_GENDER -> {
                // Every listed status gets Block and Report. Statuses such as MEMBER_BLOCKED,
                // PROFILE_BLOCKED, PROFILE_DECLINED, PROFILE_HIDDEN and SELF_PROFILE fall to the
                // else branch and get nothing.
                options = listOf(ActionItem.Block(), ActionItem.Report())
            }
            else -> {
                options = emptyList()
            }
        }
        return options
    }

    override fun getListings(): List<ActionItem> {
        // The when has no else branch, so a new ProfileOptionSource value needs its own branch
        // here before this compiles.
        return when (profileOptionSource) {
            ProfileOptionSource.Inbox -> buildInboxOptions()
            ProfileOptionSource.Default -> buildDefaultOptions()
            ProfileOptionSource.QuaveVelByMe -> buildQuaveVelOptions()
        }
    }

    // If there is at least one action in listings, we consider the option available.
    override val isAvailable: Boolean
        get() = getListings().isNotEmpty()
}
