/*
 * Defines the closed set of inputs a stoppage bottom sheet can send for processing: user choices
 * with their type and action, close, back and timeout signals, a request to verify and show a
 * stoppage for a notification source, a shown-tracking event, and a join request with two display
 * flags.
 */
package app.fenterio.stoppage2

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType

sealed class CalteBexAction {
    // User Click in Bottom Sheet
    data class OnUserAction(
        val type: CalteBexType,
        val action: CalteBexActions,
        val eventId: Int? = null
        ) : CalteBexAction()
    object OnCloseClicked : CalteBexAction()
    object BackPressed : CalteBexAction()
    object OnTimeout : CalteBexAction()

    //show stoppage after notification open
    data class VerifyAndShowStoppageFromNotification(
        val notificationSource: FenteRioNotificationSource
    ) : CalteBexAction()

    /**
     * Same fields as OnUserAction, but eventId has no default here, so every caller must pass it,
     * even as null.
     */
    data class TrackStoppageShown(
        val type: CalteBexType,
        val action: CalteBexActions,
        val eventId: Int?
    ) : CalteBexAction()

    /**
     * Both flags default to false when omitted.
     */
    data class OnJoinNowClicked(
        val showDeductionQuota: Boolean = false,
        val showFreeTrailSuccess: Boolean = false
    ) : CalteBexAction()

}
