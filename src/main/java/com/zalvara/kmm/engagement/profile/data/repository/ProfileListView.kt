/*
 * Declares the callbacks a screen implements to show profile lists, inbox entries, type tabs,
 * banners, pagination, and loading, empty or error states. Most calls take a ProfileTypeConstants
 * value, so one view can serve several lists and must route each update to the matching list. Only
 * isEmptyStateShown has a body; every other member must be implemented.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.ProfileListBanner
import app.engagement.model.MatchesPagination
import app.engagement.model.ProfilePageRequest
import app.inbox.model.ProfileTypeDataDao
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

interface ProfileListView {

    fun showProfiles(profilesList: List<Profile2>)

    fun clearProfileList(profileTypeConstants: ProfileTypeConstants)

    fun showProgress(profileTypeConstants: ProfileTypeConstants)

    fun hideLoading()

    /**
     * The result is a Resource2 of Unit, so it carries only the outcome of a request, with no
     * payload to display.
     */
    fun handleNetworkResult(profileTypeConstants: ProfileTypeConstants, appNetworkResult: Resource2<Unit>)

    fun showInbox(inboxDataList: List<InboxData2>)

    fun showEmptyState(profileTypeConstants: ProfileTypeConstants)

    fun showErrorState(profileTypeConstants: ProfileTypeConstants)

    /**
     * Returns true for the fixed set of list types named below and false for any other constant. A
     * newly added constant therefore reports false until it is listed here. For example, chat
     * gives true.
     */
    fun isEmptyStateShown(profileTypeConstants: ProfileTypeConstants): Boolean = when (profileTypeConstants) {

        ProfileTypeConstants.meets_online,
        ProfileTypeConstants.meets_history,
        ProfileTypeConstants.recent_chat,
        ProfileTypeConstants.unread_recent_chat,
        ProfileTypeConstants.buddylist_my_matches,
        ProfileTypeConstants.chat,
        ProfileTypeConstants.zalvara_live_call_log,
        ProfileTypeConstants.self_profile_preview,
        ProfileTypeConstants.bulk_interest,
        ProfileTypeConstants.request_inbox,
        ProfileTypeConstants.request_accepted,
        ProfileTypeConstants.request_accepted_phone,
        ProfileTypeConstants.request_accepted_photo -> true

        else -> false
    }

    fun showProfileTypeTabs(profileTypeList: List<ProfileTypeDataDao>)

    fun showProfileTypes(profileTypeList: List<ProfileTypeDataDao>)

    fun showRefinedProfiles(profileTypeConstants: ProfileTypeConstants, refined: Boolean)

    /**
     * Both the type and its list are passed, so the view can replace the data held for one list
     * without touching the others.
     */
    fun updateProfileTypes(profileTypeConstants: ProfileTypeConstants, profileTypeList: List<ProfileTypeDataDao>)

    fun updatePagination(profileTypeConstants: ProfileTypeConstants, pagination: MatchesPagination)

    fun showBanner(profileTypeConstants: ProfileTypeConstants, profileListBanner: ProfileListBanner, isRefined: Boolean)

    /**
     * pagingData may be null and refresh is a separate flag, so callers can request a load without
     * a paging request.
     */
    fun loadProfiles(profileType: ProfileTypeConstants, memberLogin: String, pagingData: ProfilePageRequest?, refresh: Boolean)

    /**
     * Accepts only the GatedProfile case of ProfileListBannerType, so other banner kinds cannot be
     * saved through this call.
     */
    fun saveGatedBannerData(profileTypeConstants: ProfileTypeConstants, gatedProfile: ProfileListBannerType.GatedProfile)

    fun updateProfileTypeFlags(profileId: String, profileTypes: List<ProfileTypeConstants>)
}
