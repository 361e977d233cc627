/*
 * Wires the application's object graph by hand. Each getter or method either builds its object
 * anew on every read, or, when wrapped in _scoped.get with a string key, builds it once and
 * returns that same instance afterward. Most network data sources are built from the same four
 * inputs (the scoped gateway, the SOA headers, a domains provider and member data) and then passed
 * through a provide function that exposes them under an interface type. Shared state lives only in
 * the scoped objects, chiefly the database, the pagination cache, the logger, the coroutine scope,
 * the session state holder and the chat manager. getRegistry, provideScreenModels and
 * trackingHooks build the presenter factories, background tasks and trackers from these pieces
 * each time they are called.
 */
package app.di3

import analytics.SnowplowEventTracker
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.evvelia.TeldetraCommunicationViewModel
import app.evvelia.TeldetraDetailsViewModel
import app.evvelia.TeldetraListViewModel
import app.evvelia.TeldetraListingViewModel
import app.evvelia.PlacesSearchViewModel
import app.evvelia.PostReviewViewModel
import app.evvelia.VerifyMobileNumberViewModel
import teldetra.TeldetraListingRepository
import teldetra.TeldetraListingRepositoryImpl
import app.call.audio.AudioCallSessionPresenter
import app.auth.MemberData
import app.wallet2.BalanceRepository
import app.wallet2.BalanceRepositoryImpl
import banner.ChatEventHandler
import app.webview.WebViewLauncherImpl
import app.call.session.AudioRouteManager
import app.call.session.ProximitySensorListener
import app.calls.TeldetraCallRepository
import app.campaign.network.CampaignApiImpl
import app.chat.session.ChatMessagesViewModel
import app.chat.session.SessionHistoryViewModel
import app.chat.ChatPresenter
import communication.session.SessionEventSource
import com.zaltedor.data.chat.ChatCache
import com.zaltedor.data.chat.ChatCacheImpl
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.communication_session.SessionRefreshSource
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.data.media.MediaManager
import com.zaltedor.data.media.DefaultMediaManager
import com.zaltedor.launchers.realtime_communications.SessionPermissionLauncher
import com.zaltedor.realtime_services.session.AppForegroundWatcher
import com.zaltedor.realtime_services.session.ForegroundStateTracker
import com.zaltedor.realtime_services.session.CommunicationSessionPresenter
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.realtime_services.session.SessionServiceImpl
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.google.android.libraries.places.api.net.PlacesClient
import app.session.CommSessionManager
import app.session.CometChatSessionManager
import app.module.config.ModuleConfig
import app.config4.ClearCacheWorker
import app.config4.ConfigStore
import app.datastore.DataStoreCounter
import app.coupon.ChatMessageHandler
import app.config.wallet.ConfigRepository
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import dbservice.ServiceLocator
import app.stats.PreferencesImpl
import teldetra.details.TeldetraDetailsRepository
import teldetra.details.TeldetraDetailsRepositoryImpl
import app.astrologers.remote.DetailDataSource
import app.dispatch.AppCoroutineDispatchers
import migration.download.DownloadLinkRepository
import migration.download.SocketClientWrapper
import migration.download.SocketConfig
import experiment2.ExperimentRepository
import experiment2.ExperimentRepositoryImpl
import app.experiments.repository.ExperimentsRepository
import app.experiments.repository.ExperimentsRepositoryImpl
import app.commerce.fetch.ReactionDataSource
import app.chat.session3.ChatHistoryRepository
import app.chat.session3.ConversationHistoryApi
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import launch.ActivityLauncher
import app.logging.AppLogger
import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent
import mvi.binding.Presenter
import api.config.MyConfigApi
import api.config.MyConfigApiImpl
import navigation.TeldetraFlowNavigator
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.network.HttpClientSource
import app.api.OtpClient
import page.cache.PageSource
import page.cache.PageSourceImpl
import pagination.DetailsStateCache
import pagination.ListingPaginationCache
import pagination.PaginationTracker
import app.navigation2.PaymentFlowNavigator
import places.repository.PlacesRepositoryImpl
import listing.repository.ReviewRatingRepositoryImpl
import app.config.ConfigHolder
import teldetra.repository.TeldetraRepositoryImpl
import app.review2.DataSourceFactory
import app.review2.ReviewApiClient
import app.review2.ReviewSubmitter
import app.sessionhistory.routing.SessionHistoryLauncherImpl
import app.chat.session2.SessionRepository
import app.chat.session2.SessionRepositoryImpl
import payments.wallet.WalletPaymentsLauncherImpl
import app.payment.keyboard.DefaultStateProvider
import app.payment.keyboard.StateProvider
import app.teldetra.db.AppDatabase
import app.teldetra.db.GlideImagePreloader
import app.teldetra.db.ImagePreloader
import app.teldetra.db.SessionDataSource
import async.task.SuspendUnitTask
import tracker.dispatch.TrackerNotifier
import snowplow.events.AstroSessionInfoTracker
import snowplow.events.ZaltedorClickTracker
import snowplow.events.ZaltedorPageTracker
import snowplow.events.EventTracker
import snowplow.events.SessionStateTracker
import db.transaction.TransactionRunner
import app.userdetails.ProfileDataSource
import app.userdetails.UserDetailsRepository
import userform.AdRepository
import userform.AdRepositoryType
import app.verify.mobile.VerifyMobileNumberRepositoryImpl
import video.playback.VideoPlaybackLauncherImpl
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.TransactionsGateway
import app.wallet.WalletTransactionsRepository
import wallet2.ProfileDataSourceImpl
import wallet2.WalletBalanceApi
import app.wallet3.ListingRepository
import app.wallet3.WalletRepositoryImpl
import app.navigation4.WebViewLauncher
import app.waittime.WaitTimeFetcher
import teldetra.remote.ListDataSource

