/*
 * Assembles the presenter factories for the payment page from the application dependencies and the
 * hosting activity. factories() is the entry point: it calls private builders that create data
 * sources, repositories and a PaymentManagerImpl, and wraps them into presenter factories keyed by
 * KClass. Two caches hold shared state. This component's own cache holds the Juspay, Paytm and
 * web-view payment objects. The application component's cache holds the logger, network gateway,
 * pagination cache and database, so those outlive this component. Builders that touch the
 * application cache need the application component to also be a CacheProvider.
 */
package app.di3

import androidx.appcompat.app.AppCompatActivity
import app.checkout.cart.CartPageRepositoryImpl
import app.logging.AppLogger
import app.network.ApiDomains
import app.network.HttpClientSource
import app.payment.checkout.PaymentManagerImpl
import app.paytm.OrderComponent
import wallet2.ProfileDataSourceImpl
import app.transactions.TransactionsPresenter
import app.wallet.AddonRepository
import app.wallet.CardTokenRepository
import app.wallet.CartDataSource
import app.wallet.CartSubmitRepository
import app.wallet.GatewayResponseApiImpl
import app.wallet.MopDowntimeDataSource
import app.wallet.NetBankingBanksApi
import app.wallet.PendingOrderCancelServiceImpl
import app.wallet.PlaceOrderClient
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.ListingRepository
import app.wallet3.WalletRepositoryImpl
import addons.UpiTransferPresenter
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.payment.payment_page.presenter.PaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.paypal.PaypalPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenterImpl
import dbservice.ServiceLocator
import mvi.binding.Presenter
import pagination.ListingPaginationCache
import pagination.PaginationTracker
import payment.JuspayPaymentSession
import paymentwebview.PaymentGateway
import util.cache.CacheProvider
import util.cache.ComputeCache
import wallet.WalletPresenter
import kotlin.reflect.KClass

 class PaymentPageComponent(applicationComponent: ApplicationDependencies, activity: AppCompatActivity) : BasePaymentComponent(applicationComponent, activity), CacheProvider{
    /**
     * Lives and dies with this component instance, so a new component, built with a new activity,
     * starts with no cached payment sessions.
     */
    override val cache: ComputeCache = ComputeCache()

    /**
     * The block runs only when nothing is stored under this key, so repeated calls return the one
     * session bound to the activity given at construction.
     */
    override fun getTransactionComponent(): JuspayPaymentSession {
        // This key differs from the one createPaymentProcessors uses for the same session, so
        // after that call the cache holds two entries pointing at one JuspayPaymentSession.
        return  cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayPaymentsImpl"){
            JuspayPaymentSession(activity, buildPaymentEnvironment())
        }
    }

    override fun getOrderComponent(): OrderComponent {
        return cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.paytm.PaytmPaymentsImpl"){
            OrderComponent(activity, buildPaymentEnvironment())
        }
    }

    /**
     * Unlike the other two sessions, this one needs neither the activity nor the payment
     * environment.
     */
    override fun getPaymentGateway(): PaymentGateway {
        return cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.generic.WebViewPaymentsImpl"){
            PaymentGateway()
        }
    }

    /**
     * Each builder call makes a fresh PaymentManagerImpl, so one factories() call creates eleven
     * of them. The card, net-banking, UPI, Paytm and PayPal builders each run twice, and the
     * payment presenter asks for one more. All eleven share the three cached payment sessions. The
     * wallet repository is likewise built three times.
     */
    override fun factories(): Map<KClass<*>, Presenter.PresenterFactory> {
        return mapOf<KClass<*>, Presenter.PresenterFactory>(
            cardPaymentBinding(buildCardPaymentPresenter()),
            netBankingBinding(createNetBankingPresenter()),
            paymentPresenterBinding(PaymentPresenter.Factory(appCoroutineDispatchers = component.dependencies , createLogger(), component.provideCartPageRepository(CartPageRepositoryImpl(component.provideCartApi(CartDataSource(networkGateway = createNetworkGateway(), headers = component.networkConfigComponent.soaHeaders, apiDomains = createConfigProvider(), memberData = component.networkConfigComponent.memberData)), component.provideMopDowntimeApi(MopDowntimeDataSource(networkGateway = createNetworkGateway(), headers = component.networkConfigComponent.soaHeaders, apiDomains = createConfigProvider(), memberData = component.networkConfigComponent.memberData)))), buildCardPaymentPresenter(), createNetBankingPresenter(), createUpiPresenter(), createPaytmPresenter(), createPaypalPresenter(), createPaymentProcessors().asPaymentStorage(), component.trackerManager())),
            paypalBinding(createPaypalPresenter()),
            paytmBinding(createPaytmPresenter()),
            upiTransferBinding(UpiTransferPresenter.UpiTransferPresenterFactory(appCoroutineDispatchers = component.dependencies, createLogger(), createPaymentRepository(), component.trackerManager())),
            paymentRecordBinding(TransactionsPresenter.Factory(appCoroutineDispatchers = component.dependencies, createLogger(), createPaymentRepository(), createPageRepo(), pageChecker = PaginationTracker(), component.trackerManager())),
            upiBinding(createUpiPresenter()),
            refundBinding(WalletPresenter.WalletPresenterFactory(appCoroutineDispatchers = component.dependencies, createLogger(), createPaymentRepository(), createBalanceRepository(), component.trackerManager())),
        )
    }

    /**
     * Each presenter builder hands over a different as-view of a newly built manager.
     */
    private fun buildCardPaymentPresenter(): CardPaymentPresenterImpl.Factory {
        return CardPaymentPresenterImpl.Factory(component.dependencies, createLogger(), createPaymentProcessors().asPaymentNavigator())
    }

    /**
     * The lambda reads apiDomains when it is invoked, not when it is created, so data sources
     * holding it see whatever value the network config has at each invocation.
     */
    private fun createConfigProvider(): () -> ApiDomains = {
        component.networkConfigComponent.apiDomains
    }

    // Cached in the application component, not in this component.
    private fun createLogger(): AppLogger {
        // Throws IllegalArgumentException when the application component is not a CacheProvider;
        // the cast below depends on this check.
        require(component is CacheProvider)
        // provideSettings runs only on the first lookup of this key. Every later call, from any
        // component sharing this application component, gets the same logger.
        return (component as CacheProvider).cache.getOrCompute("com.zaltedor.core.misc.logging.ILogger"){
            component.provideSettings()
        }
    }

    private fun createNetworkGateway(): HttpClientSource {
        require(component is CacheProvider)
        // The gateway is built once from httpClientGateway and reused by every data source created
        // in this class.
        return (component as CacheProvider).cache.getOrCompute("com.zaltedor.core.network.INetworkGateway"){
            component.provideNetworkGateway(component.httpClientGateway)
        }
    }

    private fun createNetBankingPresenter(): NetBankingPaymentPresenterImpl.Factory {
        // Net banking gets the analytics view of a fresh manager, together with a new bank-list
        // API client on each call.
        return NetBankingPaymentPresenterImpl.Factory(component.dependencies,
            createLogger(),
            component.provideNetBankingBanksApi(
                NetBankingBanksApi(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider()
            )),
            createPaymentProcessors().asPaymentAnalytics(),
        )
    }

    private fun createPageRepo(): ListingPaginationCache {
        require(component is CacheProvider)
        // The key keeps the backticks around data as literal characters, so only lookups spelled
        // the same way reach this entry. The pagination cache is shared with anything else using
        // this application component.
        return (component as CacheProvider).cache.getOrCompute("com.zaltedor.`data`.pagination.PageRepo"){
            ListingPaginationCache()
        }
    }

    /**
     * The three payment entries below use keys without the Impl suffix and are filled through the
     * getters, so the first call stores each session under both keys and later calls skip both
     * blocks. The API clients, by contrast, are rebuilt on every call.
     */
    private fun createPaymentProcessors(): PaymentManagerImpl {
        return PaymentManagerImpl(
            cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.juspay.JuspayPayments"){
                // Going through the getter keeps a single Juspay session per component, whichever
                // key is looked up first.
                toJuspayPayments(getTransactionComponent())
            },
            cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.generic.WebViewPayments"){
                toWebViewPayments(getPaymentGateway())
            },
            cache.getOrCompute("com.zaltedor.payment.payment_page.payment_processor.paytm.PaytmPayments"){
                toPaytmPayments(getOrderComponent())
            },
            component.networkConfigComponent.paymentProcessorConfiguration,
            deviceConstants = component.networkConfigComponent.deviceConstants,
            appCoroutineDispatchers = component.dependencies,
            placeOrderApi = component.providePlaceOrderApi(
                PlaceOrderClient(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                deviceConstants = component.networkConfigComponent.deviceConstants,
                apiDomains = createConfigProvider()
            )),
            checkoutTokenApi = component.provideCheckoutTokenApi(CardTokenRepository(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider()
            )),
            paytmVerifyOrderApi = component.providePaytmVerifyOrderApi(
                GatewayResponseApiImpl(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider()
            )),
            createLogger(),
            component.networkConfigComponent.accessToken,
            component.networkConfigComponent.memberData
        )
    }

    private fun createPaypalPresenter(): PaypalPaymentPresenterImpl.Factory {
        return PaypalPaymentPresenterImpl.Factory(component.dependencies, createLogger(), createPaymentProcessors().asPaymentTracker())
    }

    private fun createPaytmPresenter() : PaytmPaymentPresenterImpl.Factory {
        return PaytmPaymentPresenterImpl.Factory(component.dependencies, createLogger(), createPaymentProcessors().asPaymentNotifier())
    }

    /**
     * Besides the manager's view-model face, UPI also receives a pending-order cancel service
     * backed by a new data source on each call.
     */
    private fun createUpiPresenter(): UPIPaymentPresenterImpl.Factory {
        return UPIPaymentPresenterImpl.Factory(component.dependencies, createLogger(), createPaymentProcessors().asPaymentViewModel(), component.providePendingOrderCancelService(PendingOrderCancelServiceImpl(networkGateway = createNetworkGateway(), headers = component.networkConfigComponent.soaHeaders, apiDomains = createConfigProvider(), memberData = component.networkConfigComponent.memberData)))
    }

    // The database and its factory are cached in the application component.
    private fun createBalanceRepository(): BalanceRepository {
        // The repository is new on every call, but the database and its factory come from the
        // application cache. On the first call the database key is missing, so its block gets the
        // ServiceLocator (built from appContext if not yet cached) and passes it to
        // provideDatabase. On later calls the database key hits and the inner lookup never runs.
        require(component is CacheProvider)
        return component.provideBalanceRepository(
            BalanceRepositoryImpl(
            component.provideBalanceDao(
                (component as CacheProvider).cache.getOrCompute("com.zaltedor.`data`.ZaltedorDb"){
                    component.provideDatabase(
                        (component as CacheProvider).cache.getOrCompute("com.zaltedor.`data`.database.AndroidDatabaseFactory"){
                            ServiceLocator(component.appContext)
                        }
                    )
                }
            ),
            dispatchers = component.dependencies
        )
        )
    }

    /**
     * Builds a new wallet repository on every call from four fresh data sources. The network
     * gateway, pagination cache, logger and database come from the application cache, so through
     * createBalanceRepository this also needs the application component to be a CacheProvider.
     */
    private fun createPaymentRepository(): ListingRepository {
        return component.provideWalletRepository(
            WalletRepositoryImpl(
            appCoroutineDispatchers = component.dependencies,
            component.provideWalletBalanceApi(ProfileDataSourceImpl(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider(),
                memberData = component.networkConfigComponent.memberData
            )
            ),
            component.provideAddonRepository(
                AddonRepository(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider(),
                memberData = component.networkConfigComponent.memberData
            )
            ),
            component.provideTransactionsGateway(
                WalletTransactionsRepository(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider(),
                memberData = component.networkConfigComponent.memberData
            )
            ),
            pageRepo = createPageRepo(),
            createLogger(),
            createBalanceRepository(),
            submitCartApi = component.provideCartSubmitRepository(
                CartSubmitRepository(
                networkGateway = createNetworkGateway(),
                headers = component.networkConfigComponent.soaHeaders,
                apiDomains = createConfigProvider(),
                memberData = component.networkConfigComponent.memberData
            )
            )
        )
        )
    }

    /**
     * Evaluated only when a session is first built, since both getters cache their result.
     */
    private fun buildPaymentEnvironment(): PaymentProcessorConfiguration.PaymentEnvironment =
        component.networkConfigComponent.paymentProcessorConfiguration.toEnvironment()

}
