/*
 * Binds the astro module's implementations to the interfaces their users take, on an abstract
 * class that a concrete subclass completes. The constructor's values fill the properties
 * ApplicationDependencies declares. The abstract members name the objects the subclass must
 * supply, and each one-line provide function returns its argument unchanged, only widening its
 * static type. Several bindings chain: a concrete class is bound to an interface, and that
 * interface is bound again either to SuspendUnitTask for the start-up set or into a class-keyed
 * pair for the presenter registry.
 */
package app.di3

import analytics.SnowplowEventTracker
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import api.config.MyConfigApi
import api.config.MyConfigApiImpl
import app.api.ApiService
import app.api.OtpClient
import app.astrologers.remote.DetailDataSource
import app.astrologers.remote.TeldetraDetailsApi
import app.auth.MemberData
import app.call.audio.AudioCallSessionPresenter
import app.calls.TeldetraCallRepository
import app.campaign.network.CampaignApi
import app.campaign.network.CampaignApiImpl
import app.chat.ChatPresenter
import app.chat.session.ChatMessagesViewModel
import app.chat.session.SessionHistoryViewModel
import app.chat.session2.SessionRepository
import app.chat.session2.SessionRepositoryImpl
import app.chat.session3.ChatHistoryRepository
import app.chat.session3.ConversationHistoryApi
import app.commerce.fetch.AdBannerApi
import app.config.ConfigHolder
import app.config.ConfigProvider
import app.config.wallet.ConfigRepository
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import app.config3.ConfigService
import app.config4.ClearCacheTask
import app.config4.ClearCacheWorker
import app.config4.ConfigStore
import app.datastore.CounterSource
import app.datastore.DataStoreCounter
import app.evvelia.PlacesSearchViewModel
import app.evvelia.PostReviewViewModel
import app.evvelia.TeldetraCommunicationViewModel
import app.evvelia.TeldetraDetailsViewModel
import app.evvelia.TeldetraListViewModel
import app.evvelia.TeldetraListingViewModel
import app.evvelia.VerifyMobileNumberViewModel
import app.experiments.repository.ExperimentsRepository
import app.experiments.repository.ExperimentsRepositoryImpl
import app.module.config.ModuleConfig
import app.module.config.ModuleDependencies
import app.navigation2.PaymentFlowNavigator
import app.network.HttpClientGateway
import app.network.HttpClientSource
import app.payment.keyboard.DefaultStateProvider
import app.payment.keyboard.StateProvider
import app.review2.DataSourceFactory
import app.review2.ReviewApiClient
import app.review2.ReviewPageFetcher
import app.review2.ReviewSubmitter
import app.session.CometChatSessionManager
import app.sessionhistory.routing.SessionHistoryLauncherImpl
import app.stats.PreferencesImpl
import app.teldetra.db.AdBannerQueries
import app.teldetra.db.AppDatabase
import app.teldetra.db.BalanceQueries
import app.teldetra.db.ChatMessageQueries
import app.teldetra.db.CoreDataQueries
import app.teldetra.db.ExperimentsQueries
import app.teldetra.db.GlideImagePreloader
import app.teldetra.db.ImagePreloader
import app.teldetra.db.ReviewRatingsQueries
import app.teldetra.db.SessionDataSource
import app.teldetra.db.SessionHistoryQueries
import app.teldetra.db.TeldetraQueries
import app.teldetra.db.ZalvaraDataQueries
import app.userdetails.ProfileDataSource
import app.userdetails.UserDetailsProvider
import app.userdetails.UserDetailsRepository
import app.userdetails.UserFormApi
import app.verify.mobile.VerifyMobileNumberRepository
import app.verify.mobile.VerifyMobileNumberRepositoryImpl
import app.waittime.WaitTimeFetcher
import app.waittime.WaitTimeService
import app.wallet.AddonRepository
import app.wallet.AddonsSource
import app.wallet.CartCheckoutService
import app.wallet.CartSubmitRepository
import app.wallet.TransactionsGateway
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.ListingRepository
import app.wallet3.WalletRepositoryImpl
import app.webview.WebViewLauncherImpl
import async.task.SuspendUnitTask
import com.google.android.libraries.places.api.net.PlacesClient
import com.zaltedor.data.chat.ChatCache
import com.zaltedor.data.chat.ChatCacheImpl
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.communication_session.CallSessionStateHolder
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
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import communication.session.SessionEventSource
import db.transaction.TransactionRunner
import db.transaction.TransactionTask
import dbservice.ServiceLocator
import experiment2.ExperimentRepository
import experiment2.ExperimentRepositoryImpl
import app.commerce.fetch.ReactionDataSource
import kotlin.reflect.KClass
import launch.ActivityLauncher
import listing.repository.ReviewRatingRepositoryImpl
import migration.download.DownloadLinkApi
import migration.download.DownloadLinkRepository
import migration.download.SocketClientWrapper
import migration.download.SocketConfig
import mvi.binding.Presenter
import navigation.TeldetraFlowNavigator
import page.cache.PageSource
import page.cache.PageSourceImpl
import pagination.ListingPaginationCache
import payments.wallet.WalletPaymentsLauncherImpl
import places.PlaceRepository
import snowplow.events.AstroSessionInfoTracker
import snowplow.events.EventTracker
import snowplow.events.SessionStateTracker
import snowplow.events.ZaltedorClickTracker
import snowplow.events.ZaltedorPageTracker
import teldetra.TeldetraListingRepository
import teldetra.TeldetraListingRepositoryImpl
import teldetra.details.TeldetraDetailsRepository
import teldetra.details.TeldetraDetailsRepositoryImpl
import teldetra.remote.ListDataSource
import teldetra.remote.TeldetraListingApi
import teldetra.repository.TeldetraRepository
import teldetra.repository.TeldetraRepositoryImpl
import tracker.dispatch.TrackerNotifier
import util.cache.CacheProvider
import util.cache.ComputeCache
import userform.AdRepository
import userform.AdRepositoryType
import video.playback.VideoPlaybackLauncherImpl
import app.navigation4.WebViewLauncher
import wallet2.ProfileDataSourceImpl
import wallet2.WalletBalanceApi

