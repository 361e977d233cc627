/*
 * Dagger module that supplies the on-deck feature's interfaces. It maps promo resolvers, stoppage
 * handlers, tracking and repositories to concrete classes. Every method but one returns its
 * parameter unchanged under the interface type, so Dagger must be able to build that parameter
 * itself. The exception is the OnDeckRequestHandler provider, which calls the OnDeckHandlerImpl
 * constructor directly, using dependencies resolved from the graph, including the tracking and
 * repository types bound here. No method carries a scope annotation, so every request for one of
 * these types runs its provider again.
 */
package app.ondeck.di

import android.content.Context
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.PromoLayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.onboarding.promo.StoppageOnDeckResolver
import app.payments.launch.LegacyPaymentCallbacks
import app.promo.stoppage.BannerDelayHandler
import app.promo.stoppage.BatteryOptimizationHandler
import app.promo.stoppage.EvredorHandler
import app.promo.stoppage.NotificationNudgeHandler
import app.promo.stoppage.ContextualLayerHandler
import app.promo.stoppage.PremiumPropositionStoppageHandler
import app.promo.stoppage.CsatWebStoppageHandler
import app.promo.stoppage.MeetSettingsStoppageHandler
import app.promo.stoppage.MelbeLixStoppageHandler
import app.promo.stoppage.PhotoUploadStoppageHandler
import app.tracking8.CrossPlatformOnDeckTracking
import app.tracking8.OnDeckTracking
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckHandlerImpl
import app.ondeck.campaign.OnDeckRequestHandler
import inapp.InAppNavigator
import inapp.AdvertisementBannerHandler
import inapp.PayloadHandler
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepositoryImpl
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionValuesApi
import com.zalvara.android.feature.ondeck.repository.StoppageRepositoryImpl
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import campaign.Campaign
import dagger.Module
import dagger.Provides

@Module
class OnDeckModule {

    /**
     * Dagger matches on the parameter type, PromoLayerHandler, not on its name, and hands that
     * instance back unchanged as a LayerHandler<Campaign>.
     */
    @Provides
    fun bindMoEngageViewResolver(onDeckViewResolverForMoEngage: PromoLayerHandler): LayerHandler<Campaign> =
        onDeckViewResolverForMoEngage

    /**
     * The OnDeckHandlerImpl used here is whatever the graph supplies for that class. It is never
     * the object provideOnDeckCampaignManager builds by hand, so instance fields set through
     * LegacyPaymentCallbacks are not seen through OnDeckRequestHandler.
     */
    @Provides
    fun bindOnDeckUseCase(onDeckUseCase: OnDeckHandlerImpl): LegacyPaymentCallbacks = onDeckUseCase

    @Provides
    fun bindMoEngageViewResolverDelegate(onDeckViewResolverForMoEngage: RoutingOnDeckResolver): LayerHandler<Campaign> =
        onDeckViewResolverForMoEngage

    @Provides
    fun bindMoEngageViewResolverAlternate(onDeckViewResolverForMoEngage: StoppageOnDeckResolver): LayerHandler<Campaign> =
        onDeckViewResolverForMoEngage

    /**
     * The same concrete class is also served as IOnDeckTracking by provideOnDeckTracking. These
     * methods add no scope, so whether both interfaces share one instance depends on how
     * CrossPlatformOnDeckTracking itself is scoped.
     */
    @Provides
    fun bindOnDeckTrackingImpl(onDeckTracking: CrossPlatformOnDeckTracking): OnDeckTracking = onDeckTracking

    @Provides
    fun bindOnDeckNavigator(navigator: AdvertisementBannerHandler): InAppNavigator = navigator

    @Provides
    fun provideOnDeckTracking(onDeckTracking: CrossPlatformOnDeckTracking): IOnDeckTracking = onDeckTracking

