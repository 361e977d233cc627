package com.zalvara.android.feature.chat.meet_tab

import app.prinovan.banner.BasePrinoVanHandler
import app.prinovan.banner.PrinoVanMetaData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * The journey of a profile opened from the meets tab (MeetsFragment's screen): its online members
 * or its meet history, tracked under that list's name.
 */
class MeetsTabPrinoVanCreator : BasePrinoVanHandler() {

    private var profileType: ProfileTypeConstants? = null

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        profileType = metaData.profileType
        return metaData.screenID == SCREEN.ZALVARA_MEET_TAB &&
            (metaData.profileType == ProfileTypeConstants.meets_online ||
                metaData.profileType == ProfileTypeConstants.meets_history)
    }

    override fun getTrackingKey() = profileType?.name ?: "meets"

    override fun getSourcePage() = "meets"

    override fun getTargetPage() = "mobile_profile"

    override fun getBannerName() = "meets"
}