/**
 * The astro module's component as written: what it is built over (the module config, the
 * application context, the HTTP gateway, the Places client), the objects it hands out, and how each
 * implementation is bound to the type its users take. AppComponent builds the graph from these.
 */
abstract class AppModule(
    override val networkConfigComponent: ModuleConfig,
    override val appContext: Context,
    override val httpClientGateway: HttpClientGateway,
    val placesClient: PlacesClient
) : ApplicationDependencies, ModuleDependencies, CacheProvider {

    /** What the payment page components cache app-wide (logger, HTTP gateway, database, page cache). */
    override val cache: ComputeCache = ComputeCache()

    /**
     * Abstract, so a concrete subclass must supply it. providePaymentFlowNavigator below is the
     * binding that maps WalletPaymentsLauncherImpl to this same type.
     */
    abstract val navigator: PaymentFlowNavigator
    /**
     * Also left to the subclass. provideWebViewLauncher below maps WebViewLauncherImpl to this
     * type.
     */
    abstract val launcher: WebViewLauncher
    /**
     * Returns a function rather than a MemberData, so a caller gets member data by invoking it
     * when needed instead of holding a value captured at injection.
     */
    abstract fun memberDataProvider(): () -> MemberData
    /**
     * provideCometChatManager below produces this same type from CometChatSessionManager. This
     * accessor leaves it to the subclass to hand one out.
     */
    abstract fun cometChatManager(): CometChatManager
    /**
     * Takes no context, unlike getNotificationHelper, so the subclass decides which context backs
     * the manager it returns.
     */
    abstract fun notificationManager(): NotificationManagerCompat
    abstract fun sessionPermissionHelper(): SessionPermissionHelper
    /**
     * This is experiment2.ExperimentRepository, not the app.experiments ExperimentsRepository
     * bound further down. The names differ by one letter, but they are separate types with
     * separate bindings.
     */
    abstract fun experimentRepository(): ExperimentRepository
    /**
     * Returns the concrete holder. The four provide functions that take it return that same
     * reference typed as CommunicationSessionStateHolder, SessionEventSource, SessionRefreshSource
     * or CallSessionStateHolder, without copying.
     */
    abstract fun stateHolder(): DefaultCommunicationSessionStateHolder
    /**
     * Redeclared abstract so this class still meets ApplicationDependencies.trackerManager while
     * leaving the notifier to the subclass.
     */
    abstract override fun trackerManager(): TrackerNotifier
    /**
     * provideActivityLauncher below builds this type from TeldetraFlowNavigator.
     */
    abstract fun activityLauncher(): ActivityLauncher
    abstract fun videoPlaybackLauncher(): VideoPlaybackLauncher
    abstract fun audioPlayerController(): AudioPlayerController
    /**
     * provideCommunicationStateHolderRefresh also yields this type, from the session state holder.
     * A subclass that returns that holder here keeps both paths on one object.
     */
    abstract fun refreshTriggerContainer(): SessionRefreshSource
    abstract fun sessionHistoryLauncher(): SessionHistoryLauncher
    /**
     * Keys are presenter classes and values are their factories. The pair providers at the end
     * produce entries of exactly this key and value type, twelve of them, each with a different
     * key. Map.get on a class with no entry returns null.
     */
    abstract fun getRegistry(): Map<KClass<*>, Presenter.PresenterFactory>

    /**
     * Wraps the given context's notification service with NotificationManagerCompat.from. Each
     * call builds a new wrapper, and this class does not keep it in cache.
     */
    fun getNotificationHelper(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Calls the locator's build on every call. Whether the app ends up with one database depends
     * on how often the graph calls this, not on this method.
     */
    override fun provideDatabase(factory: ServiceLocator): AppDatabase = factory.build()

    /**
     * Returns the gateway passed in, not the httpClientGateway property. The two are the same
     * object only when the caller passes that property.
     */
    override fun provideNetworkGateway(gateway: HttpClientGateway): HttpClientSource = gateway

    // The database's query groups, each handed to the repository over its table.
    override fun provideBalanceDao(db: AppDatabase): BalanceQueries = db.balanceQueries
    /**
     * Returns the review ratings query group, read from the given database's property. Like the
     * rest of this group, it opens nothing itself, and every query group comes from whichever
     * database the caller passes.
     */
    fun providePageDao(db: AppDatabase): ReviewRatingsQueries = db.reviewRatingsQueries
    fun provideSessionDao(db: AppDatabase): SessionHistoryQueries = db.sessionHistoryQueries
    fun provideChatDao(db: AppDatabase): ChatMessageQueries = db.chatMessageQueries
    fun provideTeldetraDao(db: AppDatabase): TeldetraQueries = db.teldetraQueries
    fun provideExperimentsDao(db: AppDatabase): ExperimentsQueries = db.experimentsQueries
    fun provideConfigDao(db: AppDatabase): CoreDataQueries = db.coreDataQueries
    /**
     * Returns the ad banner query group; callers get AdBannerQueries, whatever the function is
     * called.
     */
    fun provideTransactionDao(db: AppDatabase): AdBannerQueries = db.adBannerQueries
    fun provideClearCacheQueries(db: AppDatabase): ZalvaraDataQueries = db.zalvaraDataQueries

    // The session state holder under each of the types its users take.
    fun provideCommunicationSession(holder: DefaultCommunicationSessionStateHolder): CommunicationSessionStateHolder = holder
    /**
     * Given one holder, this view, the refresh view and the call view below are all that one
     * object. State pushed through any of the four types is therefore seen through the others.
     */
    fun provideChatSessionHolder(holder: DefaultCommunicationSessionStateHolder): SessionEventSource = holder
    fun provideCommunicationStateHolderRefresh(holder: DefaultCommunicationSessionStateHolder): SessionRefreshSource = holder
    fun provideCallSessionStateHolder(holder: DefaultCommunicationSessionStateHolder): CallSessionStateHolder = holder

    // Repositories and network sources, each under its interface.
    override fun provideBalanceRepository(repository: BalanceRepositoryImpl): BalanceRepository = repository
    fun providePageSource(source: PageSourceImpl): PageSource = source
    fun provideListingRepository(repository: TeldetraListingRepositoryImpl): TeldetraListingRepository = repository
    /**
     * Here the data source is the implementation and the Api type is what users inject.
     * provideDetailDataSource below binds in the same direction.
     */
    fun provideListDataSource(source: ListDataSource): TeldetraListingApi = source
    fun provideConfigRepository(repository: DashboardRepositoryImpl): ConfigRepository = repository
    /**
     * internal: only code in the same Kotlin module can call this binding. The same holds for
     * every other internal provider in this class.
     */
    internal fun provideConfigFetcher(fetcher: ConfigFetcher): ConfigService = fetcher
    fun provideDashboardFeedApi(api: ReactionDataSource): AdBannerApi = api
    fun provideAdRepository(repository: AdRepository): AdRepositoryType = repository
    fun provideUserDetailsRepository(repository: UserDetailsRepository): UserFormApi = repository
    /**
     * This ProfileDataSource is app.userdetails', bound as UserDetailsProvider.
     * wallet2.ProfileDataSourceImpl is a different class, bound below as WalletBalanceApi.
     */
    fun provideProfileDataSource(source: ProfileDataSource): UserDetailsProvider = source
    fun provideReviewSubmitter(client: ReviewApiClient): ReviewSubmitter = client
    /**
     * The preferences implementation is also what users get when they ask for SessionDataSource.
     */
    fun providePreferences(preferences: PreferencesImpl): SessionDataSource = preferences
    fun provideMediaManager(manager: DefaultMediaManager): MediaManager = manager
    fun provideMyConfigApi(api: MyConfigApiImpl): MyConfigApi = api
    fun provideDetailsRepository(repository: TeldetraDetailsRepositoryImpl): TeldetraDetailsRepository = repository
    fun provideDetailDataSource(source: DetailDataSource): TeldetraDetailsApi = source
    internal fun provideSessionRepository(repository: SessionRepositoryImpl): SessionRepository = repository
    override fun provideWalletRepository(repository: WalletRepositoryImpl): ListingRepository = repository
    override fun provideAddonRepository(repository: AddonRepository): AddonsSource = repository
    override fun provideCartSubmitRepository(repository: CartSubmitRepository): CartCheckoutService = repository
    override fun provideTransactionsGateway(repository: WalletTransactionsRepository): TransactionsGateway = repository
    /**
     * Written fully qualified because the simple name EventTracker already means the imported
     * snowplow.events.EventTracker. That is the generic type the tracker providers below return.
     */
    fun provideTrackingClient(tracker: SnowplowEventTracker): analytics2.EventTracker = tracker
    fun provideImagePreloader(preloader: GlideImagePreloader): ImagePreloader = preloader
    /**
     * This is the app.experiments type, which provideExperimentsTask then also turns into a
     * start-up task.
     */
    fun provideExperimentsRepository(repository: ExperimentsRepositoryImpl): ExperimentsRepository = repository
    fun provideConversationHistoryApi(repository: ChatHistoryRepository): ConversationHistoryApi = repository
    fun provideCallRepository(repository: ChatRepository): TeldetraCallRepository = repository
    /**
     * provideChatTask exposes this same cache as a SuspendUnitTask, so the cache also joins the
     * start-up set.
     */
    fun provideChatCache(cache: ChatCacheImpl): ChatCache = cache
    override fun provideWalletBalanceApi(source: ProfileDataSourceImpl): WalletBalanceApi = source
    /**
     * Fully qualified to keep app.config4.ConfigRepository apart from the imported
     * app.config.wallet.ConfigRepository used by provideConfigRepository.
     */
    internal fun provideConfigStore(store: app.config4.ConfigRepository): ConfigStore = store
    fun provideWaitTimeFetcher(fetcher: WaitTimeFetcher): WaitTimeService = fetcher
    fun provideStateProvider(provider: DefaultStateProvider): StateProvider = provider
    fun provideDownloadLinkRepository(client: SocketClientWrapper): DownloadLinkRepository = client
    fun provideSocketConfig(config: SocketConfig): DownloadLinkApi = config
    fun provideCometChatManager(manager: CometChatSessionManager): CometChatManager = manager
    /**
     * Provides experiment2.ExperimentRepository, the type the abstract experimentRepository
     * accessor returns. Injecting ExperimentsRepository instead resolves the other binding.
     */
    fun provideExperimentRepository(repository: ExperimentRepositoryImpl): ExperimentRepository = repository
    fun provideCampaignApi(api: CampaignApiImpl): CampaignApi = api
    /**
     * Qualified because the simple name ListingRepository already means
     * app.wallet3.ListingRepository, the return type of provideWalletRepository.
     */
    fun provideReviewRatingRepository(repository: ReviewRatingRepositoryImpl): listing.repository.ListingRepository = repository
    fun provideReviewDataSource(source: DataSourceFactory): ReviewPageFetcher = source
    fun provideDataStoreCounter(counter: DataStoreCounter): CounterSource = counter
    fun providePlacesApi(api: app.places.PlacesRepositoryImpl): PlaceRepository = api
    fun provideVerifyMobileNumberRepository(repository: VerifyMobileNumberRepositoryImpl): VerifyMobileNumberRepository = repository
    /**
     * OtpClient is what users receive when they inject ApiService.
     */
    fun provideOtpClient(client: OtpClient): ApiService = client
    fun provideConfigHolder(holder: ConfigHolder): ConfigProvider = holder
    /**
     * Binds TransactionRunner as TransactionTask, and provideTransactionTask lifts that to
     * SuspendUnitTask. The runner therefore reaches the start-up set through two bindings.
     */
    fun provideTransactionRunner(runner: TransactionRunner): TransactionTask = runner
    /**
     * Same two-step chain for cache clearing: ClearCacheWorker becomes ClearCacheTask here, then
     * SuspendUnitTask in provideConfigTask.
     */
    internal fun provideClearCacheWorker(worker: ClearCacheWorker): ClearCacheTask = worker

    // Watchers, launchers and navigators.
    fun provideAppForegroundWatcher(tracker: ForegroundStateTracker): AppForegroundWatcher = tracker
    /**
     * One ForegroundStateTracker serves both as the app foreground watcher and as the session
     * screen watcher. When one instance is passed, both watchers read the same state.
     */
    fun provideSessionScreenWatcher(tracker: ForegroundStateTracker): SessionScreenForegroundWatcher = tracker
    fun providePaymentFlowNavigator(launcher: WalletPaymentsLauncherImpl): PaymentFlowNavigator = launcher
    fun provideWebViewLauncher(launcher: WebViewLauncherImpl): WebViewLauncher = launcher
    fun provideRealtimeCommunicationRoute(launcher: SessionPermissionLauncher): SessionPermissionHelper = launcher
    /**
     * TeldetraFlowNavigator supplies the ActivityLauncher type that the abstract activityLauncher
     * accessor also returns.
     */
    fun provideActivityLauncher(navigator: TeldetraFlowNavigator): ActivityLauncher = navigator
    fun provideVideoPlaybackLauncher(launcher: VideoPlaybackLauncherImpl): VideoPlaybackLauncher = launcher
    internal fun provideSessionHistoryLauncher(launcher: SessionHistoryLauncherImpl): SessionHistoryLauncher = launcher

    // The start-up tasks that provideScreenModels collects.
    fun provideTransactionTask(task: TransactionTask): SuspendUnitTask = task
    fun provideTeldetraTask(repository: TeldetraRepository): SuspendUnitTask = repository
    fun provideChatTask(cache: ChatCache): SuspendUnitTask = cache
    fun provideConfigTask(task: ClearCacheTask): SuspendUnitTask = task
    fun provideExperimentsTask(repository: ExperimentsRepository): SuspendUnitTask = repository
    fun provideBalanceTask(repository: BalanceRepository): SuspendUnitTask = repository
    fun providePageTask(source: PageSource): SuspendUnitTask = source
    fun provideSessionTask(repository: SessionRepository): SuspendUnitTask = repository
    /**
     * The pagination cache enters as its concrete type, with no interface binding in between.
     */
    fun providePaginationTask(cache: ListingPaginationCache): SuspendUnitTask = cache

    // The trackers that the tracker notifier sends each event to.
    fun provideClickTracker(tracker: ZaltedorClickTracker): EventTracker<*> = tracker
    /**
     * Typed EventTracker<*>, so trackers of different event types share one return type and can be
     * collected together.
     */
    fun provideSessionInfoTracker(tracker: AstroSessionInfoTracker): EventTracker<*> = tracker
    fun providePageTracker(tracker: ZaltedorPageTracker): EventTracker<*> = tracker
    fun provideSessionStateTracker(tracker: SessionStateTracker): EventTracker<*> = tracker

    // Each presenter factory keyed by the class of the presenter it makes.
    fun providePairForTeldetraListing(factory: TeldetraListingViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        TeldetraListingViewModel::class to factory
    /**
     * Builds the Pair with Kotlin's to. The KClass<*> key lets all twelve pairs share one type,
     * and only TeldetraDetailsViewModel::class itself finds this factory.
     */
    fun providePairForTeldetraDetails(factory: TeldetraDetailsViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        TeldetraDetailsViewModel::class to factory
    fun providePairForTeldetraCommunication(factory: TeldetraCommunicationViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        TeldetraCommunicationViewModel::class to factory
    /**
     * The factory here is PostReviewViewModel.DataModule, and the pair files it under
     * PostReviewViewModel::class.
     */
    fun providePairForPostReview(factory: PostReviewViewModel.DataModule): Pair<KClass<*>, Presenter.PresenterFactory> =
        PostReviewViewModel::class to factory
    /**
     * Keyed by TeldetraListViewModel, which is separate from TeldetraListingViewModel's pair
     * above; a lookup must use the exact class.
     */
    internal fun providePairForTeldetraList(factory: TeldetraListViewModel.ReactionModule): Pair<KClass<*>, Presenter.PresenterFactory> =
        TeldetraListViewModel::class to factory
    fun providePairForPlacesSearch(factory: PlacesSearchViewModel.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        PlacesSearchViewModel::class to factory
    fun providePairForVerifyMobileNumber(factory: VerifyMobileNumberViewModel.VerifyMobileNumberViewModelFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        VerifyMobileNumberViewModel::class to factory
    /**
     * The factory type is ChatMessagesViewModel's nested VideoCallController. The key is still the
     * view model class.
     */
    fun providePairForChatMessages(factory: ChatMessagesViewModel.VideoCallController): Pair<KClass<*>, Presenter.PresenterFactory> =
        ChatMessagesViewModel::class to factory
    internal fun providePairForSessionHistory(factory: SessionHistoryViewModel.CallController): Pair<KClass<*>, Presenter.PresenterFactory> =
        SessionHistoryViewModel::class to factory
    fun providePairForAudioCallSession(factory: AudioCallSessionPresenter.AudioCallSessionPresenterFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        AudioCallSessionPresenter::class to factory
    fun providePairForChat(factory: ChatPresenter.NotificationController): Pair<KClass<*>, Presenter.PresenterFactory> =
        ChatPresenter::class to factory
    /**
     * Last of the twelve pairs. Every key differs, so no entry in a map built from them would
     * replace another.
     */
    fun providePairForSession(factory: CommunicationSessionPresenter.SessionServiceFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        CommunicationSessionPresenter::class to factory
}
