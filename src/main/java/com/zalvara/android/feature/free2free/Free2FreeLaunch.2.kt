/*
 * Decides whether a connect answer should open the free-to-free draft layer instead of going on as
 * usual.
 */
package com.zalvara.android.feature.free2free

import app.chat.messaging.ConnectCtaController
import app.cta.action.CtaActionInfo
import app.network.resource.Resource2
import resource.Success
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import app.draft2.Free2FreeVisibilityChecker
import di.factories.TrackingParams

fun <T : ConnectCtaController> T.launchFree2FreeFromCtaResponse(
    shouldLaunchFree2FreeDraftLayer: Free2FreeVisibilityChecker,
    response: Resource2<CtaActionInfo>,
    prinoVan: TrackingParams
): Boolean {
    // True only for a successful answer whose action is CONNECT, and then only when the checker
    // allows the layer. The sheet is shown in the receiver's fragment manager with the given
    // tracking params. Every other case returns false and shows nothing.
    if (response is Success && response.data.action == CtaAction.CONNECT) {
        if (shouldLaunchFree2FreeDraftLayer.canShowFree2Free()) {
            Free2FreeChooseDraftBottomSheet.showInFragmentManager(fragmentManager, prinoVan)
            return true
        }
    }
    return false
}
