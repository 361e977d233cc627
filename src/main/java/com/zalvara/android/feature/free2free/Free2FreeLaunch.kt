package com.zalvara.android.feature.free2free

import androidx.appcompat.app.AppCompatActivity
import app.draft2.Free2FreeVisibilityChecker
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams

/**
 * this method can be used to launch the free to free bottom sheet, calling this method will
 * check if the response is a successful connect and the layer can be shown
 */
fun <T : BaseRelationshipView> T.launchFree2FreeFromActionResponse(
    shouldLaunchFree2FreeDraftLayer: Free2FreeVisibilityChecker,
    response: Resource<ActionResponse>,
    prinoVan: TrackingParams
): Boolean {
    // Only a successful CONNECT qualifies; null data gives false.
    if (response.status == Status.SUCCESS && response.data?.actions == ACTIONS.CONNECT) {
        if (shouldLaunchFree2FreeDraftLayer.canShowFree2Free()) {
            // mContext must be an AppCompatActivity, or the cast throws.
            Free2FreeChooseDraftBottomSheet.showInActivity(mContext as AppCompatActivity, prinoVan)
            return true
        }
    }
    // The result tells the caller whether the sheet was shown.
    return false
}
