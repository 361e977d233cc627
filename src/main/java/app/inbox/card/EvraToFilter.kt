/*
 * Builds the tab list for an inbox screen. buildTabs picks an ordered list of profile types for
 * the given screen, then pairs each type with a title from the title provider for the chosen
 * version. For the received screen the list depends on the experiment bucket check, which is
 * consulted afresh on every call rather than cached. Screens without a case here get no tabs.
 */
package app.inbox.card

import com.zalvara.android.feature.inbox.received.EvraToTitleProvider
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.experiment.ExperimentBucketChecker

class EvraToFilter(private val evraToTitleProvider: EvraToTitleProvider,private val inboxSortingCase: ExperimentBucketChecker) {

    private fun getReceivedProfileTypes(): List<ProfileTypeConstants> {
        // Bucket B gets eight types, adding photo, phone-verified, online, super-connect and
        // blue-tick tabs and dropping matching; any other result gets four. Both lists start with
        // received_inbox and keep filtered_out.
        return if (inboxSortingCase.isBucketB()) {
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
        }else{
            listOf(
                ProfileTypeConstants.received_inbox,
                ProfileTypeConstants.received_premium,
                ProfileTypeConstants.received_matching,
                ProfileTypeConstants.received_filtered_out
            )
        }
    }

    fun buildTabs(
        screen: INBOX_SCREEN,
        supportedVersions: EvraToTitleProvider.SupportedVersions = EvraToTitleProvider.SupportedVersions.V1
    ): List<ClickHandler> {

        // The order within each list is the order of the returned tabs, so for SENT three tabs
        // come back, sent_inbox first.
        val types = when (screen) {
            INBOX_SCREEN.RECEIVED -> getReceivedProfileTypes()

            INBOX_SCREEN.SENT -> listOf(
                ProfileTypeConstants.sent_inbox,
                ProfileTypeConstants.sent_viewed_by_profile,
                ProfileTypeConstants.sent_unviewed_by_profile
            )

            INBOX_SCREEN.DELETED -> listOf(
                ProfileTypeConstants.deleted_inbox,
                ProfileTypeConstants.deleted_by_member,
                ProfileTypeConstants.deleted_by_profile,
                ProfileTypeConstants.deleted
            )

            INBOX_SCREEN.ACCEPTED_REQUESTS -> listOf(
                ProfileTypeConstants.accepted_request,
                ProfileTypeConstants.accepted_phone,
                ProfileTypeConstants.accepted_photo
            )

            else -> emptyList()
        }

        // Each type gets one title lookup with the same supportedVersions, which is V1 when the
        // caller omits it.
        return types.map {
            ClickHandler(
                title = evraToTitleProvider.getTitle(it,supportedVersions),
                profileType = it
            )
        }
    }
}
