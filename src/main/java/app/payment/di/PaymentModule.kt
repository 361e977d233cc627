/*
 * Dagger module binding payment-side interfaces to concrete classes. Most methods return the
 * injected parameter under the interface type, so consumers depend only on the interface.
 * DownTimeMessagingMOPUseCase is the only object constructed here directly, through its
 * no-argument constructor. No method has a scope, so Dagger runs a provider every time its type is
 * requested; whether an instance is shared depends on how each concrete class is scoped.
 */
package app.payment.di

import app.evredor.EvredorDataSource
import app.evredor.EvredorDataSourceImpl
import app.di.tracking.EvredorEventTracker
import app.di.tracking.GenericEvredorTracker
import app.payments.launch.ProductNavigator
import app.payments.launch.PaymentFlowNavigator
import app.payment.PaymentDataSource
import app.payment.tracking.PaymentTrackingListener
import app.resources5.ScreenLabelProvider
import app.payment.BannerProvider
import app.payout.PayoutRedirectUrls
import app.payments.ads.AdBannerMapper
import app.payments.ads.PaymentPrefsAdapter
import app.order.actions.OrderNavigator
import app.thankyou.ThankYouIntentFactory
import app.tracking4.ProfileInfoRepository
import app.tracking4.PremiumPitchTracker
import thankyou.ThankYouNavigator
import payment.state.PaymentSessionState
import discount.DiscountBannerProvider
import discount.DiscountBannerProviderImpl
import payment.launch.ConsumptionHelpLauncher
import payment.launch.BlueTickHomeIntentFactory
import payment.launch.PaymentNavigator
import payment.launch.PaymentLauncher
import payment.launch.ProductsPaymentLauncher
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase
import dagger.Module
import dagger.Provides

@Module
class PaymentModule {
    @Provides
    fun bindEvredorRepository(evredorRepositoryImpl: EvredorDataSourceImpl): EvredorDataSource = evredorRepositoryImpl

    @Provides
    fun bindHelpAndSupportLauncher(helpAndSupportLauncherImpl: ConsumptionHelpLauncher): ProductNavigator =
        helpAndSupportLauncherImpl

    @Provides
    fun bindHomeActivityIntentProvider(homeActivityIntentProviderImpl: BlueTickHomeIntentFactory): ThankYouIntentFactory =
        homeActivityIntentProviderImpl

    @Provides
    fun bindPaymentBannerData(paymentBannerDataImpl: AdBannerMapper): BannerProvider = paymentBannerDataImpl

    @Provides
    fun bindPaymentRedirectionUrl(paymentRedirectionUrlImpl: PayoutRedirectUrls): ScreenLabelProvider =
        paymentRedirectionUrlImpl

    /**
     * Any consumer of PaymentLauncher, such as getPaymentsFlowLauncher on PaymentModesComponent,
     * receives a ProductsPaymentLauncher from this binding.
     */
    @Provides
    fun bindPaymentsFlowLauncher(paymentsFlowLauncher: ProductsPaymentLauncher): PaymentLauncher = paymentsFlowLauncher

    @Provides
    fun provideDownTimeMessagingMOPUseCase(): DownTimeMessagingMOPUseCase {
        // The use case is built by hand and takes nothing from the graph, so each request gets a
        // fresh instance.
        return DownTimeMessagingMOPUseCase()
    }

    @Provides
    fun bindPaymentSource(source: ProfileInfoRepository): PaymentDataSource = source

    @Provides
    fun bindPaymentTracker(tracker: PremiumPitchTracker): PaymentTrackingListener = tracker

    /**
     * Consumers of EvredorEventTracker receive a GenericEvredorTracker.
     */
    @Provides
    fun bindEvredorTracking(evredorTrackingImpl: GenericEvredorTracker): EvredorEventTracker = evredorTrackingImpl

    @Provides
    fun bindIntentProvider(
        intentProvider: PaymentNavigator
    ): PaymentFlowNavigator = intentProvider

    @Provides
    fun bindPaymentPrefs(
        prefs: PaymentPrefsAdapter
    ): PaymentSessionState = prefs

    /**
     * Every class injecting DiscountBannerProvider gets DiscountBannerProviderImpl, so swapping
     * the implementation needs a change only here.
     */
    @Provides
    fun bindShowDiscountUseCase(showDiscountUseCaseImpl: DiscountBannerProviderImpl): DiscountBannerProvider =
        showDiscountUseCaseImpl

    /**
     * Any class injecting OrderNavigator receives a ThankYouNavigator, so changing this target
     * changes it for every such consumer.
     */
    @Provides
    fun bindThankYouPageLauncher(thankYouPageLauncherImpl: ThankYouNavigator): OrderNavigator = thankYouPageLauncherImpl

}
