/*
 * Runs the home screen's startup, navigation and tracking as a BaseViewModel. The screen sends
 * HomeEvent values into handleAction, and the model answers by emitting LandingAction events
 * through sendEvent. A typical launch first stores extras with UpdateBundle. UpdateLoginFlow then
 * uses the splash timestamp either to refresh login through loadLookupData or to go straight to
 * initializeHomeData, which starts network calls, preference writes, chat connection setup and
 * notification tracking. launchExtras and installedApps are set only by UpdateBundle and read
 * later, so that event has to arrive before the flows that use them, and a count-refresh loop
 * keeps running in viewModelScope until the model is cleared.
 */
package app.home

import adbanner.AdClickSink
import app.analytics.events.TokenGenerated
import app.analytics.events.TrackAppLaunch
import app.analytics.events.TrackEventUseCaseImpl
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.auth2.LoginRepository
import app.bluetick2.OnboardingStateStore
import com.gujaratishaadi.android.R
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.createShortListId.CreateListData
import com.zalvara.android.data.network.models.createShortListId.CreateShortListData
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.data.network.models.prompt.PromptResponse
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListlist
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.lookup.LookupAPI
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.app_update.AppAttributesTracking
import com.zalvara.android.feature.app_update.InAppUpdateTrackingPayload
import com.zalvara.android.feature.app_update.InAppUpdateTrackingSnowplow
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.installed_apps_listing.request.AppListingInfo
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.matches.ProfileCache
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.InAppUpdateFirebaseEvent
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.builder.NotificationTrackerBuilder
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.ExitIntentEvents
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.Sections
import com.zalvara.android.utils.tracking.trackSessionStartWithDelay
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.arch.Status
import constants.BaseConstant
import app.count.ChatSettings
import discount.DiscountBannerProvider
import app.dispatchers.DispatcherProvider
import notification2.DataHandler
import app.galnorel.GalnoRelRepository
import app.rating.di.HomeCountsUseCase
import app.rating.di.RequestDTO
import installedapps.InstalledAppsUploader
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.member.profile.MemberRepository
import app.state.snapshot.SnapshotStore
import app.core.context.NotificationController
import notification.state.NotificationStateSync
import app.notification.storage.NotificationStore
import onboarding.OnboardingChecks
import app.state4.ReadyState
import app.postlaunch.InboxSortingExperiment
import app.profile.state2.ProfileDataSource
import promotion.PromotionalDataStore
import app.rating.DebouncedLauncher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionCleaner
import pribefen.AlneLixCounter
import pribefen.AlneLixStorage
import rendatix.AlneLixOnBoarding
import app.tracking2.NotificationIntentFilter
import app.tracking2.TrackerManager
import trailing.TrailingConnectsUseCase
import app.factory2.Service2
import viewmodel2.BaseViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.models.CommonResponseModel
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.TrackLogin
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import di.factories.TrackingParams
import java.util.ArrayList
import java.util.Locale

/**
 * Collaborators come in through the constructor. Those wrapped in Provider (several experiment
 * buckets, the promotional store and the chat manager) are read through get() each time they are
 * checked. The plain ExperimentBucket parameters stay fixed for the life of the model. The base
 * class receives the dispatcher provider, and the initial UiState comes from createInitialState.
 */
