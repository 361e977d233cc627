/*
 * Matches notification-list profiles on any screen and supplies "inbox-notifications" as the
 * tracking key, with the other page values left empty.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class NotificationListJourney: BasePrinoVanHandler() {


    override fun getBannerName() = ""

    override fun getTrackingKey(): String = "inbox-notifications"
    override fun getTargetPage(): String = ""
    override fun getSourcePage(): String = ""
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {

       return metaData.profileType == ProfileTypeConstants.notification_list

    }


}
