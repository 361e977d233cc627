/*
 * Actions that handleAction accepts. GetCallLog supplies the event data that loading and click
 * tracking read, so it must come before them.
 */
package app.dependencies.injection

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData

sealed class CallLogAction {
    data class RegisterConnect(val profileId: String) : CallLogAction()

    data class GetCallLog(val eventCallLogData: FenteRioEventCallLogData) : CallLogAction()
    data class MarkAsViewed(val profileId: String) : CallLogAction()
    object Refresh : CallLogAction()

    object Reset : CallLogAction()
}
