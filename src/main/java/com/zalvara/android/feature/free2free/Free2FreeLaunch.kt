package com.zalvara.android.feature.free2free

import androidx.appcompat.app.AppCompatActivity
import app.chat.messaging.ConnectCtaController
import app.cta.action.CtaActionInfo
import app.draft2.Free2FreeVisibilityChecker
import app.network.resource.Resource2
import resource.Success
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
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

/**
 * Same check for the Resource2 result type, showing through the controller's fragmentManager.
 */
fun <T : ConnectCtaController> T.launchFree2FreeFromCtaResponse(
    shouldLaunchFree2FreeDraftLayer: Free2FreeVisibilityChecker,
    response: Resource2<CtaActionInfo>,
    prinoVan: TrackingParams
): Boolean {
    // Only a Success whose action is CONNECT qualifies.
    if (response is Success && response.data.action == CtaAction.CONNECT) {
        if (shouldLaunchFree2FreeDraftLayer.canShowFree2Free()) {
            Free2FreeChooseDraftBottomSheet.showInFragmentManager(fragmentManager, prinoVan)
            return true
        }
    }
    return false
}
