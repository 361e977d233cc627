/*
 * Tracks profiles opened from the inbox and names both the source page and the tracking key after
 * the inbox section of the profile type. canHandle accepts seven inbox profile types on the inbox
 * screen but stores nothing. The section is read later from the inherited metaData, so that
 * inherited state must already describe the same profile for the names to match.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class InboxBanner : BasePrinoVanHandler() {

    private val pageName = "mobile_profile"

    fun getInboxSection(): String {
        // This switches on the inherited metaData's profileType, not on the metaData passed to canHandle.
        // received_inbox is accepted by canHandle but has no branch here, so it falls through to
        // "inbox-interests".
        return when (metaData.profileType) {
            ProfileTypeConstants.accepted_request -> {
                "inbox-accepted_requests"
            }
            ProfileTypeConstants.accepted_inbox -> {
                "inbox-accepted_members"
            }
            ProfileTypeConstants.request_inbox -> {
                "inbox-requests"
            }
            ProfileTypeConstants.sent_inbox -> {
                "inbox-sent_interests"
            }
            ProfileTypeConstants.deleted_inbox -> {
                "inbox-deleted_interests"
            }
            ProfileTypeConstants.received_filtered_out -> {
                "inbox-filteredout"
            }
            else -> {
                "inbox-interests"
            }
        }
    }

    /**
     * The source page and the tracking key share the same section string, so any change to the
     * mapping changes both reported values together.
     */
    override fun getSourcePage(): String {
        return getInboxSection()
    }

    override fun getTargetPage(): String {
        return pageName
    }

    override fun getTrackingKey(): String {
        return getInboxSection()
    }

    override fun getBannerName(): String {
        return "app_accepted_listing"
    }

    /**
     * The inbox screen is required, so a listed profile type on any other screen is rejected.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.INBOX && (metaData.profileType == ProfileTypeConstants.received_inbox
            || metaData.profileType == ProfileTypeConstants.accepted_request
            || metaData.profileType == ProfileTypeConstants.accepted_inbox
            || metaData.profileType == ProfileTypeConstants.request_inbox
            || metaData.profileType == ProfileTypeConstants.sent_inbox
            || metaData.profileType == ProfileTypeConstants.received_filtered_out
            || metaData.profileType == ProfileTypeConstants.deleted_inbox
            )
    }
}
