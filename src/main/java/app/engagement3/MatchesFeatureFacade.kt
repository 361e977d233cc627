/*
 * Implements four engagement ports in one object by forwarding each call unchanged to the matching
 * injected collaborator, so a caller that needs several ports can hold a single instance.
 * Welcome-layer calls go to the WelcomeLayerChecker, tooltip calls to the
 * ProfileEngagementController, toggle and layer calls to the PritaRelStore, and the notification
 * check to the NotificationPermissionGate. No state is kept here.
 */
package app.engagement3

import app.banner.helper.NotificationPermissionGate
import app.banner.helper.ProfileEngagementController
import app.banner.helper.ProfileEngagementHandler
import app.engagement.contracts.PritaRelStore
import app.onboarding.layer.WelcomeLayerChecker
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Delegates the matches feature ports to their individual implementations.
 */
class MatchesFeatureFacade(
    private val iValuePropUseCase: WelcomeLayerChecker,
    private val iMyMatchesDataForApi: PritaRelStore,
    private val iBlueTickFilterToolTipPort: ProfileEngagementController,
    private val iDrContextualLayerPort: NotificationPermissionGate
) : ProfileEngagementHandler,
    PritaRelStore,
    ProfileEngagementController,
    NotificationPermissionGate {

    override suspend fun runValueProp() {
        iValuePropUseCase.updateWelcomeLayer()
    }

    /**
     * Returns the result of shouldShowWelcomeLayer as it is, with no mapping in between.
     */
    override suspend fun hasAcceptedValueProp(): Boolean {
        return iValuePropUseCase.shouldShowWelcomeLayer()
    }

    override fun shouldShowBlueTickTooltip(profileTypeConstants: ProfileTypeConstants): Boolean =
        iBlueTickFilterToolTipPort.shouldShowBlueTickTooltip(profileTypeConstants)

    override fun hideBlueTickTooltip() =
        iBlueTickFilterToolTipPort.hideBlueTickTooltip()

    override fun isPritaRelEnabled(): Boolean =
        iMyMatchesDataForApi.isPritaRelEnabled()

    override fun isPritaRelToggleShown(): Boolean =
        iMyMatchesDataForApi.isPritaRelToggleShown()

    override fun setPritaRelToggleEnabled(enabled: Boolean) {
        iMyMatchesDataForApi.setPritaRelToggleEnabled(enabled)
    }

    /**
     * The count is typed as nullable here. An implementation may still return a non-null Int, as
     * PritaRelPrefs does with its 0 fallback.
     */
    override fun getPritaRelState(): Pair<Boolean, Int?> =
        iMyMatchesDataForApi.getPritaRelState()

    override fun setPritaRelEnabled(enabled: Boolean) {
        iMyMatchesDataForApi.setPritaRelEnabled(enabled)
    }

    /**
     * Both values are passed to the store in one call, so they are recorded together rather than
     * by two separate calls.
     */
    override fun showPritaRelLayer(
        showMostPpToggleLayer: Boolean,
        mostPpRensaToCount: Int
    ) {
        iMyMatchesDataForApi.showPritaRelLayer(
            showMostPpToggleLayer,
            mostPpRensaToCount
        )
    }

    override fun canShowNewContextualLayerNotificationPermission(): Boolean {
        return iDrContextualLayerPort.canShowNewContextualLayerNotificationPermission()
    }
}
