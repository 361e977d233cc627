/*
 * Picks the profile menu options for the daily recommendations view. It goes by the relationship
 * status and by the shortlist and ignore flags of the RelationshipModel it was built with. The
 * branches are tried top to bottom and the first match wins. Because of that, status checks placed
 * early override the model flags: an accepted or cancelled profile gets share, block and report
 * even when it is shortlisted.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import java.util.EnumSet

class OptionMachineDR constructor(private val relationShipModel: RelationshipModel) : OptionMachine {

    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        val optionList: List<ProfileMenu>

        when {
            // Same-gender and hidden profiles get no menu at all.
            relationshipStatus == RelationshipStatus.SAME_GENDER ->
                optionList = listOf()

            // A blocked member can only be unblocked; share, block and report are not offered.
            relationshipStatus == RelationshipStatus.MEMBER_BLOCKED ->
                optionList = listOf(ProfileMenuFactory.UNBLOCK)

            relationshipStatus == RelationshipStatus.PROFILE_HIDDEN ->
                optionList = listOf()

            EnumSet.of(
                RelationshipStatus.MEMBER_CANCELLED,
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.PROFILE_ACCEPTED
            ).contains(relationshipStatus) ->
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )

            // Reached only by statuses not matched above. A shortlisted profile loses Share here
            // and gets removal from the shortlist with block and report.
            relationShipModel.shortListed() ->
                optionList =
                    listOf(
                        ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )

            // Checked after shortlisting, so a profile that is both shortlisted and ignored gets
            // the shortlist menu.
            relationShipModel.ignored() ->
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )

            // Only a not-contacted profile that is neither shortlisted nor ignored gets here, and
            // it is offered adding to the shortlist.
            relationshipStatus == RelationshipStatus.NOT_CONTACTED -> {
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.ADD_TO_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )
            }

            // Contacted members get the same three options as the fallback below. That fallback
            // also covers a null status and any status not listed.
            EnumSet.of(
                RelationshipStatus.MEMBER_CONTACTED_TODAY,
                RelationshipStatus.MEMBER_CONTACTED
            ).contains(relationshipStatus) ->
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )

            relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed() ->
                optionList =
                    listOf(
                        ProfileMenuFactory.SHARE,
                        ProfileMenuFactory.ADD_TO_SHORTLIST,
                        ProfileMenuFactory.BLOCK,
                        ProfileMenuFactory.REPORT
                    )

            else -> optionList =
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        }

        return optionList
    }
}