    /**
     * StoppageRepositoryImpl is what every PremiumPropositionValuesApi consumer receives.
     */
    @Provides
    fun bindPremiumPropositionSupportApi(
        premiumPropositionSupportAPI: StoppageRepositoryImpl
    ): PremiumPropositionValuesApi = premiumPropositionSupportAPI

    @Provides
    fun bindPremiumPropositionRepository(
        premiuPropositionRepo: PremiumPropositionRepositoryImpl
    ): PremiumPropositionRepository = premiuPropositionRepo

    @Provides
    fun bindOnDeckRepository(
        onDeckRepository: OnDeckRepositoryImpl
    ): OnDeckRepository = onDeckRepository


    /**
     * Each handler bound from here down is returned as a PayloadHandler of String, except the
     * premium proposition handler, whose payload type is Map<String, Any>.
     */
    @Provides
    fun bindAcceptCelebrationViewHandler(
        acceptCelebrationOnDeckViewHandler: BannerDelayHandler
    ): PayloadHandler<String> = acceptCelebrationOnDeckViewHandler

    @Provides
    fun bindBatteryOptimizationViewHandler(
        batteryOptimizationOnDeckViewHandler: BatteryOptimizationHandler
    ): PayloadHandler<String> = batteryOptimizationOnDeckViewHandler

    @Provides
    fun bindEvredorLayerViewHandler(
        evredorLayerOnDeckViewHandler: EvredorHandler
    ): PayloadHandler<String> = evredorLayerOnDeckViewHandler

    @Provides
    fun bindNotificationPermissionContextualViewHandler(
        notificationPermissionContextualOnDeckViewHandler: ContextualLayerHandler
    ): PayloadHandler<String> = notificationPermissionContextualOnDeckViewHandler

    @Provides
    fun bindNotificationPermissionNudgeViewManager(
        notificationPermissionNudgeOnDeckViewManager: NotificationNudgeHandler
    ): PayloadHandler<String> = notificationPermissionNudgeOnDeckViewManager

    @Provides
    fun bindPhotoUploadViewHandler(
        photoUploadOnDeckViewHandler: PhotoUploadStoppageHandler
    ): PayloadHandler<String> = photoUploadOnDeckViewHandler

    /**
     * Because the payload type is a map rather than a string, callers must pass key-value data to
     * this handler.
     */
    @Provides
    fun bindPremiumPropositionViewHandler(
        premiumPropositionViewHandler: PremiumPropositionStoppageHandler
    ): PayloadHandler<Map<String, Any>> = premiumPropositionViewHandler

    @Provides
    fun bindPromotionalStoppageWebViewHandler(
        promotionalStoppageWebOnDeckViewHandler: CsatWebStoppageHandler
    ): PayloadHandler<String> = promotionalStoppageWebOnDeckViewHandler

    @Provides
    fun bindSuryavanshiSettingViewHandler(
        suryavanshiSettingOnDeckViewHandler: MeetSettingsStoppageHandler
    ): PayloadHandler<String> = suryavanshiSettingOnDeckViewHandler

    @Provides
    fun bindTrailingConnectsViewHandler(
        trailingConnectsViewHandler: MelbeLixStoppageHandler
    ): PayloadHandler<String> = trailingConnectsViewHandler

    // The context is accepted but not passed to the handler.
    @Provides
    fun provideOnDeckCampaignManager(
        context: Context,
        preferenceHelper: IPreferenceHelper,
        onDeckTracking: IOnDeckTracking,
        moengageExperiment: ExperimentBucket,
        onDeckRepository: OnDeckRepository,
        campaignDictionary: CampaignDictionary
    ): OnDeckRequestHandler {
        // Arguments are positional, so this order must match the OnDeckHandlerImpl constructor's
        // parameter order. IOnDeckTracking comes from provideOnDeckTracking, OnDeckRepository
        // comes from bindOnDeckRepository, and the rest come from elsewhere in the graph.
        return OnDeckHandlerImpl(preferenceHelper, onDeckTracking, moengageExperiment, onDeckRepository, campaignDictionary)
    }
}