/**
 * All four constructor arguments go straight to AppModule. Inside getters and methods, the name
 * networkGateway refers to the scoped HttpClientSource property declared below, not to the
 * constructor argument of the same name.
 */
class AppComponent(
    networkConfigAndCredentialsComponent: ModuleConfig,
    applicationContext: Context,
    networkGateway: HttpClientGateway,
    placesClient: PlacesClient
) : AppModule(networkConfigAndCredentialsComponent, applicationContext, networkGateway, placesClient), ScopedComponent {

    // Scoped instances are created once and kept under their qualified type name.
    private val registry = LazyMap()

    /**
     * Scoped, so every consumer that launches work on this scope shares one instance. Many scoped
     * objects below take it as an argument, so their first creation triggers this one.
     */
    val applicationCoroutineScope: CoroutineScope
        get() = _scoped.get("com.zaltedor.core.coroutines.ApplicationCoroutineScope") {
            // Runs only on the first read of the key; later reads return the cached scope.
            createCoroutineScope()
        }

    /**
     * Derived from the single holder in communicationSession2 and cached under its own key. It is
     * built once per component, even though the provide call would otherwise run on every read.
     */
    val communicationSessionStateHolder: CommunicationSessionStateHolder
        get() = _scoped.get("com.zaltedor.`data`.communication_session.CommunicationSessionStateHolder") {
            // Passing communicationSession2 ties this view to the same underlying state that
            // CommSessionManager, ProximitySensorListener and the other holder views observe.
            provideCommunicationSession(communicationSession2)
        }

    /**
     * Not scoped. Each read builds a new BalanceRepositoryImpl over the balance DAO of the one
     * shared database, so contentRepository, sessionCoordinator and provideBalanceTask each hold
     * their own instance.
     */
    private val pushRepository: BalanceRepository
        get() = provideBalanceRepository(BalanceRepositoryImpl(provideBalanceDao(zaltedorDb), dependencies))

    /**
     * Each read builds a fresh PageSourceImpl. Only the DAO's database and the pagination cache it
     * receives are shared with other consumers.
     */
    private val presenceTracker: PageSource
        get() = providePageSource(
            PageSourceImpl(
                dependencies,
                providePageDao(zaltedorDb),
                pageRepository
            )
        )

    /**
     * Cached under a key separate from communicationSessionStateHolder, although both wrap the
     * same communicationSession2. The chat presenter factory and sessionService therefore see the
     * same session state through a different type.
     */
    private val chatSessionHolder: SessionEventSource
        get() = _scoped.get("com.zaltedor.`data`.communication_session.ChatSessionHolder") {
            // Executes only on the first read, so later changes to what provideChatSessionHolder
            // returns would not reach an already cached instance.
            provideChatSessionHolder(communicationSession2)
        }

    /**
     * A new listing repository on every read. Its retry policy is also new (createRetryPolicy is
     * not scoped), while the pagination cache, logger, dispatchers and image preloader are the
     * shared scoped ones.
     */
    private val listRepository: TeldetraListingRepository
        get() = provideListingRepository(
            TeldetraListingRepositoryImpl(
                logger,
                provideListDataSource(
                    ListDataSource(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                dependencies,
                createRetryPolicy,
                pageRepository,
                imagePrefetcher,
                mediaRepository
            )
        )

    /**
     * Not scoped and expensive to build. Each read creates a DashboardRepositoryImpl along with
     * fresh config, reaction, profile, balance, analytics and experiment dependencies.
     * contentRepository is read several times in getRegistry and once more per session service or
     * session manager.
     */
    private val contentRepository: ConfigRepository
        get() = provideConfigRepository(
            DashboardRepositoryImpl(
                provideConfigFetcher(
                    ConfigFetcher(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                dependencies,
                mediaRepository,
                profileRepository,
                pushRepository,
                provideDashboardFeedApi(
                    ReactionDataSource(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                analyticsRepository,
                imagePrefetcher,
                experimentRepository(),
                applicationCoroutineScope
            )
        )

    /**
     * Single pagination cache for the component. The listing, details, wallet, chat history,
     * review and session history paths all read and write this same instance, and
     * providePaginationTask runs over it too.
     */
    private val pageRepository: ListingPaginationCache
        get() = _scoped.get("com.zaltedor.`data`.pagination.PageRepo") {
            // A plain constructor with no dependencies, so the first reader from any path creates
            // it.
            ListingPaginationCache()
        }

    /**
     * Each read builds the user details and profile data sources anew. The preferences object it
     * receives is the scoped zaltedorPreferences instance.
     */
    private val adRepository: AdRepositoryType
        get() = provideAdRepository(
            AdRepository(
                logger,
                provideUserDetailsRepository(
                    UserDetailsRepository(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                provideProfileDataSource(
                    ProfileDataSource(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                dependencies,
                zaltedorPreferences,
                mediaRepository
            )
        )

    /**
     * Scoped under the logger interface key, so every object built here logs through one instance.
     */
    private val logger: AppLogger
        get() = _scoped.get("com.zaltedor.core.misc.logging.ILogger") {
            // Whatever provideSettings returns is cached as the logger on the first read.
            provideSettings()
        }

    /**
     * Fresh per read. The post review factory and the session presenter factory each get their own
     * review submitter.
     */
    private val dataRepository: ReviewSubmitter
        get() = provideReviewSubmitter(
            ReviewApiClient(
                networkGateway,
                networkConfigComponent.soaHeaders,
                networkConfigProvider,
                networkConfigComponent.memberData
            )
        )

    /**
     * Overrides the AppModule member with a scoped instance, so every object in the graph receives
     * the same dispatcher set.
     */
    override val dependencies: AppCoroutineDispatchers
        get() = _scoped.get("com.zaltedor.core.AppCoroutineDispatchers") {
            // Built once on the first read of dependencies. Almost every getter reads
            // dependencies, so this runs early.
            provideDependencyContainer()
        }

    /**
     * Scoped, so all network data sources share one gateway. Because this property shadows the
     * constructor argument inside getters, every networkGateway argument below is this wrapped
     * instance.
     */
    private val networkGateway: HttpClientSource
        get() = _scoped.get("com.zaltedor.core.network.INetworkGateway") {
            // httpClientGateway is wrapped once, and the wrapper is what the whole graph uses.
            provideNetworkGateway(httpClientGateway)
        }

    /**
     * Two keys are involved. The implementation is cached under its own key, and the provided
     * wrapper is cached under ZaltedorPreferences, so repeated reads return the same wrapper over
     * the same PreferencesImpl.
     */
    private val zaltedorPreferences: SessionDataSource
        get() = _scoped.get("com.zaltedor.`data`.ZaltedorPreferences") {
            // The nested _scoped.get runs inside the outer initializer. It executes only when the
            // outer key is missing, and at most once itself.
            providePreferences(
                _scoped.get("com.zaltedor.`data`.data_store.ZaltedorPreferencesImpl") {
                    // Backed by the application context held by the module, not by any activity
                    // context.
                    PreferencesImpl(appContext)
                }
            )
        }

    /**
     * The DefaultMediaManager is cached, so its chat manager and state provider are fixed at first
     * creation. The provideMediaManager wrapper is applied on every call.
     */
    fun mediaManager(): MediaManager = provideMediaManager(
        _scoped.get("com.zaltedor.`data`.media.MediaManagerImpl") {
            // Creating this manager calls cometChatManager(), so the first mediaManager() call
            // also creates and caches the CometChat manager and, through it, the tracker manager.
            // eventSink is not scoped, so this manager keeps its own StateProvider instance.
            DefaultMediaManager(
                appContext,
                dependencies,
                applicationCoroutineScope,
                cometChatManager(),
                eventSink,
                logger
            )
        }
    )

    /**
     * Fresh config API per read. ChatMessagesViewModel's ConfigHolder gets one instance, and each
     * contentRepository build gets another.
     */
    private val analyticsRepository: MyConfigApi
        get() = provideMyConfigApi(
            MyConfigApiImpl(
                networkGateway,
                networkConfigComponent.soaHeaders,
                networkConfigProvider,
                networkConfigComponent.memberData
            )
        )

    /**
     * The repository is rebuilt on each read, but its DetailsStateCache is scoped under the
     * DetailRepo key. Every details repository instance therefore shares one details cache
     * alongside the shared pagination cache.
     */
    private val detailRepository: TeldetraDetailsRepository
        get() = provideDetailsRepository(
            TeldetraDetailsRepositoryImpl(
                logger,
                provideDetailDataSource(
                    DetailDataSource(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                dependencies,
                createRetryPolicy,
                pageRepository,
                _scoped.get("com.zaltedor.`data`.pagination.DetailRepo") {
                    // Created once; later detail repositories reuse it through the key lookup
                    // above.
                    DetailsStateCache()
                },
                mediaRepository
            )
        )

    /**
     * Rebuilt per read over the session DAO of the shared database. callRepository and
     * provideSessionTask each receive their own instance.
     */
    private val typingRepository: SessionRepository
        get() = provideSessionRepository(SessionRepositoryImpl(dependencies, provideSessionDao(zaltedorDb)))

    /**
     * Each read assembles a new wallet repository, with new addon, transaction, balance and
     * cart-submit sources. The logger, dispatchers and pagination cache are the scoped ones.
     */
    private val sessionCoordinator: ListingRepository
        get() = provideWalletRepository(
            WalletRepositoryImpl(
                dependencies,
                profileRepository,
                provideAddonRepository(
                    AddonRepository(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                reactionRepository,
                pageRepository,
                logger,
                pushRepository,
                provideCartSubmitRepository(
                    CartSubmitRepository(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                )
            )
        )

    /**
     * Fresh per read. sessionCoordinator and the session presenter factory each get a separate
     * gateway instance.
     */
    private val reactionRepository: TransactionsGateway
        get() = provideTransactionsGateway(
            WalletTransactionsRepository(
                networkGateway,
                networkConfigComponent.soaHeaders,
                networkConfigProvider,
                networkConfigComponent.memberData
            )
        )

    /**
     * Not scoped. chatService, sessionService and provideChatTask each receive a different
     * ChatCacheImpl over the same chat DAO.
     */
    private val chatDataSource: ChatCacheImpl
        get() = ChatCacheImpl(provideChatDao(zaltedorDb), dependencies)

    /**
     * A new ChatRepository on every read, used by chatUseCase and by each CommSessionManager. Its
     * CometChat manager and pagination cache are the scoped ones, while its chat cache and
     * StateProvider are new.
     */
    private val chatRepository: ChatRepository
        get() = ChatRepository(
            chatService,
            pageRepository,
            cometChatManager(),
            applicationCoroutineScope,
            dependencies,
            eventSink,
            networkConfigComponent.memberData
        )

    /**
     * Builds a new TeldetraRepositoryImpl per read. The listing repository, the details
     * repository and provideTeldetraTask each receive their own.
     */
    private val createRetryPolicy: TeldetraRepositoryImpl
        get() = TeldetraRepositoryImpl(
            dependencies,
            provideTeldetraDao(zaltedorDb),
            pageRepository
        )

    /**
     * The one underlying session state holder. Every holder view (communicationSessionStateHolder,
     * chatSessionHolder, refreshTriggerContainer, the call session holder) and stateHolder()
     * resolve to this instance.
     */
    private val communicationSession2: DefaultCommunicationSessionStateHolder
        get() = _scoped.get("com.zaltedor.`data`.communication_session.SessionStateHolder") {
            // Takes no dependencies, so reading it never triggers other scoped creations.
            DefaultCommunicationSessionStateHolder()
        }

    // A new provider on each access; it reads the domains anew on every call.
    private val networkConfigProvider: () -> ApiDomains
        get() = { networkConfigComponent.apiDomains }

    /**
     * Scoped, so every provide...Dao(zaltedorDb) call in this component is handed the same
     * AppDatabase instance.
     */
    private val zaltedorDb: AppDatabase
        get() = _scoped.get("com.zaltedor.`data`.ZaltedorDb") {
            // Both the factory and the database are cached under separate keys. A second read
            // skips both initializers.
            provideDatabase(
                _scoped.get("com.zaltedor.`data`.database.AndroidDatabaseFactory") {
                    // Built from the module's appContext, and only when the database key is first
                    // missed.
                    ServiceLocator(appContext)
                }
            )
        }

    /**
     * Not scoped. Each read wraps a new SnowplowEventTracker, so the four trackers built in
     * trackingHooks each get their own.
     */
    private val sessionGateway: analytics2.EventTracker
        get() = provideTrackingClient(SnowplowEventTracker(appContext))

    /**
     * Scoped wrapper over a scoped implementation. The listing repository, detail paths and
     * dashboard all preload images through one instance.
     */
    private val imagePrefetcher: ImagePreloader
        get() = _scoped.get("com.zaltedor.`data`.ImagePrefetcher") {
            // The outer key caches the provided interface, and the inner key caches the concrete
            // preloader it wraps.
            provideImagePreloader(
                _scoped.get("com.zaltedor.`data`.ImagePrefetcherImpl") {
                    // Constructed with appContext, only on first use.
                    GlideImagePreloader(appContext)
                }
            )
        }

    /**
     * Named placesCache, but it builds an ExperimentsRepositoryImpl over the experiments DAO, anew
     * on each read. experimentRepository() and provideExperimentsTask each get a separate one.
     */
    private val placesCache: ExperimentsRepository
        get() = provideExperimentsRepository(ExperimentsRepositoryImpl(provideExperimentsDao(zaltedorDb)))

    /**
     * Wraps a fresh ChatCacheImpl on each read, since chatDataSource is not scoped either.
     */
    private val chatService: ChatCache
        get() = provideChatCache(chatDataSource)

    /**
     * A new ChatHistoryRepository per read. The listing factory, chat messages factory and session
     * history factory each build one from the shared chat manager, logger and pagination cache.
     */
    private val callRepository: ConversationHistoryApi
        get() = provideConversationHistoryApi(
            ChatHistoryRepository(
                applicationCoroutineScope,
                dependencies,
                cometChatManager(),
                typingRepository,
                pageRepository,
                logger,
                networkConfigComponent.memberData
            )
        )

    /**
     * chatRepository is rebuilt first, so each read yields a call repository over a new
     * ChatRepository.
     */
    private val chatUseCase: TeldetraCallRepository
        get() = provideCallRepository(chatRepository)

    /**
     * Fresh per read. It is used by the dashboard and wallet repositories, each read giving a
     * separate instance.
     */
    private val profileRepository: WalletBalanceApi
        get() = provideWalletBalanceApi(
            ProfileDataSourceImpl(
                networkGateway,
                networkConfigComponent.soaHeaders,
                networkConfigProvider,
                networkConfigComponent.memberData
            )
        )

    /**
     * Not cached: each consumer gets a separate config store over the config DAO.
     */
    private val mediaRepository: ConfigStore
        get() = provideConfigStore(app.config4.ConfigRepository(dependencies, provideConfigDao(zaltedorDb)))

    /**
     * The concrete tracker is scoped once under the Impl key. Both appForegroundWatcher and
     * createSessionScreenWatcher wrap this same ForegroundStateTracker.
     */
    private fun createAppForegroundWatcherImpl(): ForegroundStateTracker =
        _scoped.get("com.zaltedor.realtime_services.session.AppForegroundWatcherImpl") {
            // Requires the application scope, dispatchers and logger. Its first call therefore
            // creates those too if they are not cached yet.
            ForegroundStateTracker(applicationCoroutineScope, dependencies, appContext, logger)
        }

    /**
     * Cached under its own key. After the first call, the wrapper and its underlying tracker stay
     * fixed.
     */
    private fun appForegroundWatcher(): AppForegroundWatcher =
        _scoped.get("com.zaltedor.realtime_services.session.AppForegroundWatcher") {
            // Shares its ForegroundStateTracker with the session screen watcher, so app and screen
            // foreground state come from one source.
            provideAppForegroundWatcher(createAppForegroundWatcherImpl())
        }

    /**
     * Scoped separately from appForegroundWatcher but built over the same underlying tracker
     * instance.
     */
    private fun createSessionScreenWatcher(): SessionScreenForegroundWatcher =
        _scoped.get("com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher") {
            // If this runs first, it is the one that creates and caches the shared
            // ForegroundStateTracker.
            provideSessionScreenWatcher(createAppForegroundWatcherImpl())
        }

    /**
     * Each read returns a new lambda, and each invocation builds a new CommSessionManager for the
     * given params. The chat manager, state holder and both watchers are the shared scoped ones,
     * while chatRepository, chatService, the wait time fetcher and contentRepository are new per
     * invocation.
     */
    val sessionInitializerFactory: (SessionParams.Initialize) -> CommSessionManager
        get() = { initParams: SessionParams.Initialize ->
            CommSessionManager(
                dependencies,
                cometChatManager(),
                chatRepository,
                chatService,
                logger,
                communicationSession2,
                provideWaitTimeFetcher(
                    WaitTimeFetcher(
                        networkConfigComponent.memberData,
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider
                    )
                ),
                networkConfigComponent.memberData,
                contentRepository,
                appForegroundWatcher(),
                createSessionScreenWatcher(),
                eventSink,
                initParams
            )
        }

    /**
     * A new payments launcher on each read. sessionService receives one through this getter.
     */
    override val navigator: PaymentFlowNavigator
        get() = providePaymentFlowNavigator(WalletPaymentsLauncherImpl())

    /**
     * A new web view launcher on each read.
     */
    override val launcher: WebViewLauncher
        get() = provideWebViewLauncher(WebViewLauncherImpl())

    /**
     * Returns the provider function itself, not its value, so callers read member data when they
     * invoke it.
     */
    override fun memberDataProvider(): () -> MemberData = networkConfigComponent.memberData

    /**
     * Not scoped. Each read builds a full SessionServiceImpl with a new chat cache, wallet
     * repository and dashboard repository. The scoped parts are the application scope, logger,
     * session holder, both watchers, the audio route manager and the tracker manager.
     */
    private val sessionService: SessionServiceImpl
        get() = SessionServiceImpl(
            applicationCoroutineScope,
            dependencies,
            notificationManager(),
            logger,
            chatDataSource,
            chatSessionHolder,
            appForegroundWatcher(),
            createSessionScreenWatcher(),
            _scoped.get("com.zaltedor.realtime_services.session.SessionAudioManager") {
                // Cached under the SessionAudioManager key, so every SessionServiceImpl built here
                // shares one audio route manager.
                AudioRouteManager(appContext, applicationCoroutineScope)
            },
            sessionCoordinator,
            contentRepository,
            trackerManager(),
            navigator,
            activityLauncher(),
            { initParams ->
                ProximitySensorListener(
                    appContext,
                    communicationSession2,
                    initParams
                )
            },
            sessionInitializerFactory
        )

    /**
     * Not scoped. Each read wraps a new DefaultStateProvider, so each consumer of eventSink holds
     * its own state provider.
     */
    private val eventSink: StateProvider
        get() = provideStateProvider(DefaultStateProvider())

    /**
     * Rebuilt per read. The listing factory and communication factory each receive a separate
     * wrapper and config.
     */
    private val socketClient: DownloadLinkRepository
        get() = provideDownloadLinkRepository(
            SocketClientWrapper(
                provideSocketConfig(
                    SocketConfig(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                )
            )
        )

    /**
     * Backs ScopedComponent with the registry field, so every scoped lookup in this class goes
     * through one LazyMap.
     */
    override val _scoped: LazyMap
        get() = registry

    /**
     * Scoped under the interface key with the concrete manager under its own key. mediaManager,
     * chatRepository, callRepository and CommSessionManager all receive this one manager.
     */
    override fun cometChatManager(): CometChatManager =
        _scoped.get("com.zaltedor.`data`.communication_session.CometChatManager") {
            // The outer initializer runs only on the first call. The nested inner lookup means the
            // concrete manager is also created at most once.
            provideCometChatManager(
                _scoped.get("com.zaltedor.realtime_services.cometchat.CometChatManagerImpl") {
                    // Building this calls trackerManager(), so the first CometChat manager
                    // creation also creates and caches the tracker manager and its trackers.
                    CometChatSessionManager(
                        appContext,
                        dependencies,
                        applicationCoroutineScope,
                        logger,
                        communicationSession2,
                        networkConfigComponent.cometChatCredentials,
                        networkConfigComponent.soaHeaders,
                        trackerManager()
                    )
                }
            )
        }

    /**
     * Asks getNotificationHelper afresh on every call; the result is not cached here.
     */
    override fun notificationManager(): NotificationManagerCompat = getNotificationHelper(appContext)

    /**
     * Wraps a new SessionPermissionLauncher per call.
     */
    override fun sessionPermissionHelper(): SessionPermissionHelper =
        provideRealtimeCommunicationRoute(SessionPermissionLauncher())

    /**
     * Not scoped. Each call builds a new ExperimentRepositoryImpl with its own campaign API and
     * experiments repository, so contentRepository, the listing factory's two handlers and the
     * list factory each receive a different one.
     */
    override fun experimentRepository(): ExperimentRepository =
        provideExperimentRepository(
            ExperimentRepositoryImpl(
                applicationCoroutineScope,
                provideCampaignApi(
                    CampaignApiImpl(
                        networkGateway,
                        networkConfigComponent.soaHeaders,
                        networkConfigProvider,
                        networkConfigComponent.memberData
                    )
                ),
                placesCache
            )
        )

    /**
     * Exposes the raw holder, the same instance that every holder view and the session presenter
     * factory wrap.
     */
    override fun stateHolder(): DefaultCommunicationSessionStateHolder = communicationSession2

    /**
     * Scoped, so trackingHooks() runs only on the first call. The tracker set and its tracking
     * clients are then fixed for the life of the component.
     */
    override fun trackerManager(): TrackerNotifier = _scoped.get("com.zaltedor.tracking.TrackerManager") {
        // Builds the notifier from the four trackers and the application scope.
        TrackerNotifier(trackingHooks(), applicationCoroutineScope)
    }

    /**
     * A new navigator wrapped per call.
     */
    override fun activityLauncher(): ActivityLauncher = provideActivityLauncher(TeldetraFlowNavigator())

    /**
     * Returns a new SessionServiceImpl each time, since sessionService is a non-scoped getter.
     */
    override fun createSessionService(): SessionServiceImpl = sessionService

    /**
     * A new video playback launcher per call.
     */
    override fun videoPlaybackLauncher(): VideoPlaybackLauncher =
        provideVideoPlaybackLauncher(VideoPlaybackLauncherImpl())

    /**
     * Scoped. The controller keeps the MediaManager wrapper returned by the first mediaManager()
     * call, around the cached DefaultMediaManager.
     */
    override fun audioPlayerController(): AudioPlayerController =
        _scoped.get("com.zaltedor.`data`.media.AudioPlayerController") {
            // Creating this also forces creation of the media manager and, through it, the
            // CometChat manager if they do not exist yet.
            AudioPlayerController(
                appContext,
                dependencies,
                applicationCoroutineScope,
                mediaManager(),
                networkGateway,
                logger
            )
        }

    /**
     * Another view over communicationSession2, cached under its own key. Refresh triggers act on
     * the same state the other holder views expose.
     */
    override fun refreshTriggerContainer(): SessionRefreshSource =
        _scoped.get("com.zaltedor.`data`.communication_session.RefreshTriggerContainer") {
            // Runs once on the first call to refreshTriggerContainer.
            provideCommunicationStateHolderRefresh(communicationSession2)
        }

    /**
     * A new launcher wrapped per call.
     */
    override fun sessionHistoryLauncher(): SessionHistoryLauncher =
        provideSessionHistoryLauncher(SessionHistoryLauncherImpl())

    /**
     * Each call builds a new map and new factories, together with every non-scoped repository they
     * need. Callers that keep the map keep those instances.
     */
    override fun getRegistry(): Map<KClass<*>, Presenter.PresenterFactory> {
        // The keys come from the providePairFor... functions. mapOf keeps the last value if two
        // pairs return the same key.
        return mapOf(
            providePairForTeldetraListing(
                TeldetraListingViewModel.ViewModelFactory(
                    dependencies,
                    logger,
                    listRepository,
                    pageRepository,
                    PaginationTracker(),
                    sessionCoordinator,
                    contentRepository,
                    callRepository,
                    trackerManager(),
                    ChatEventHandler(
                        provideDataStoreCounter(DataStoreCounter(zaltedorPreferences)),
                        contentRepository,
                        experimentRepository()
                    ),
                    ChatMessageHandler(contentRepository, experimentRepository(), zaltedorPreferences),
                    socketClient
                )
            ),
            providePairForTeldetraDetails(
                TeldetraDetailsViewModel.ViewModelFactory(
                    dependencies,
                    logger,
                    detailRepository,
                    provideReviewRatingRepository(
                        ReviewRatingRepositoryImpl(
                            logger,
                            provideReviewDataSource(
                                DataSourceFactory(
                                    networkGateway,
                                    networkConfigComponent.soaHeaders,
                                    networkConfigProvider,
                                    networkConfigComponent.memberData
                                )
                            ),
                            dependencies,
                            presenceTracker,
                            pageRepository
                        )
                    ),
                    pageRepository,
                    PaginationTracker(),
                    trackerManager()
                )
            ),
            providePairForTeldetraCommunication(
                TeldetraCommunicationViewModel.ViewModelFactory(
                    dependencies,
                    logger,
                    contentRepository,
                    listRepository,
                    detailRepository,
                    adRepository,
                    communicationSessionStateHolder,
                    trackerManager(),
                    sessionCoordinator,
                    socketClient
                )
            ),
            providePairForPostReview(
                PostReviewViewModel.DataModule(
                    dependencies,
                    logger,
                    dataRepository,
                    trackerManager()
                )
            ),
            providePairForTeldetraList(
                TeldetraListViewModel.ReactionModule(
                    dependencies,
                    logger,
                    contentRepository,
                    experimentRepository()
                )
            ),
            providePairForPlacesSearch(
                PlacesSearchViewModel.Factory(
                    dependencies,
                    logger,
                    adRepository,
                    networkConfigComponent.memberData,
                    PlacesRepositoryImpl(
                        dependencies,
                        _scoped.get("com.zaltedor.`data`.places.api.IPlacesAPI") {
                            // The places API wrapper and its implementation are cached under
                            // separate keys. Each places search factory built here gets a new
                            // PlacesRepositoryImpl over the same scoped API.
                            providePlacesApi(
                                _scoped.get("com.zaltedor.`data`.places_api.PlacesAPIImpl") {
                                    // Fully qualified because a different PlacesRepositoryImpl
                                    // from places.repository is imported. This one is the
                                    // implementation built around placesClient.
                                    app.places.PlacesRepositoryImpl(placesClient)
                                }
                            )
                        }
                    )
                )
            ),
            providePairForVerifyMobileNumber(
                VerifyMobileNumberViewModel.VerifyMobileNumberViewModelFactory(
                    dependencies,
                    logger,
                    provideVerifyMobileNumberRepository(
                        VerifyMobileNumberRepositoryImpl(
                            provideOtpClient(
                                OtpClient(
                                    networkGateway,
                                    networkConfigComponent.soaHeaders,
                                    networkConfigProvider,
                                    networkConfigComponent.memberData
                                )
                            )
                        )
                    )
                )
            ),
            providePairForChatMessages(
                ChatMessagesViewModel.VideoCallController(
                    dependencies,
                    logger,
                    chatUseCase,
                    detailRepository,
                    networkConfigComponent.memberData,
                    contentRepository,
                    eventSink,
                    callRepository,
                    provideConfigHolder(ConfigHolder(analyticsRepository))
                )
            ),
            providePairForSessionHistory(
                SessionHistoryViewModel.CallController(
                    dependencies,
                    logger,
                    callRepository,
                    pageRepository,
                    PaginationTracker()
                )
            ),
            providePairForAudioCallSession(
                AudioCallSessionPresenter.AudioCallSessionPresenterFactory(
                    dependencies,
                    logger,
                    _scoped.get("com.zaltedor.`data`.communication_session.CallSessionStateHolder") {
                        // Cached once under the CallSessionStateHolder key. Audio call presenter
                        // factories from later getRegistry calls share the same view over
                        // communicationSession2.
                        provideCallSessionStateHolder(communicationSession2)
                    }
                )
            ),
            providePairForChat(
                ChatPresenter.NotificationController(
                    dependencies,
                    logger,
                    chatUseCase,
                    chatSessionHolder,
                    eventSink,
                    networkConfigComponent.memberData,
                    mediaManager(),
                    trackerManager()
                )
            ),
            providePairForSession(
                CommunicationSessionPresenter.SessionServiceFactory(
                    dependencies,
                    logger,
                    communicationSession2,
                    dataRepository,
                    reactionRepository,
                    contentRepository,
                    trackerManager()
                )
            )
        )
    }

    /**
     * Returns the same cached instance as communicationSessionStateHolder, not a new holder.
     */
    override val sessionStateHolder: CommunicationSessionStateHolder get() = communicationSessionStateHolder

    /**
     * Each call builds a fresh set of tasks over fresh repositories. Only the database,
     * dispatchers and pagination cache are shared with the rest of the graph.
     */
    override fun provideScreenModels(): Set<SuspendUnitTask> {
        // setOf drops elements that compare equal, so the result can hold fewer than nine tasks if
        // any two are equal.
        return setOf(
            provideTransactionTask(
                provideTransactionRunner(TransactionRunner(dependencies, provideTransactionDao(zaltedorDb)))
            ),
            provideTeldetraTask(createRetryPolicy),
            provideChatTask(chatDataSource),
            provideConfigTask(
                provideClearCacheWorker(
                    ClearCacheWorker(
                        dependencies,
                        provideClearCacheQueries(zaltedorDb)
                    )
                )
            ),
            provideExperimentsTask(placesCache),
            provideBalanceTask(pushRepository),
            providePageTask(presenceTracker),
            provideSessionTask(typingRepository),
            providePaginationTask(pageRepository)
        )
    }

    /**
     * Public and not scoped. A direct call builds four new trackers with four new tracking
     * clients, separate from the set held by the scoped tracker manager.
     */
    fun trackingHooks(): Set<EventTracker<*>> {
        // The session info tracker is the only one of the four that also receives the SOA headers.
        return setOf(
            provideClickTracker(
                ZaltedorClickTracker(
                    sessionGateway,
                    networkConfigComponent.memberData
                )
            ),
            provideSessionInfoTracker(
                AstroSessionInfoTracker(
                    sessionGateway,
                    networkConfigComponent.soaHeaders,
                    networkConfigComponent.memberData
                )
            ),
            providePageTracker(
                ZaltedorPageTracker(
                    sessionGateway,
                    networkConfigComponent.memberData
                )
            ),
            provideSessionStateTracker(
                SessionStateTracker(
                    sessionGateway,
                    networkConfigComponent.memberData
                )
            )
        )
    }
}
