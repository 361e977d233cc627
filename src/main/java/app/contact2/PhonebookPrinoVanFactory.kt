/*
 * A PrinoVanHandler that accepts only inbox phonebook profiles on the contacts screen. For those
 * it builds fixed inbox-contacts tracking parameters.
 */
package app.contact2

import app.prinovan.banner.PrinoVanHandler
import app.prinovan.banner.PrinoVanMetaData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

class PhonebookPrinoVanFactory() : PrinoVanHandler {
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // Both conditions must hold, so the same profile type on another screen is refused.
        return metaData.profileType == ProfileTypeConstants.inbox_phone_book
                && metaData.screenID == SCREEN.CONTACTS
    }

    override fun create(
        existingPrinoVan: TrackingParams,
        metaData: PrinoVanMetaData,
    ): TrackingParams {
        // Ignores existingPrinoVan and metaData and returns a new TrackingParams with constant
        // values on every call.
        return TrackingParams(
            "inbox-contacts",
            "inbox-contacts",
            "mobile_profile",
            "inbox-contacts",
            "inbox-contacts",
            "app_others",
            ProfileTypeConstants.inbox_phone_book,
            TAB.INVITATIONS
        )
    }

}