class HomeViewModel(
    private val context: Context,
    private val inAppUpdateTrackingSnowplow: InAppUpdateTrackingSnowplow,
    private val prefs: IPreferenceHelper,
    private val prefUtils: PreferenceUtil,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val fetchHomeScreenCountsV2: HomeCountsUseCase,
    private val authRepo: LoginRepository,
    private val bannerRepo: Provider<PromotionalDataStore>,
    private val profileDetailRepo: ProfileDataSource,
    private val notificationStateChangeIntentServiceProvider: NotificationStateSync,
    private val falconUsecases: TrackEventUseCaseImpl,
    private val postLaunchSetupUseCase: InboxSortingExperiment,
    private val trackerManager: TrackerManager,
    private val notificationManager: NotificationController,
    private val repo: NotificationStore,
    private val exitIntentTracker: IExitIntentTracker,
    private val appAttributesTracking: AppAttributesTracking,
    private val trailingConnects: TrailingConnectsUseCase,
    private val entryPointUseCase: DataHandler,
    private val inAppUpdateExperiment: ExperimentBucket,
    private val initiateAppRating: DebouncedLauncher,
    private val adBannerUsecase: AdClickSink,
    private val migrationToCometChatZalvaraChat: Provider<ExperimentBucket>,
    private val zalvaraCometChatConnectionManager: Provider<IZalvaraChatManager>,
    private val drRepo: IRenvaNiaRepo,
    private val blueTickExperimentBucket: Provider<ExperimentBucket>,
    private val alneLixExperiment: Provider<ExperimentBucket>,
    private val blueTickLocalStorage: OnboardingStateStore,
    private val alneLixOnBoardingUseCase: AlneLixOnBoarding,
    private val alneLixConfigRepo: AlneLixStorage,
    private val alneLixCountRepo: AlneLixCounter,
    private val countRepo: ChatSettings,
    private val familyAffluenceUsecase: GalnoRelRepository,
    private val familyCardRevampExperiment: ExperimentBucket,
    private val missingDetailsInputDataHolder: SnapshotStore,
    private val removeOptionalFieldsExp: ExperimentBucket,
    private val memberRepository: MemberRepository,
    private val movePhotosToR2C: ReadyState,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val installedAppsListUseCase: InstalledAppsUploader,
    private val showDiscountUseCase: DiscountBannerProvider,
) : BaseViewModel<UiState, LandingAction>(appCoroutineDispatchers) {

    // Action string from the last UpdateBundle event; it stays null until that event arrives.
    private var pendingAction: String? = null

    // Holds the pending single-back-press timer so that a new ExitCountDown can cancel it first,
    // which leaves at most one timer running.
    private var exitIntentJob: Job? = null

    // 20 * 60 * 1000 = 1,200,000 ms, the pause between passes of the loop in
    // refreshRecommendationCounts.
    private val refreshIntervalMillis: Long = 20 * 60 * 1000L // 20 minutes

    // Launch extras from the last UpdateBundle. The Logout branch, the notification steps in
    // initializeHomeData and request codes 211/212 read them. Until UpdateBundle arrives the map
    // is empty, so isFromNotification returns false and the notification steps do nothing.
    private var launchExtras: Map<String, Any> = emptyMap()

    // App list from UpdateBundle. It starts as an empty list and can become null if the event
    // carries null; syncInstalledApps skips both the null and the empty case.
    private var installedApps: List<AppListingInfo>? = ArrayList()

    // 24 * 60 * 60 * 1000 = 86,400,000 ms, computed as Int before toLong, which fits below
    // Int.MAX_VALUE. initializeHomeData refetches banner listings only after this much time has
    // passed since the stored apiCalledTime.
    private var dailyRefreshMillis: Long = (24 * 60 * 60 * 1000).toLong()
    // Maximum age in ms that a downloaded splash may reach before isSplashExpired treats it as
    // stale.
    private var splashTimeoutMillis: Long = 20_000

    // Reference value for isViewAction's comparison with the incoming intent action.
    private val viewAction: String = Intent.ACTION_VIEW

    override fun createInitialState(): UiState = UiState(true)

    // Tag passed to ZalvaraUtils.showLog when the chat reconnection attempt is logged.
    fun getTag(): String = "HomeViewModel"

    // These getters hand the injected trackers and use case to the screen, which calls them
    // directly instead of going through handleAction.
    fun getAppAttributesTracking() = appAttributesTracking

    fun getTrailingConnects() = trailingConnects

    fun getExitIntentTracker() = exitIntentTracker

    // Treats the launch as coming from a notification only when ENTRY_SOURCE holds the Int 0. A
    // missing key gives null and so false. A value of another type, such as the String "0", makes
    // the cast throw ClassCastException, which is caught and printed, so the result is also false.
    fun isFromNotification(data: Map<String, Any>): Boolean {
        val entrySource = try {
            data["ENTRY_SOURCE"] as Int?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return entrySource != null && entrySource == 0
    }

    // Runs only for notification launches. It logs notification_opened with the notification type,
    // cancels the shown notification by id, can forward filtered extras to TrackerManager, and
    // sets the deeplink flag to true. Each extra is read in its own try/catch, so one mistyped
    // value does not stop the others. A missing or non-String type is logged as an empty string.
    fun trackNotificationOpened(data: Map<String, Any>) {
        if (isFromNotification(data)) {
            val notificationType = try {
                data["type"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            FirebaseTracking.trackEvent2(
                "notification_opened",
                mapOf("notificaton_type" to (notificationType ?: ""))
            )
            // A missing or non-Int notification_id maps to -1, and cancelNotification treats -1 as
            // nothing to cancel.
            cancelNotification(
                try {
                    data["notification_id"] as Int?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: -1
            )
            val trackNotification = try {
                data["track_notification"] as Boolean?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Only an explicit true dispatches; null or false, from a missing or mistyped key,
            // skips the dispatch.
            if (trackNotification == true) {
                // Generic casts are erased, so this cast does not check the map's entry types at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                trackerManager.dispatch(NotificationIntentFilter.filterAllowedKeys(data) as Map<String, Any>)
            }
            // Sent for every notification launch, whether or not the tracker dispatch ran.
            sendEvent(LandingAction.IsDeeplinkNotificationIntentValueUpdate(true))
        }
    }

    // True only when action equals Intent.ACTION_VIEW; a null action gives false.
    fun isViewAction(action: String?): Boolean {
        return action == viewAction
    }

    // -1 is the sentinel that callers pass for an unknown id. Any other value, including 0, goes
    // to NotificationController.cancel.
    fun cancelNotification(notificationId: Int) {
        if (notificationId != -1) {
            notificationManager.cancel(notificationId)
        }
    }

    // Uses the same notification gate as trackNotificationOpened. Instead of tracking, it cancels
    // the notification and removes stored notifications of the launch's type. initializeHomeData
    // calls trackNotificationOpened first and then this method with the same launchExtras.
    fun handleNotificationData(data: Map<String, Any>) {
        if (isFromNotification(data)) {
            cancelNotification(
                try {
                    data["notification_id"] as Int?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: -1
            )
            deleteNotificationsOfType(
                try {
                    data["type"] as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
        }
    }

    // Null, empty and whitespace-only types are ignored, so NotificationStore.deleteNotifications
    // never receives a blank type.
    fun deleteNotificationsOfType(type: String?) {
        if (!type.isNullOrBlank()) {
            repo.deleteNotifications(type)
        }
    }

    // Hands the raw launch extras to the DataHandler; the Logout branch calls this with
    // launchExtras.
    fun invokeLaunchHandler(data: Map<String, Any>) {
        entryPointUseCase.invoke(data)
    }

    // Single entry point for screen events. Each HomeEvent maps to one branch, and most branches
    // end by emitting a LandingAction. Branches that wait (ExitCountDown, the onboarding and
    // coach-mark checks, app update tracking) run in viewModelScope, so they are dropped when the
    // model is cleared. Events without a branch fall into the empty else.
    fun handleAction(action: HomeEvent) {
        when (action) {
            HomeEvent.Close -> {
                clearIgnoredContacts()
            }

            // The steps run in order: clear the ad click, reset the deeplink flag, seed lookup
            // data from bundled JSON if none is stored, reset the user gender, remove togglestatus
            // and clear session data. It then reports whether launchExtras came from a
            // notification and passes them to the launch handler. checkAbcTokenSetup runs last and
            // may emit Pause and Retry.
            HomeEvent.Logout -> {
                runAdBanner()
                sendEvent(LandingAction.IsDeeplinkNotificationIntentValueUpdate(false))
                DatabaseManager.getInstance().db
                loadLocalLookupIfMissing()
                ZalvaraUtils.setLoggedinUserGender()
                prefUtils.removePreferences("togglestatus")
                SessionCleaner.getInstance(context).clear()
                sendEvent(LandingAction.IsFromNotificationValueUpdate(isFromNotification(launchExtras)))
                invokeLaunchHandler(launchExtras)
                checkAbcTokenSetup()
            }

            HomeEvent.Back -> {
                launchBackFlow()
            }

            HomeEvent.Retry -> {
                // Returns early when no abc preference is stored. Otherwise Retry is emitted only
                // when update_available holds "true" in any letter case.
                if (prefUtils.getPreference("abc") == null) return
                if ("true".equals(
                        prefUtils.getPreference(
                            "update_available"
                        ), true
                    )
                ) sendEvent(LandingAction.Retry)
            }

            is HomeEvent.ActivityResult -> {
                handleActivityResult(action)
            }

            is HomeEvent.BackNavigator -> {
                // backNav picks the target tab in handleDeepLink; shorttype is stored only for the
                // matches group.
                handleDeepLink(action.backNav, action.shorttype)
            }

            is HomeEvent.ShowTrailingConnects -> {
                // All five flags go to shouldSkip. When it answers true, Skip is emitted;
                // otherwise nothing is sent.
                if (trailingConnects.shouldSkip(
                        action.check,
                        action.hasReturnedFromDeeplinkIntent,
                        action.isStoppageShowingUp,
                        action.hasIntentForChat,
                        action.isDeeplinkNotificationIntent
                    )
                ) {
                    sendEvent(LandingAction.Skip)
                }
            }

            is HomeEvent.MessageReceiverForPanel -> {
                handlePanelLaunch(action.action, action.value, action.isPromoPageShown, action.isPromoControllerAvailable)
            }

            is HomeEvent.UpdateLoginFlow -> {
                handleSplashDownload(action.data)
            }

            is HomeEvent.UpdateBundle -> {
                // These three fields are set only here. UpdateBundle therefore has to come before
                // UpdateLoginFlow or Logout for their notification and app-upload steps to see
                // real data.
                launchExtras = action.data
                pendingAction = action.action
                installedApps = action.appsInfoList
            }

            is HomeEvent.ExitCountDown -> {
                // Any earlier timer is cancelled first. ExitCountDown(false) only stops a pending
                // timer, and ExitCountDown(true) restarts the 4000 ms wait. SingleBackPress is
                // tracked only if no further ExitCountDown arrives within those 4 seconds and the
                // scope is still alive.
                exitIntentJob?.cancel()
                if (action.start) {
                    exitIntentJob = viewModelScope.launch(appCoroutineDispatchers.io) {
                        delay(4000)
                        exitIntentTracker.trackEvent(ExitIntentEvents.SingleBackPress)
                    }
                }
            }

            HomeEvent.Start -> {
                // Tracks the app launch with an empty payload and no response callback.
                falconUsecases.trackEventAsync(TrackAppLaunch(""), null)
            }

            is HomeEvent.AppUpdateAvailable -> {
                // Runs on the IO dispatcher, passing the abc token, the member login and whether
                // an update is available.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    appAttributesTracking.trackAttributes(
                        prefs.abcToken,
                        "RETAIL_API_KEY_PLACEHOLDER",
                        prefs.memberInfo.memberLogin,
                        action.available
                    )
                }
            }

            is HomeEvent.BottomNavSelection -> {
                // Maps the selected bottom tab to an exit-intent section.
                handleSectionNavigation(action)
            }

            // Dismiss records a double back press. Refresh starts an exit-intent session after
            // 2000 ms through trackSessionStartWithDelay.
            HomeEvent.Dismiss -> trackDoubleBackPress()

            HomeEvent.Refresh -> startExitIntentSession()

            is HomeEvent.InitiateAppRating -> openTabWithDelay(action.tab, action.subtab, action.delay)

            // Emits the same mobile verification action (1001, false) that request code 207
            // produces when no onboarding step is pending.
            HomeEvent.Reload -> sendEvent(LandingAction.ShowMobileNumberVerification(1001, false))

            is HomeEvent.ShowBlueTickOnboarding -> {
                // After a 4000 ms delay, the blue tick path runs only for bucket B, when
                // onboarding is not completed and the member is not Verified. With
                // skipAlneLixCheck set, the super connect conditions are bypassed.
                viewModelScope.launch {
                    delay(4000)
                    if (blueTickExperimentBucket.get() == ExperimentBucket.B &&
                        !blueTickLocalStorage.isSpotlightShown() &&
                        prefs.blueTickVerificationDetails !is BlueTickVerificationDetails.VerifiedDetails
                    ) {
                        // From the registration flow the discount check runs at once. Otherwise
                        // the AlneLix path (bucket B, remaining count above zero, sender side
                        // enabled) goes to checkDailyRecommendations, and every other case falls
                        // back to the discount check.
                        if (action.isFromRegFlow) {
                            showDiscountIfEligible()
                        } else if (alneLixExperiment.get() == ExperimentBucket.B &&
                            alneLixCountRepo.remaining > 0 &&
                            alneLixConfigRepo.isSenderSideEnabled
                        ) {
                            checkDailyRecommendations()
                        } else {
                            showDiscountIfEligible()
                        }
                    }
                }
            }

            is HomeEvent.ShowGaldeRixCoachMark -> {
                // After 2000 ms, Reset is emitted only when every condition holds: the coach mark
                // has not been shown; blue tick onboarding is done or the blue tick bucket is A;
                // hasShownFenteRioCoachmark is true; and the AlneLix bucket is B with remaining
                // above zero and the sender side enabled. If any condition fails, nothing is sent.
                viewModelScope.launch {
                    delay(2000)
                    if (!prefs.isAstroCoachMarkShown &&
                        (blueTickLocalStorage.isSpotlightShown() || blueTickExperimentBucket.get() == ExperimentBucket.A) &&
                        persistablePreferencesHelper.hasShownFenteRioCoachmark &&
                        alneLixExperiment.get() == ExperimentBucket.B &&
                        alneLixCountRepo.remaining > 0 &&
                        alneLixConfigRepo.isSenderSideEnabled
                    ) {
                        sendEvent(LandingAction.Reset)
                    }
                }
            }

            else -> {}
        }
    }

    // Wraps the tab and subtab in a TrackingEventLambda, which is what finally emits
    // AttemptAppRatingLaunch. The timing and debouncing are left to launchDebounced together with
    // the delay flag.
    private fun openTabWithDelay(tab: TAB, subtab: AppConstants.SUBTAB, delay: Boolean) {
        initiateAppRating.launchDebounced(viewModelScope, delay, function = TrackingEventLambda(tab, subtab))
    }

    private fun startExitIntentSession() {
        exitIntentTracker.trackSessionStartWithDelay(2000)
    }

    // When promotional data asks for mobile verification and a logger_mobile value is stored, back
    // shows verification with code 1003. Otherwise trailing connects are prefetched, and Cancel is
    // sent only after prefetch returns.
    private fun launchBackFlow() {
        viewModelScope.launch {
            if (isPromoLoggerEnabled()) {
                sendEvent(LandingAction.ShowMobileNumberVerification(1003, true))
            } else {
                trailingConnects.prefetch()
                sendEvent(LandingAction.Cancel)
            }
        }
    }

    // Routes activity results by request code. resultCode -1 is the platform's RESULT_OK and 0 is
    // RESULT_CANCELED. Codes without a branch are ignored. The branches for 1632, 20000 and
    // 211/212 act whatever the result code.
    private fun handleActivityResult(action: HomeEvent.ActivityResult) {
        when (action.requestCode) {
            // On cancel, a pending onboarding step opens family detail with request code 213,
            // whose result is handled further down; otherwise mobile verification is shown.
            207 -> {
                if (action.resultCode == 0) {
                    if (OnboardingChecks.hasPendingStep(prefUtils)) {
                        sendEvent(LandingAction.ShowFamilyDetail(213))
                    } else {
                        sendEvent(LandingAction.ShowMobileNumberVerification(1001, false))
                    }
                }
            }

            219 -> {
                if (action.resultCode == -1) {
                    // The login refresh and cache save run in the background while Close is sent
                    // straight away, so the screen can close before the sync finishes.
                    syncPersistablePreferences()
                    sendEvent(LandingAction.Close)
                }
            }

            1005 -> {
                if (action.resultCode == -1) {
                    sendEvent(LandingAction.Retry)
                }
            }

            // viewed is tracked for every result, then allow for RESULT_OK or not_now for any
            // other result. Each event goes both to TrackerManager and to
            // InAppUpdateTrackingSnowplow.
            1632 -> {
                val inappUpdateViewed = InAppUpdateFirebaseEvent.inapp_update_viewed
                trackInAppUpdateEvent(inappUpdateViewed)
                trackBatteryOptimizationEvent(inappUpdateViewed)
                if (action.resultCode == -1) {
                    val inappUpdateAllow = InAppUpdateFirebaseEvent.inapp_update_allow
                    trackInAppUpdateEvent(inappUpdateAllow)
                    trackBatteryOptimizationEvent(inappUpdateAllow)
                } else {
                    val inappUpdateNotNow = InAppUpdateFirebaseEvent.inapp_update_not_now
                    trackInAppUpdateEvent(inappUpdateNotNow)
                    trackBatteryOptimizationEvent(inappUpdateNotNow)
                }
            }

            20000 -> {
                sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MORE_MATCHES))
            }

            210 -> {
                if (action.resultCode == -1) {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MY_MATCHES))
                }
            }

            // Switches to the inbox only when launchExtras holds a non-blank String under
            // move_to_fout_folder. A non-String value fails the cast, which is caught and treated
            // as absent.
            211, 212 -> {
                val moveToFoutFolder = try {
                    launchExtras["move_to_fout_folder"] as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (!moveToFoutFolder.isNullOrBlank()) {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
                }
            }

            // After family detail is cancelled, ReadyState is checked first and emits Expand when
            // it holds. Next comes the missing-details screen via Submit when
            // shouldShowMissingDetails holds. Otherwise Close is emitted.
            213 -> {
                if (action.resultCode == 0) {
                    if (movePhotosToR2C()) {
                        sendEvent(LandingAction.Expand)
                    } else if (shouldShowMissingDetails()) {
                        sendEvent(LandingAction.Submit)
                    } else {
                        sendEvent(LandingAction.Close)
                    }
                }
            }

            else -> {}
        }
    }

    // The when is an expression with no else, so the compiler requires it to cover every
    // BottomNavigation value, and a new value needs a new mapping here.
    private fun handleSectionNavigation(action: HomeEvent.BottomNavSelection) {
        val section = when (action.item) {
            BottomNavigation.MyZalvara -> Sections.my_zalvara
            BottomNavigation.Matches -> Sections.matches
            BottomNavigation.Invitation -> Sections.inbox
            BottomNavigation.Chat -> Sections.chat
            BottomNavigation.PremiumAccess -> Sections.premium
        }
        exitIntentTracker.setSection(section)

    }

    private fun trackDoubleBackPress() {
        exitIntentTracker.trackEvent(ExitIntentEvents.DoubleBackPress)
    }

    // Chooses between refreshing login and reusing a downloaded splash. Unless splash_download is
    // true, login is refreshed through loadLookupData. When it is true, the landing page, possibly
    // null, is sent first and the splash age decides the rest. Older than 20 s means
    // splash_invalidation is tracked and loadLookupData runs; otherwise Refresh is emitted and
    // initializeHomeData runs directly.
    private fun handleSplashDownload(data: Map<String, Any>) {
        val check: Boolean? = try {
            data["splash_download"] as Boolean?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (check ?: false) {
            val landingScreen: String? = try {
                data["LANDING_SCREEN"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            sendEvent(
                LandingAction.SetLandingPage(
                    landingScreen
                )
            )
            val timeWhenSplashLoaded: Long? = try {
                data["splash_download_time"] as Long?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val currentTime = System.currentTimeMillis() // Get the current timestamp

            // A missing timestamp becomes 0, which makes the age the full current epoch time, so
            // the splash always counts as expired. An Int stored under splash_download_time fails
            // the Long cast and ends up the same way.
            val isTimeDifferenceGreater =
                isSplashExpired(timeWhenSplashLoaded ?: 0, currentTime) // Check the difference

            if (isTimeDifferenceGreater) {
                FirebaseTracking.trackEvent("splash_invalidation")
                loadLookupData()
            } else {
                sendEvent(LandingAction.Refresh)
                initializeHomeData()
            }
        } else {
            loadLookupData()
        }
    }

    // The comparison is strict, so an age of exactly 20,000 ms is still fresh. Loaded at 1,000,000
    // with now at 1,020,001 gives 20,001, which is expired. Now at 1,015,000 gives 15,000, which
    // is fresh.
    private fun isSplashExpired(timeWhenSplashLoaded: Long, currentTimeMillis: Long): Boolean {
        return (currentTimeMillis - timeWhenSplashLoaded) > splashTimeoutMillis // 20seconds
    }

    // Refreshes the cached login on the IO dispatcher. Only SUCCESS clears auth, emits Dismiss and
    // continues to initializeHomeData, which in this path runs on the IO thread. Any other status
    // emits nothing and loads no home data.
    private fun loadLookupData() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            val result = authRepo.cachedRefreshLogin()
            when (result.status) {
                Status.SUCCESS -> {
                    authRepo.clearAuth()
                    sendEvent(LandingAction.Dismiss)
                    initializeHomeData()
                }

                else -> {}
            }
        }
    }


    // Starts the home startup work and is reached from both splash paths. Most calls begin
    // asynchronous requests and return at once, so later steps do not wait for earlier ones.
    // refreshRecommendationCounts starts a loop that lasts until the scope ends, so every call to
    // this method starts another loop.
    private fun initializeHomeData() {
        ZalvaraUtils.setLoggedinUserGender()
        refreshRecommendationCounts()
        // The app update check runs only for bucket A.
        if (inAppUpdateExperiment == ExperimentBucket.A) checkAppUpdateAvailable()
        fetchRecentChatProfiles()
        // apiCalledTime is written by fetchBannerListings on success and reads as 0 when never
        // stored, so the first run always fetches. Stored 1,000,000 with now at 87,400,001 gives
        // 86,400,001, just over a day, so banners are fetched again.
        val apiCalledTime =
            prefUtils.preference.getLong("apiCalledTime", 0)
        if (System.currentTimeMillis() - apiCalledTime > dailyRefreshMillis) {
            fetchBannerListings()
        }
        // The token is sent only when a registration id is stored and send_token_to_server is not
        // yet true.
        if (!TextUtils.isEmpty(prefUtils.getPreference("gcm_registration_id")) && !prefUtils.getBooleanPreference(
                "send_token_to_server",
                false
            )
        ) {
            sendFcmTokenToServer()
        }
        sendTokenIfNeeded()
        fetchShortListId()
        clearHiddenProfileFilters()
        fetchPromptOffers()

        // Bucket B initializes the chat manager and registers the HomeActivityDelegate listener.
        // Other buckets connect through AccountManager, and only when ConnectionManager reports no
        // connection.
        if (migrationToCometChatZalvaraChat.get() == ExperimentBucket.B) {
            zalvaraCometChatConnectionManager.get().initialize {}
            zalvaraCometChatConnectionManager.get().addListener("HomeActivityDelegate")
        } else {
            if (!ConnectionManager.getInstance().isConnected) {
                ZalvaraUtils.showLog(getTag(), "Chat not connected. trying to connect.")
                AccountManager.getInstance().addAccount()
            }
        }
        updateLookupData()
        updateMembershipBottomNav()
        runFamilyCardRevamp()
        trackNotificationSetting()
        trackNotificationOpened(launchExtras)
        handleNotificationData(launchExtras)

        syncInstalledApps()
    }

    // Asks the lookup API for data, sending the version from LookupAPI.getVersion (a Float, as the
    // -1.0f comparison below shows) as text, for example 3.0 becomes "3.0". A successful body is
    // saved on a new thread so the callback does not perform the save. Failures are ignored, and
    // the body and its data are asserted non-null with !!.
    private fun updateLookupData() {
        val lookupAPI = LookupAPI()
        lookupAPI.getLookupApiDetails(
            LookupAPI.getVersion(
                context
            ).toString() + "", BaseAPI.getHeader(prefUtils)
        )
            .enqueue(object : Callback<GenericData<LookupContainerModel>> {
                override fun onFailure(
                    call: Call<GenericData<LookupContainerModel>>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: Call<GenericData<LookupContainerModel>>,
                    response: Response<GenericData<LookupContainerModel>>
                ) {
                    if (response.isSuccessful) {
                        val lookupContainerModel = response.body()!!.data
                        val lookupPersistenceHelper = LookupPersistenceHelper(context)
                        val thread = Thread { lookupPersistenceHelper.save(lookupContainerModel!!) }
                        thread.start()
                    }
                }
            })
    }

    // A version of -1.0f is taken to mean no lookup data yet, and the bundled JSON is saved on a
    // background thread. Any other version skips this.
    private fun loadLocalLookupIfMissing() {
        if (LookupAPI.getVersion(context) == -1.0f) {
            val lookupPersistenceHelper = LookupPersistenceHelper(context)
            Thread { lookupPersistenceHelper.saveFromLocalJSon() }.start()
        }
    }

    // Maps a back-navigation key to a tab. Branches are checked top to bottom with
    // case-insensitive equals, so the first match wins. A null or blank key goes to the inbox, and
    // the listed MONETIZATION mailer sources force the inbox before any later key is checked.
    // Unknown keys open a promo panel if PromoPageController accepts them and the inbox otherwise.
    // For example, "PhotoMatches" with shorttype "x" stores x and selects MY_MATCHES.
    private fun handleDeepLink(backNav: String?, shorttype: String?) {
        // MONETIZATION is read once and lowercased; null skips the mailer branch.
        val source = BaseConstant.MONETIZATION?.lowercase()
        if (backNav.isNullOrBlank()) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
        } else if (backNav.equals("contact", ignoreCase = true) || backNav.equals(
                "reminder",
                ignoreCase = true
            ) || backNav.equals("awaiting", ignoreCase = true)
        ) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
        } else if (source != null && (source.equals("mailer-pending_interests", ignoreCase = true) ||
                    source.equals("mailer-interest_digestv4", ignoreCase = true) ||
                    source.equals("mailer-interest_free", ignoreCase = true))
        ) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
        } else if (backNav.equals("accept", ignoreCase = true)) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.ACCEPTED))
        } else if (backNav.equals("partnermatches", ignoreCase = true) || backNav.equals(
                "photomatches",
                ignoreCase = true
            ) || backNav.equals("premium_partnermatches", ignoreCase = true) || backNav.equals(
                "similar-profiles",
                ignoreCase = true
            ) || backNav.equals(
                "shortlist_notify",
                ignoreCase = true
            ) || backNav.equals("photo_request_accepted", ignoreCase = true)
        ) {
            // Only this group copies shorttype, null included, into the global deepLinkingShortKey
            // before selecting My Matches.
            AppConstants.deepLinkingShortKey = shorttype
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MY_MATCHES))
        } else if (backNav.equals("broadermatches", ignoreCase = true)) {
            // Second-level listings send the carousel action first and then select DAILY10.
            sendEvent(LandingAction.ShowCarousalSecondLevelMatchesListing(ProfileTypeConstants.broader))
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("recent_visitor", ignoreCase = true) || backNav.equals(
                "recent_visitor_daily",
                ignoreCase = true
            )
        ) {
            sendEvent(LandingAction.ShowCarousalSecondLevelMatchesListing(ProfileTypeConstants.recent_visitors))
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("viewedprofile", ignoreCase = true)) {
            sendEvent(LandingAction.ShowCarousalSecondLevelMatchesListing(ProfileTypeConstants.recently_viewed))
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("near_me_matches", ignoreCase = true)) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.NEAR_ME))
        } else if (backNav.equals("decline", ignoreCase = true) || backNav.equals(
                "cancel",
                ignoreCase = true
            )
        ) {
            // decline and cancel open the invitation panel on the deleted sub tab with filter
            // byher. Both parent and sub tab are passed as enum ordinals.
            sendEvent(
                LandingAction.PanelControllerInvite(
                    AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.REQUEST_SUB_TABS.DELETED.ordinal,
                    mapOf("filter" to "byher")
                )
            )
        } else if (backNav.equals("dr", ignoreCase = true)) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("nm", ignoreCase = true) || backNav.equals(
                "newmatches",
                ignoreCase = true
            )
        ) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.NEW_MATCHES))
        } else if (backNav.equals("premiummatches", ignoreCase = true)) {
            sendEvent(LandingAction.ShowCarousalSecondLevelMatchesListing(ProfileTypeConstants.discovery_premium_unviewed))
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals(
                "daily_recommendations_matchmail",
                ignoreCase = true
            ) || backNav.contains("saved_search")
        ) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("show_daily10", ignoreCase = true)) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
        } else if (backNav.equals("discover", ignoreCase = true)) {
            sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MORE_MATCHES))
        } else {
            if (PromoPageController.isPromoPage(backNav)) {
                sendEvent(LandingAction.LandingPanelHandler(backNav))
            } else {
                sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
            }
        }
    }

    // Acts only for the launch_panel action in any case; a null action never matches. SEARCH
    // resumes the promo page when it is both shown and available and selects search otherwise.
    // Partner preference opens the activity with false, and panel items without a branch do
    // nothing.
    private fun handlePanelLaunch(
        action: String?,
        selectedPanel: AppConstants.PANEL_ITEMS,
        isPromoPageShown: Boolean,
        promoControllerAvailable: Boolean
    ) {
        if ("launch_panel".equals(action, true)) {
            when (selectedPanel) {
                AppConstants.PANEL_ITEMS.SEARCH -> {
                    if (isPromoPageShown && promoControllerAvailable) {
                        sendEvent(LandingAction.Resume)
                    } else {
                        sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.SEARCH))
                    }
                }

                AppConstants.PANEL_ITEMS.MY_MATCHES -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MY_MATCHES))
                }

                AppConstants.PANEL_ITEMS.BROADER -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.BROADER))
                }

                AppConstants.PANEL_ITEMS.DAILY10 -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.DAILY10))
                }

                AppConstants.PANEL_ITEMS.RECENT_CHATS -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.RECENT))
                }

                AppConstants.PANEL_ITEMS.INBOX -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.INBOX))
                }

                AppConstants.PANEL_ITEMS.ACCEPTED -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.ACCEPTED))
                }

                AppConstants.PANEL_ITEMS.PARTNER_PREFFERENCE -> {
                    sendEvent(LandingAction.ShowIxbeNorActivity(false))
                }

                AppConstants.PANEL_ITEMS.DISCOVER -> {
                    sendEvent(LandingAction.SelectSubTab(AppConstants.SUBTAB.MORE_MATCHES))
                }

                else -> {}
            }
        }
    }

    // Clears the stored ad click; only the Logout branch calls this.
    private fun runAdBanner() {
        adBannerUsecase.clearAdClick()
    }

    // Prunes cached mini profiles on Close. When show_already_contacted_profiles reads false, rows
    // whose CONTACTS_STATUS is member_contacted, member_accepted or member_contacted_today are
    // deleted. When show_ignored_profiles reads false, rows with NO_ACTION N are deleted. Any
    // database exception is caught and printed, so closing continues.
    private fun clearIgnoredContacts() {
        try {
            val dao: AbstractDao<MiniProfileData, String> =
                MiniProfileDataDao(DatabaseManager.getInstance().db, MiniProfileDataDao::class.java)
            if (!prefUtils.getBooleanPreference("show_already_contacted_profiles")) {
                dao.deleteByKey(
                    AbstractDao.ColumnPair<String>(
                        "CONTACTS_STATUS",
                        "member_contacted"
                    )
                )
                dao.deleteByKey(
                    AbstractDao.ColumnPair<String>(
                        "CONTACTS_STATUS",
                        "member_accepted"
                    )
                )
                dao.deleteByKey(
                    AbstractDao.ColumnPair<String>(
                        "CONTACTS_STATUS",
                        "member_contacted_today"
                    )
                )
            }
            if (!prefUtils.getBooleanPreference("show_ignored_profiles")) {
                dao.deleteByKey(
                    AbstractDao.ColumnPair<String>(
                        "NO_ACTION",
                        "N"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // On Dispatchers.IO (used directly rather than the injected provider), it refreshes login for
    // the stored member login and then saves user data. The caching helper used for the save has
    // empty callbacks, so nothing follows the save.
    private fun syncPersistablePreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            val member = memberRepository.getMemberLogin()

            authRepo.refreshLogin(member)

            val userDataCachingHelper = UserDataCachingHelper(EmptyUserDataExtractor(), prefs)
            userDataCachingHelper.save()
        }
    }

    // True only in bucket B, when details are not yet submitted (null counts as not submitted),
    // and when either the qualification is above high school or a profession detail is filled in.
    private fun shouldShowMissingDetails(): Boolean {
        val detailsSubmitted = missingDetailsInputDataHolder.snapshot.detailsSubmitted ?: false
        return removeOptionalFieldsExp == ExperimentBucket.B
                && !detailsSubmitted
                && (isAboveHighSchool() || isProfessionMissing())
    }

    // Compares lowercased text, so "High School" matches and gives false. A null qualification
    // matches neither string and therefore counts as above high school.
    private fun isAboveHighSchool(): Boolean {
        val education = missingDetailsInputDataHolder.snapshot.qualification?.lowercase()
        val highschool = "High school".lowercase()
        val lessThanHighschool = "Less than high school".lowercase()
        return highschool != education && lessThanHighschool != education
    }

    // True when professionDetail is non-blank and workingAs is not "not applicable". A null
    // workingAs passes. Example: workingAs "Not Applicable" with a detail set gives false.
    private fun isProfessionMissing(): Boolean {
        val profession = missingDetailsInputDataHolder.snapshot.workingAs?.lowercase()
        val detail = missingDetailsInputDataHolder.snapshot.professionDetail?.lowercase()

        val notApplicable = "Not applicable".lowercase()
        return detail != null && detail.isNotBlank() && notApplicable != profession
    }

    // The default inbox sort is applied on every call; family data loads in a coroutine only for
    // bucket B.
    private fun runFamilyCardRevamp() {
        postLaunchSetupUseCase.applyDefaultSort()
        if(familyCardRevampExperiment == ExperimentBucket.B) {
            viewModelScope.launch {
                familyAffluenceUsecase.load()
            }
        }
    }

    // Both fetchShortListId and createShortList store their id under default_shortlist_id.
    private fun saveDefaultShortlistId(defaultShortlistId: String) {
        prefUtils.setPreference("default_shortlist_id", defaultShortlistId)
    }

    // clearHiddenProfileFilters reads this key back and sends it as the version on the next
    // request.
    private fun saveShortCodeVersion(shortCodeVersion: String) {
        prefUtils.setPreference("shortCode_version", shortCodeVersion)
    }

    // Runs when either memberId or abcToken is set. It queues a notification state sync and logs
    // missing tokens. Only if the token is not yet marked as sent and both the FCM token and the
    // GAID exist does it track TokenGenerated. FcmTokenResponseListener then sets
    // isTokenSendOnServer on success, so later calls skip the tracking.
    private fun sendTokenIfNeeded() {
        if (!TextUtils.isEmpty(prefs.memberId) ||
            !TextUtils.isEmpty(prefs.abcToken)
        ) {
            // track notification settings
            notificationStateChangeIntentServiceProvider.enqueueStateChange()

            trackMissingFcmAndGaid()

            if (!prefs.isTokenSendOnServer &&
                !TextUtils.isEmpty(prefs.fcmToken) &&
                !TextUtils.isEmpty(prefs.gaid)
            ) {
                // track fcm token generated event
                val event = TokenGenerated("")
                falconUsecases.trackEventAsync(
                    event,
                    FcmTokenResponseListener(event)
                )
            }
        }
    }

    // Reads the field once into a local, so the null check and the upload use the same list even
    // if UpdateBundle replaces it in the meantime.
    private fun syncInstalledApps() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            val apps = installedApps
            if (apps != null && apps.isNotEmpty()) {
                installedAppsListUseCase.uploadInstalledApps(apps)
            }
        }
    }

    // premiumStatus has to be the text "true" in any case to count as premium. Service2 resolves
    // the UserType from the premium and renewal flags. ABOUT_TO_LAPSE or LAPSED labels the tab as
    // renew, and every other type keeps the premium label.
    private fun updateMembershipBottomNav() {
        val isPremium =
            "true".equals(prefs.memberInfo.premiumStatus, true)
        val isRenewable =
            prefUtils.getBooleanPreference("is_renew_membership")
        val type = Service2().resolveUserType(
            app.factory2.RequestDTO(
                isPremium,
                isRenewable
            )
        )
        val tabLabel = when (type) {
            UserType.ABOUT_TO_LAPSE, UserType.LAPSED -> R.string.bottomnav_renew
            else -> R.string.bottomnav_premium
        }
        sendEvent(LandingAction.PremiumTabTitle(tabLabel))

    }

    // Reports the system notification setting only when it changes. The first run finds no stored
    // key, so it reports and stores the current value. Later runs compare with the stored value
    // and report and store only when they differ. State 1 means enabled and 2 disabled. Stored
    // true and now disabled sends state 2 and stores false; stored false and still disabled sends
    // nothing.
    private fun trackNotificationSetting() {
        val isNotificationEnabled = notificationManager.areNotificationsEnabled()

        val alreadyShared =
            prefUtils.hasContainedPreferenceKey("checkNotificationSetting")
        var state = 2
        if (alreadyShared) {
            val prev =
                prefUtils.getBooleanPreference("checkNotificationSetting", true)
            if (prev != isNotificationEnabled) {
                state = if (isNotificationEnabled) 1 else 2
                val notificationTrackerBuilder = NotificationTrackerBuilder(context)
                    .setType("system_settings")
                    .setState(state.toString() + "")
                    .build()

                trackNotificationState(notificationTrackerBuilder)
                prefUtils.setPreference(
                    "checkNotificationSetting",
                    isNotificationEnabled
                )
            }
        } else {
            state = if (isNotificationEnabled) 1 else 2
            val notificationTrackerBuilder = NotificationTrackerBuilder(context)
                .setType("system_settings")
                .setState(state.toString() + "")
                .build()
            prefUtils.setPreference(
                "checkNotificationSetting",
                isNotificationEnabled
            )
            trackNotificationState(notificationTrackerBuilder)
        }
    }

    // Fire and forget: CommonResponseCallback ignores both success and failure.
    private fun trackNotificationState(notificationTrackerBuilder: Map<String, String>) {
        RetroFitRestClient.getClient().trackNotificationState(notificationTrackerBuilder)
            .enqueue(CommonResponseCallback())
    }

    // When the prompt response has at least one offer, it stores the offer code and the first
    // offer's type and value. It then asks DiscountBannerProvider for text and updates the premium
    // tab value if that text is non-empty. A null response or no offers resets BannerOfferValue to
    // 0, and API failures leave every preference unchanged.
    private fun fetchPromptOffers() {
        val zalvaraNetworkManager =
            ZalvaraNetworkManager(
                prefUtils,
                object :
                    ZalvaraNetworkManager.RetrofitResponseListener<PromptResponse> {
                    override fun onSuccessResponse(response: PromptResponse?) {
                        if (response != null && response.data != null && response.data!!.offerDetails != null && !response.data!!.offerDetails!!.isEmpty()) {
                            prefUtils.setPreference(
                                "BannerPromptCode",
                                response.data!!.offerCode
                            )
                            prefUtils.setPreference(
                                "BannerOfferType",
                                response.data!!.offerDetails!![0].type
                            )
                            val value = response.data!!.offerDetails!![0].value!!
                            prefUtils.setPreference(
                                "BannerOfferValue",
                                value.toInt()
                            )

                            val offerString = showDiscountUseCase.getDiscountText()
                            if (offerString.isNotEmpty()) {
                                sendEvent(LandingAction.UpdateBottomNavPremiumValue(offerString))
                            }
                        } else {
                            prefUtils.setPreference("BannerOfferValue", 0)
                        }
                    }

                    override fun onApiFailed(throwable: Throwable) {
                    }

                    override fun onFailureResponse(error: SOARecommendationModel.Error?) {
                    }
                })
        zalvaraNetworkManager.getPromptData()
    }

    // True only when promotional data exists, its mobileVerificationStoppage equals Y in any case,
    // and logger_mobile is stored. The provider's get() is called again for each of these checks.
    private fun isPromoLoggerEnabled(): Boolean {
        return bannerRepo.get().getPromotionalData() != null
                && bannerRepo.get().getPromotionalData()!!.mobileVerificationStoppage != null
                && bannerRepo.get().getPromotionalData()!!.mobileVerificationStoppage!!
            .equals("Y", ignoreCase = true) && prefUtils.getPreference("logger_mobile") != null
    }

    // Shows the discount when onboarding is eligible, when it is not pending, or when it is
    // pending with a DailyRecommendations count of 0. An ineligible, pending onboarding with a
    // nonzero count shows nothing.
    private fun checkDailyRecommendations() {
        if (alneLixOnBoardingUseCase.isOnBoardingEligible) {
            showDiscountIfEligible()
        } else if (!alneLixOnBoardingUseCase.isOnBoardingPending) {
            showDiscountIfEligible()
        } else if (countRepo.getCount(CountType.DailyRecommendations) == 0) {
            showDiscountIfEligible()
        }
    }

    // Emits Open only when DiscountBannerProvider returns non-empty discount text.
    private fun showDiscountIfEligible() {
        if (showDiscountUseCase.getDiscountText().isNotEmpty()) {
            sendEvent(LandingAction.Open)
        }
    }

    // Acts only when app_update_available is true. With no earlier ask time (null or 0), Load is
    // emitted at once. Otherwise Load waits until the whole days since the last ask exceed
    // app_update_duration, which is 0 when the key is absent. Asked 3 days and 5 hours ago with a
    // duration of 3 gives toDays 3, which is not above 3, so nothing happens; at 4 days it fires.
    private fun checkAppUpdateAvailable() {
        if (prefUtils.getBooleanPreference("app_update_available")) {
            val appUpdateAskedLastTime = prefs.appUpdateAskedLastTime
            if (appUpdateAskedLastTime != null && appUpdateAskedLastTime != 0L) {
                try {
                    val c = System.currentTimeMillis()
                    val d1 = Date(c)
                    val d2 = Date(prefs.appUpdateAskedLastTime!!.toLong())
                    val diff = d1.time - d2.time
                    var delayDays = 0
                    if (prefUtils.hasContainedPreferenceKey("app_update_duration")) {
                        delayDays = prefUtils.getPreferenceInt(
                            "app_update_duration"
                        )
                    }
                    // toDays truncates, so with a duration of 0 at least one full day must pass.
                    if (TimeUnit.MILLISECONDS.toDays(diff) > delayDays) {
                        sendEvent(LandingAction.Load)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                sendEvent(LandingAction.Load)
            }
        }
    }

    // Polls on IO until viewModelScope is cancelled. Each pass refreshes daily recommendations,
    // fetches counts, emits Skip when the response is Unauthorized, emits Back in every case, and
    // then sleeps 20 minutes. isActive is checked only between passes, but delay itself responds
    // to cancellation.
    private fun refreshRecommendationCounts() {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            while (isActive) {
                drRepo.checkAndRefresh()
                val response = fetchHomeScreenCountsV2.fetchCounts(RequestDTO(""))
                if (response.responseType == ResponseType.Unauthorized) {
                    sendEvent(
                        LandingAction.Skip
                    )
                }
                sendEvent(
                    LandingAction.Back
                )
                delay(refreshIntervalMillis)
            }
        }
    }

    // Sends a two-entry map, event_type in_app_update and the enum name as action, in insertion
    // order.
    private fun trackInAppUpdateEvent(event: InAppUpdateFirebaseEvent) {
        val data = linkedMapOf<String, String>(
            "event_type" to "in_app_update",
            "action" to event.name
        )

        trackerManager.dispatch(data)
    }

    // The same update event also goes to InAppUpdateTrackingSnowplow with the member login. The
    // payload is copied into a mutable map so that event_type battery_optimization can be added,
    // replacing any event_type the payload already had.
    private fun trackBatteryOptimizationEvent(event: InAppUpdateFirebaseEvent) {
        val memberLogin = prefs.memberInfo.memberLogin

        val eventPayload = InAppUpdateTrackingPayload(memberLogin, event)
        val data = eventPayload.toMap().toMutableMap()
        data["event_type"] = "battery_optimization"

        inAppUpdateTrackingSnowplow.invoke(
            data
        )
    }

    // Asks ProfileDataSource for recent chat profiles with no extra parameters.
    private fun fetchRecentChatProfiles() {
        profileDetailRepo.fetchProfilesByType(ProfileTypeConstants.recent_chat, HashMap())
    }

    // For non-premium members it requests page 1 with the listed field sets, 5 per page and a
    // limit of 10. On success it stamps apiCalledTime, shuffles the returned list in place and
    // converts each entry into BannerProfileData for ProfileCache. Premium members skip the
    // request and cache an empty list. A null response or a failure leaves apiCalledTime
    // unchanged, so the next initializeHomeData tries again.
    private fun fetchBannerListings() {
        val hashParams = HashMap<String, String>()
        hashParams["page"] = "1"
        hashParams["profile_options"] =
            "{\"fieldset\":[\"basic\",\"lifestyle\",\"health_info\",\"appearance\",\"family\",\"trait\",\"origin\",\"doctrine\",\"account\",\"location\",\"profession\",\"education\",\"mini_profile\"]}"
        hashParams["derived_text"] =
            "{\"fieldset\":[\"matching_data\",\"family_details\",\"horoscope_details\",\"income\",\"education\",\"career\",\"annualincome\"],\"match_count\":3}"
        hashParams["derived_options"] =
            "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\",\"preferences\",\"chat_presence\",\"intents\",\"profile_views\",\"horoscope_score\",\"match_tag\"]}"
        hashParams["photo_options"] =
            "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[\"medium\",  \"750X1004\",\"450X600\" ]}"
        hashParams["astro_options"] = "{\"fieldset\":[\"details\", \"chart\"]}"
        hashParams["limit_per_page"] = "5"
        hashParams["limit"] = "10"

        val zalvaraNetworkManager =
            ZalvaraNetworkManager(
                prefUtils,
                object : ZalvaraNetworkManager.RetrofitResponseListener<PagesResponse> {
                    override fun onSuccessResponse(pagesResponse: PagesResponse?) {
                        if (pagesResponse == null) {
                            return
                        }
                        // The timestamp is written before the list is processed, so the day-long
                        // wait applies even if processing stops partway.
                        prefUtils.setPreference(
                            "apiCalledTime",
                            System.currentTimeMillis()
                        )
                        val responseData = pagesResponse.data!!
                        // The list is shuffled before conversion, so the cached banner order
                        // changes with each fetch.
                        Collections.shuffle(responseData)
                        val bannerProfiles: MutableList<BannerProfileData> = ArrayList()
                        for (i in responseData.indices) {
                            val pageData = responseData[i]!!
                            val bannerType = pageData.bannerDetails.bannerType
                            val time = pageData.bannerDetails.actionDateUts
                            val contactPartial = pageData.bannerDetails.contactPartial
                            val memberLogin = pageData.account.memberlogin
                            val userName = pageData.basic.username
                            val displayName = pageData.basic.displayName
                            val firstName = pageData.basic.firstName
                            val lastName = pageData.basic.lastName
                            val gender = pageData.basic.gender
                            val photoStatus = pageData.photoDetails.status
                            val firstPhoto = pageData.photoDetails.photos.firstOrNull()
                            // With no photos the URL is empty; otherwise it is the domain name
                            // followed by the medium path.
                            val imageUrl = if (firstPhoto != null) firstPhoto.domainName + firstPhoto.medium else ""
                            // add(i, …) appends, because i equals the list's current size at every
                            // step.
                            bannerProfiles.add(
                                i, BannerProfileData(
                                    bannerType,
                                    time,
                                    contactPartial,
                                    memberLogin,
                                    userName,
                                    displayName,
                                    firstName,
                                    lastName,
                                    gender,
                                    photoStatus,
                                    imageUrl
                                )
                            )
                        }
                        val profileCache = ProfileCache()
                        profileCache.cacheBannerProfiles(bannerProfiles)
                    }

                    override fun onApiFailed(throwable: Throwable) {

                    }

                    override fun onFailureResponse(error: SOARecommendationModel.Error?) {

                    }
                })
        if (!AppConstants.isPremium(context)) {
            zalvaraNetworkManager.getBannerListingProfiles(hashParams)
        } else {
            val profileCache = ProfileCache()
            profileCache.cacheBannerProfiles(ArrayList())
        }
    }

    // Creates a list named My 1st List and, when the response carries a non-blank id, saves it as
    // the default shortlist id. Unsuccessful responses go to the shared error handler. Transport
    // failures are ignored, and exceptions while building the request are caught and printed.
    private fun createShortList() {
        try {
            val createShortListData = CreateListData()
            val data = CreateShortListData()
            data.setListName("My 1st List")
            createShortListData.setData(data)
            val soaRequestHandler =
                SOARequestHandler(
                    context,
                    "",
                    null,
                    object : SOARequestHandler.RetrofitResponseListener<Any> {
                        override fun onFailure(call: Call<Any>?, t: Throwable?) {
                        }

                        override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
                            if (response != null && response.isSuccessful) {
                                // The untyped body is cast to CreateListData; a null body passes
                                // the cast as null.
                                val data_list = response.body() as CreateListData?
                                if (data_list != null && data_list.getData() != null && !TextUtils.isEmpty(
                                        data_list.getData().getId()
                                    )
                                ) {
                                    val id = data_list.getData().getId()
                                    saveDefaultShortlistId(id!!)
                                }
                            } else {
                                ZalvaraUtils.handleErrorResponse(
                                    ZalvaraUtils.getErrorResponseData(response),
                                    context,
                                    null
                                )
                            }
                        }
                    })
            soaRequestHandler.createShortListId(createShortListData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Requests the error short-code table, sending the cached shortCode_version or "0" when none
    // is stored. SoaErrorMessageResponseListener then compares the server version with the cached
    // one. The preference here is read through PreferenceUtil.getInstance rather than the injected
    // prefUtils.
    private fun clearHiddenProfileFilters() {
        try {
            val options: MutableMap<String, String> = HashMap()
            val preference = PreferenceUtil.getInstance(context)
                .getPreference("shortCode_version")
            if (!TextUtils.isEmpty(preference)) {
                options["version"] = preference!!
            } else {
                options["version"] = "0"
            }
            val soaRequestHandler =
                SOARequestHandler(
                    context, "", options,
                    SoaErrorMessageResponseListener(preference ?: "")
                )
            soaRequestHandler.getErrorShortCode()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads the member's lists. The first list's id becomes the default shortlist id, and an empty
    // list triggers createShortList, so either kind of successful response leads to a default id
    // being saved. Error responses go to the shared handler.
    private fun fetchShortListId() {
        try {
            val soaRequestHandler =
                SOARequestHandler(
                    context, "", null, object : SOARequestHandler.RetrofitResponseListener<Any> {
                        override fun onFailure(call: Call<Any>?, t: Throwable?) {
                        }

                        override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
                            val responseIsSuccessful = response != null && response.isSuccessful
                            if (responseIsSuccessful) {
                                val listData = response!!.body() as ShortListIdModel?
                                if (listData != null && listData.getData() != null && listData.getData()
                                        .getLists().size > 0
                                ) {
                                    val listid =
                                        (listData.getData().getLists()[0] as ShortListlist).getListid()
                                    saveDefaultShortlistId(listid!!)
                                } else {
                                    createShortList()
                                }
                            } else {
                                ZalvaraUtils.handleErrorResponse(
                                    ZalvaraUtils.getErrorResponseData(response),
                                    context,
                                    null
                                )
                            }
                        }
                    })
            soaRequestHandler.callShortListId()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Each blank value logs its own analytics event, so both can fire on the same call.
    private fun trackMissingFcmAndGaid() {
        if (prefs.fcmToken.isNullOrBlank()) {
            FirebaseTracking.trackEvent(
                "FCM_TOKEN_API_EMPTY"
            )
        }
        if (prefs.gaid.isNullOrBlank()) {
            FirebaseTracking.trackEvent(
                "DEVICE_ID_API_EMPTY"
            )
        }
    }

    // AppLaunchResponseListener discards both the response and the failure of the upload.
    private fun sendFcmTokenToServer() {
        SOAAppLaunchHandler(context, AppLaunchResponseListener()).sendTokenToServer()
    }

    // Emits Pause and then Retry when the abc preference is null or blank; a stored value sends
    // nothing.
    private fun checkAbcTokenSetup() {
        val contactsData = prefUtils.getPreference("abc")
        if (contactsData.isNullOrBlank()) {
            sendEvent(LandingAction.Pause)
            sendEvent(LandingAction.Retry)
        }
    }


    /**
     * Caching helper whose callbacks do nothing
     */
    private class UserDataCachingHelper(
        conf: UserDataExtractor,
        preferenceHelper: IPreferenceHelper
    ) : PreferenceCachingHelper(preferenceHelper, null, conf) {
        override fun onSaved() {}

        override fun landingPage(landingPag: String) {
        }
    }

    // data extractor that doesn't do any thing
    class EmptyUserDataExtractor : UserDataExtractor() {
        override fun onTokenRefreshed() {
        }
    }

    // Function object handed to DebouncedLauncher. When invoked it builds TrackingParams from the
    // lowercased tab value and subtab name, for example MY_MATCHES becomes my_matches, with the
    // tab value also used as the source page. Because it is inner, it can call the model's
    // sendEvent.
    private inner class TrackingEventLambda constructor(
        private val tab: TAB,
        private val subtab: AppConstants.SUBTAB
    ) : () -> Unit {
        override fun invoke() {
            val trackingParams = TrackingParams(
                tab.value.lowercase(Locale.ROOT),
                subtab.name.lowercase(Locale.ROOT),
                sourcePage = tab.value.lowercase(Locale.ROOT),
                tab = tab
            )
            sendEvent(LandingAction.AttemptAppRatingLaunch(trackingParams))
        }

    }

    // Handles the short-code response. With a non-empty message feed, it clears the old table when
    // the version differs from cachedVersion (ignoring case), saves the new version, writes each
    // entry through SoaErrorMessageModelDao and copies the same rows into the Room error label
    // table. An empty feed changes nothing, and unsuccessful responses go to the shared error
    // handler.
    private inner class SoaErrorMessageResponseListener constructor(private val cachedVersion: String) :
        SOARequestHandler.RetrofitResponseListener<Any> {
        override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
            if (response != null && response.isSuccessful) {
                val errorRes = response.body() as ErrorShortCodeModel?
                if (errorRes?.get_data() != null && errorRes.get_data()._messageFeed != null && errorRes.get_data()._messageFeed.size > 0) {
                    val version = errorRes.get_data()._version
                    try {
                        // A failure in deleteAll is caught on its own, so the version is still
                        // saved and the new rows are still inserted.
                        if (!version.equals(cachedVersion, ignoreCase = true)) {
                            val database = DatabaseManager.getInstance().db
                            val errorMessageModelDao = SoaErrorMessageModelDao(database, SoaErrorMessageModelDao::class.java)
                            errorMessageModelDao.deleteAll()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    saveShortCodeVersion(version!!)
                    val messageFeedHashMap = errorRes.get_data()._messageFeed
                    //insert data into db
                    val soaErrorMessageList = ArrayList<SoaErrorMessageTableModel>()
                    // Each feed key becomes the error code, paired with the default header and
                    // message of its entry.
                    for ((key, message) in messageFeedHashMap!!) {
                        val errorCode = key
                        val errorHeader = message._default._header
                        val erroMsgVal = message._default._message
                        val soaErrorMessageTableModel =
                            SoaErrorMessageTableModel(errorCode, errorHeader, erroMsgVal)
                        soaErrorMessageList.add(soaErrorMessageTableModel)
                    }
                    try {
                        val database = DatabaseManager.getInstance().db
                        val errorMessageModelDao =
                            SoaErrorMessageModelDao(database, SoaErrorMessageModelDao::class.java)
                        errorMessageModelDao.insertInTx(soaErrorMessageList, true)
                        //insert data into room db
                        val errorLabelList = ArrayList<ErrorLabelMapping>()
                        for (soaErrorMessageTableModel in soaErrorMessageList) {
                            val errorCode = soaErrorMessageTableModel.getError_code()
                            val errorHeader = soaErrorMessageTableModel.getError_header()
                            val errorMsg = soaErrorMessageTableModel.getError_msg_val()
                            errorLabelList.add(ErrorLabelMapping(errorCode, errorHeader, errorMsg))
                        }
                        // Room rejects main-thread queries by default, so the label insert runs on
                        // a thread of its own.
                        Thread { saveErrorLabels(errorLabelList) }.start()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val error = ZalvaraUtils.getErrorResponseData(response)
                ZalvaraUtils.handleErrorResponse(error, context, null)
            }
        }

        /**
         * Runs on the thread started above and uses the outer model's context to get the Room
         * database.
         */
        private fun saveErrorLabels(errorLabelList: ArrayList<ErrorLabelMapping>) {
            val roomAppDatabase = RoomAppDatabase.getDatabase(context)
            roomAppDatabase.errorLabels().insertAll(errorLabelList)
        }

        //failure responses
        override fun onFailure(call: Call<Any>?, t: Throwable?) {}

    }

    private class AppLaunchResponseListener : SOAAppLaunchHandler.RetrofitResponseListener<Any?> {
        //success responses
        override fun onResponse(response: Response<Any?>?) {
        }

        //failure responses
        override fun onFailure(t: Throwable) {}
    }

    private class CommonResponseCallback : Callback<CommonResponseModel?> {
        override fun onResponse(
            call: Call<CommonResponseModel?>,
            response: Response<CommonResponseModel?>
        ) {
            //do nothing
        }

        override fun onFailure(call: Call<CommonResponseModel?>, t: Throwable) {
            // do nothing
        }
    }

    private object NoOpFunction : () -> Unit {
        override fun invoke() {
        }

    }

    /**
     * Response listener for the Fcm Token Tracking event. It marks the token as sent when the backend
     * accepted it, otherwise it tracks a failure event.
     */
    private inner class FcmTokenResponseListener internal constructor(private val tokenGeneratedEvent: TokenGenerated) :
        TrackEventUseCaseImpl.ApiResponseCallback {

        /**
         * The result map is keyed by event type. Only an action_status of true under
         * TokenGenerated's type marks the token as sent. A missing entry, a false or null status,
         * or an empty result logs FCM_TOKEN_API_FAILURE.
         */
        override fun onApiResponse(result: ResponseData?) {
            if (result != null && !result.data.isEmpty()) {
                val trackLogin = result.data.get(tokenGeneratedEvent.eventType)
                if (trackLogin?.action_status == true) {
                    prefs.isTokenSendOnServer = true
                } else {
                    FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
                }
            } else {
                FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
            }
        }
    }
}
