/*
 * Maps a listing's profile type to the profile types of the tabs shown under it. The when tests
 * its checks from top to bottom and the first one that holds picks the list, so a type that passes
 * more than one check gets the earlier branch's tabs. A type that passes none gets an empty list,
 * which means no tabs.
 */
package app.inbox.listing

import app.engagement.isRequestAccepted
import app.engagement.isRequestOrSentFlag
import app.engagement.isSent
import app.engagement.isSpecialList
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class RequestTabsProvider : ProfileTypeMapper {
    override fun getProfileTypesFor(profileType: ProfileTypeConstants): List<ProfileTypeConstants> {
        return when {
            // Eight received tabs, returned in this fixed order with received_inbox first.
            profileType.isRequestOrSentFlag() -> {
                listOf(
                    ProfileTypeConstants.received_inbox,
                    ProfileTypeConstants.received_premium,
                    ProfileTypeConstants.received_with_photo,
                    ProfileTypeConstants.received_phone_verified,
                    ProfileTypeConstants.received_online,
                    ProfileTypeConstants.received_filtered_out,
                    ProfileTypeConstants.received_super_connect,
                    ProfileTypeConstants.received_blue_tick
                )
            }
            // Reached only when isRequestOrSentFlag is false for the type, and it yields the three
            // sent tabs with sent_inbox first.
            profileType.isSent() -> {
                listOf(
                    ProfileTypeConstants.sent_inbox,
                    ProfileTypeConstants.sent_viewed_by_profile,
                    ProfileTypeConstants.sent_unviewed_by_profile,
                )
            }
            // The deleted-list types: the deleted listing's (deleted_inbox), and the special lists' as before.
            profileType.isSpecialList() || profileType == ProfileTypeConstants.deleted_inbox -> {
                listOf(
                    ProfileTypeConstants.deleted_inbox,
                    ProfileTypeConstants.deleted_by_member,
                    ProfileTypeConstants.deleted_by_profile,
                    ProfileTypeConstants.deleted
                )
            }
            // Checked last, so an accepted type that also passes an earlier check gets that
            // earlier list instead.
            profileType.isRequestAccepted() -> {
                listOf(
                    ProfileTypeConstants.request_accepted,
                    ProfileTypeConstants.request_accepted_phone,
                    ProfileTypeConstants.request_accepted_photo
                )
            }
            else -> emptyList()
        }
    }
}
