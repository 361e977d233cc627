/*
 * Decides which of two campaign handlers should show an on-deck layer, based on the promo name in
 * the campaign's JSON payload. handle reads specialpromoname through StopPageData and matches it
 * against each SupportedTypes entry's value. routeToResolver then sends the listed types to the
 * new resolver and every other type to the fallback, passing on that handler's Boolean.
 */
package app.onboarding.promo

import com.google.gson.Gson
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes.*
import inapp.ContextProvider
import campaign.Campaign

class RoutingOnDeckResolver(
    private val newOnDeckViewResolver: LayerHandler<Campaign>,
    private val fallbackOnDeckViewResolver: LayerHandler<Campaign>
) : LayerHandler<Campaign> {

    override fun handle(data: Campaign, contextProvider: ContextProvider): Boolean {
        val rawPayload = data.content.payload
        val typeString = Gson().fromJson(rawPayload, StopPageData::class.java).specialpromoname

        // A name that matches no entry's value becomes NotSupported, so the campaign goes to the
        // fallback resolver rather than failing here.
        val type = SupportedTypes.values().firstOrNull { it.value == typeString } ?: NotSupported

        return routeToResolver(type, contextProvider, rawPayload, data)
    }

    private fun routeToResolver(
        type: SupportedTypes,
        contextProvider: ContextProvider,
        payload: String,
        data: Campaign
    ): Boolean {
        return when (type) {
            FreeCsat,
            PremiumCsat,
            SelectCsat,
            TrailingConnectsDaily,
            TrailingConnectsWeekly,
            PremiumPropositionStoppage,
            PremiumPropositionWebviewStoppage,
            PhotoUploadStoppageReact,
            PhoneVerificationStoppage,
            BatteryOptimizationStoppage,
            AnnualIncomeCorrectionReact,
            ShaddiMeetSettingStoppage,
            AcceptCelebration,
            RegTopMatches,
            ContextualNotificiationPermission,
            NotificationPermissionNudge,
            OptimizeEvredor -> {
                newOnDeckViewResolver.handle(data, contextProvider)
            }

            else -> {
                // Any type not listed above, NotSupported included, is handled by the fallback
                // resolver.
                fallbackOnDeckViewResolver.handle(data, contextProvider)
            }
        }
    }
}
