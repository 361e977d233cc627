/*
 * Builds the profile menu for general listings from the relationship status and the
 * RelationshipModel flags it holds; the class is open, so subclasses may override getOptions.
 * Branches are tried in order and the first match wins. Contacted, accepted and declined statuses
 * route a base list of share, block and report through generateOptionsForExperiment, and its
 * result becomes the menu. Other statuses get fixed lists, which are adjusted by the shortlist and
 * cancel flags.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import java.util.EnumSet

open class OptionMachineDefault(private val relationShipModel: RelationshipModel) : OptionMachine {

    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        val optionList: List<ProfileMenu>
        when {
            // Same-gender profiles get no options, ahead of every other check.
            relationshipStatus == RelationshipStatus.SAME_GENDER -> {
                optionList = listOf()
            }

            // The ignored flag is checked before any later status, so an ignored profile gets
            // share, block and report even when it is blocked or declined.
            relationShipModel.ignored() -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
            }

            // The three contacted statuses hand the share, block and report list to
            // generateOptionsForExperiment together with the status and model.
            EnumSet.of(
                RelationshipStatus.MEMBER_CONTACTED,
                RelationshipStatus.MEMBER_CONTACTED_TODAY,
                RelationshipStatus.PROFILE_CONTACTED
            ).contains(relationshipStatus) -> {
                optionList =
                    generateOptionsForExperiment(listOf(ProfileMenuFactory.SHARE,ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT), relationshipStatus, relationShipModel)
            }

            EnumSet.of(
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.MEMBER_DECLINED,
                RelationshipStatus.MEMBER_CANCELLED
            ).contains(relationshipStatus) -> {
                optionList =
                    generateOptionsForExperiment(listOf(ProfileMenuFactory.SHARE,ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT), relationshipStatus, relationShipModel)
            }

            // MEMBER_ACCEPTED is already matched by the branch above, so only PROFILE_ACCEPTED
            // reaches this one; the call made is the same.
            EnumSet.of(
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.PROFILE_ACCEPTED
            ).contains(relationshipStatus) -> {
                optionList =
                    generateOptionsForExperiment(listOf(ProfileMenuFactory.SHARE,ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT), relationshipStatus, relationShipModel)
            }

            // Profiles with this status, like hidden ones below, get an empty menu.
            relationshipStatus == RelationshipStatus.PROFILE_DECLINED -> {
                optionList = listOf()
            }

            // A blocked member keeps Share and gains Unblock, while the daily recommendations menu
            // offers Unblock alone.
            relationshipStatus == RelationshipStatus.MEMBER_BLOCKED -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.UNBLOCK
                    )
            }

            relationshipStatus == RelationshipStatus.PROFILE_HIDDEN -> {
                optionList = listOf()
            }

            // Not-contacted profiles get one shortlist entry chosen by the shortlist flag: removal
            // when already shortlisted, adding otherwise.
            relationshipStatus == RelationshipStatus.NOT_CONTACTED && relationShipModel.shortListed() -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
            }

            relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed() -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.ADD_TO_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
            }

            relationshipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                // Cancel request is inserted second only when canCancel holds. For example, when
                // canCancel is false the menu is share, block and report.
                optionList = if (relationShipModel.canCancel()) {
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.CANCEL_REQUEST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
                } else {
                    listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                }
            }

            // Same shortlist choice as for not-contacted profiles, placed second after Share.
            relationshipStatus == RelationshipStatus.MEMBER_FILTERED -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        if (relationShipModel.shortListed()) ProfileMenuFactory.REMOVE_FROM_SHORTLIST else ProfileMenuFactory.ADD_TO_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
            }

            else -> optionList =
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        }

        // Any other status, null included, falls through to share, block and report.
        return optionList
    }
}
