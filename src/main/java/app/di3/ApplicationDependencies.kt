/*
 * Declares what an implementer must supply, and gives the payment page bindings bodies of their
 * own. In AppModule, the three values and the functions without bodies are met through its
 * constructor and overrides. The bindings with bodies return their argument under its interface,
 * so an implementer gets them unchanged unless it overrides them.
 */
package app.di3

import android.content.Context
import app.checkout.cart.CartPageRepository
import app.checkout.cart.CartPageRepositoryImpl
import app.module.config.ModuleConfig
import app.module.config.ModuleDependencies
import app.network.HttpClientGateway
import app.network.HttpClientSource
import app.teldetra.db.AppDatabase
import app.teldetra.db.BalanceQueries
import app.wallet.AddonRepository
import app.wallet.AddonsSource
import app.wallet.CardTokenRepository
import app.wallet.CardTokenizer
import app.wallet.CartCheckoutService
import app.wallet.CartDataSource
import app.wallet.CartSource
import app.wallet.CartSubmitRepository
import app.wallet.GatewayResponseApiImpl
import app.wallet.MopDowntimeDataSource
import app.wallet.NetBankingBanksApi
import app.wallet.NetBankingStatusService
import app.wallet.PaymentMethodsSource
import app.wallet.PaytmVerifyOrderApi
import app.wallet.PendingOrderCancelService
import app.wallet.PendingOrderCancelServiceImpl
import app.wallet.PlaceOrderApi
import app.wallet.PlaceOrderClient
import app.wallet.TransactionsGateway
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.ListingRepository
import app.wallet3.WalletRepositoryImpl
import async.task.SuspendUnitTask
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.realtime_services.session.SessionServiceImpl
import dbservice.ServiceLocator
import tracker.dispatch.TrackerNotifier
import wallet2.ProfileDataSourceImpl
import wallet2.WalletBalanceApi

/**
 * What the application asks of the astro module's component: the session state, the session
 * service that SessionService runs, and the start-up tasks MyApplicationWorker runs; and what PaymentPageComponent builds the payment page from (the
 * module config, dispatchers, logger, HTTP gateway, database, trackers and the payment clients'
 * bindings). AppComponent is the one implementation.
 */
interface ApplicationDependencies : ModuleDependencies {

    /**
     * AppModule gives this no value, so it has to come from a concrete subclass or another
     * supertype.
     */
    val sessionStateHolder: CommunicationSessionStateHolder

    /**
     * AppModule fills these three as override vals straight from its constructor parameters.
     */
    val networkConfigComponent: ModuleConfig
    val appContext: Context
    val httpClientGateway: HttpClientGateway

    /**
     * The start-up tasks come as a Set. AppModule's task providers turn repositories, caches and
     * runners into SuspendUnitTask for it. A Set implies no order, so no task should rely on
     * running after another.
     */
    fun provideScreenModels(): Set<SuspendUnitTask>

    /**
     * Returns the concrete SessionServiceImpl, not an interface, and AppModule leaves it to its
     * subclass.
     */
    fun createSessionService(): SessionServiceImpl

    fun trackerManager(): TrackerNotifier
    /**
     * AppModule overrides these nine with bodies that return their argument. Declaring them here
     * lets a user of this interface reach them without knowing AppModule.
     */
    fun provideNetworkGateway(gateway: HttpClientGateway): HttpClientSource
    /**
     * In AppModule this calls the locator's build on each call.
     */
    fun provideDatabase(factory: ServiceLocator): AppDatabase
    fun provideBalanceDao(db: AppDatabase): BalanceQueries
    fun provideBalanceRepository(repository: BalanceRepositoryImpl): BalanceRepository
    fun provideWalletRepository(repository: WalletRepositoryImpl): ListingRepository
    fun provideWalletBalanceApi(source: ProfileDataSourceImpl): WalletBalanceApi
    fun provideAddonRepository(repository: AddonRepository): AddonsSource
    fun provideTransactionsGateway(repository: WalletTransactionsRepository): TransactionsGateway
    fun provideCartSubmitRepository(repository: CartSubmitRepository): CartCheckoutService

    /**
     * Default bodies, which AppModule keeps as they are. Each returns the object it is given,
     * typed as the interface.
     */
    fun provideCartPageRepository(repository: CartPageRepositoryImpl): CartPageRepository = repository
    fun provideCartApi(source: CartDataSource): CartSource = source
    fun provideMopDowntimeApi(source: MopDowntimeDataSource): PaymentMethodsSource = source
    /**
     * NetBankingBanksApi is the implementation here, and NetBankingStatusService is the type users
     * take.
     */
    fun provideNetBankingBanksApi(api: NetBankingBanksApi): NetBankingStatusService = api
    fun providePlaceOrderApi(client: PlaceOrderClient): PlaceOrderApi = client
    fun provideCheckoutTokenApi(repository: CardTokenRepository): CardTokenizer = repository
    fun providePaytmVerifyOrderApi(api: GatewayResponseApiImpl): PaytmVerifyOrderApi = api
    fun providePendingOrderCancelService(service: PendingOrderCancelServiceImpl): PendingOrderCancelService = service

    /**
     * Empty, but it gives the createComponent extension a receiver, so callers write
     * ApplicationDependencies.createComponent(config, context, gateway, placesClient).
     */
    companion object
}
