/*
 * Static setters that write dependencies straight into fields of a HomeActivityDelegate, one field
 * per method, so the injection wiring can fill the delegate after it is created.
 * HomeActivityDelegate sits in another package, so every field written here must be public, and
 * renaming or hiding one breaks this class at compile time. Each of the 66 setters assigns a
 * different field and reads nothing, so they can run in any order and none depends on another. No
 * argument is checked, so a null is stored as given. Many method names do not match the field they
 * set, so trace by field, not by method name.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelProvider;

import app.alerts.AlertTracker;

import app.bluetick.eligibility.BlueTickEligibility;

import app.bluetick2.OnboardingStateStore;

import app.count.ChatSettings;

import app.dispatchers.DispatcherProvider;

import app.inbox.card.ExperimentVariant;

import app.livetracking.LiveTracker;

import app.location.request.LocationCaptureHandler;

import app.myprofile.EditProfileRouter;

import app.onboarding.promo.LayerHandler;

import app.ondeck.campaign.CampaignDictionary;

import app.ondeck.campaign.OnDeckRequestHandler;

import app.profile.state2.ProfileDetailIntentFactory;

import app.redirect.Base64Codec;

import app.state4.ReadyState;

import app.swipe.gate.SwipeExperimentGate;

import app.tracking.preference.BlueTickTracker;

import app.tracking2.DeeplinkTracker;

import app.tracking8.OnDeckTracking;

import app.verification5.PhoneVerificationChecker;

import adbanner.AdClickSink;

import galderix.GaldeRixLauncher;

import lorrimex.CtaTracker;

import di.experiment.PremiumContactAccessPolicy;

import accountsettings.AccountSettingsIntentHandler;

import inapp.OnDeckInAppHandler;

import interaction.request.AstroProcessor;

import pastatus.GalraVoStatusUsecase;

import launch.processor.LaunchAction;

import location.capture.LocationStatusTracker;

import matches.prompt.PromptDecider;

import member.flow.MemberRepository;

import campaign.Campaign;

import notification6.NotificationDispatcher;

import payment.launch.PaymentLauncher;

import promotion.PromotionalDataStore;

import requestvalidation.PreferenceRequestFilter;

import services.ExperimentService;

import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage;

import com.zalvara.android.data.preference.IPreferenceHelper;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;

import com.zalvara.android.feature.app_update.in_app_update_manager.IInAppUpdateManager;

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;

import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;

import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;

import com.zalvara.android.feature.chat.meet.ZalvaraMeetPermissionTracking;

import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate;

import com.zalvara.android.feature.main.bottomNav.BottomNavTracking;

import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;

import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;

/**
 * Holds no state; every method is static and takes the target delegate first and the value to
 * store second.
 */
public final class HomeActivityDelegateMembersInjector implements MembersInjector<HomeActivityDelegate> {
    /**
     * Writes promotionalDataStore, the field named by the argument type rather than by the method
     * name, so match callers on the parameter type.
     */
    public static void injectAccountManager(HomeActivityDelegate homeActivityDelegate, PromotionalDataStore promotionalDataStore) {
        homeActivityDelegate.promotionalDataStore = promotionalDataStore;
    }

    /**
     * Writes appRatingLauncher; calling again simply overwrites the earlier value.
     */
    public static void injectAppRatingManager(HomeActivityDelegate homeActivityDelegate, AppRatingLauncher appRatingLauncher) {
        homeActivityDelegate.appRatingLauncher = appRatingLauncher;
    }

    /**
     * Writes accountSettingsIntentHandler; no start tracker is set, whatever the method name says.
     */
    public static void injectAppStartTracker(HomeActivityDelegate homeActivityDelegate, AccountSettingsIntentHandler accountSettingsIntentHandler) {
        homeActivityDelegate.accountSettingsIntentHandler = accountSettingsIntentHandler;
    }

    /**
     * Writes profileDetailIntentFactory; nothing here concerns a badge counter.
     */
    public static void injectBadgeCounter(HomeActivityDelegate homeActivityDelegate, ProfileDetailIntentFactory profileDetailIntentFactory) {
        homeActivityDelegate.profileDetailIntentFactory = profileDetailIntentFactory;
    }

    /**
     * Writes bottomNavTracking, one of the few setters whose name matches its field.
     */
    public static void injectBottomNavTracking(HomeActivityDelegate homeActivityDelegate, BottomNavTracking bottomNavTracking) {
        homeActivityDelegate.bottomNavTracking = bottomNavTracking;
    }

    /**
     * Stores the Provider itself, not a bucket: the delegate resolves the ExperimentBucket only
     * when it calls get(), so the value comes from the binding at that moment rather than at
     * injection time.
     */
    public static void injectBucketB1Provider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.bucketB1Provider = provider;
    }

    /**
     * Same deferred pattern for bucketO3Provider. Every bucket provider here has the type
     * Provider<ExperimentBucket>, so passing the wrong one still compiles and only the method name
     * keeps them apart.
     */
    public static void injectBucketO3Provider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.bucketO3Provider = provider;
    }

    /**
     * Deferred ExperimentBucket lookup kept in bucketQProvider.
     */
    public static void injectBucketQProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.bucketQProvider = provider;
    }

    /**
     * Deferred ExperimentBucket lookup kept in bucketXProvider.
     */
    public static void injectBucketXProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.bucketXProvider = provider;
    }

    /**
     * A Provider lets the delegate obtain the chat manager on demand, not when the delegate itself
     * is injected.
     */
    public static void injectChatManagerProvider(HomeActivityDelegate homeActivityDelegate, Provider<IZalvaraChatManager> provider) {
        homeActivityDelegate.chatManagerProvider = provider;
    }

    /**
     * Writes onDeckTracking; no chat repository is involved despite the method name.
     */
    public static void injectChatRepository(HomeActivityDelegate homeActivityDelegate, OnDeckTracking onDeckTracking) {
        homeActivityDelegate.onDeckTracking = onDeckTracking;
    }

    /**
     * Writes notificationDispatcher; the method name refers to a config manager, the field does
     * not.
     */
    public static void injectConfigManager(HomeActivityDelegate homeActivityDelegate, NotificationDispatcher notificationDispatcher) {
        homeActivityDelegate.notificationDispatcher = notificationDispatcher;
    }

    /**
     * Writes onDeckInAppHandler.
     */
    public static void injectCoordinator(HomeActivityDelegate homeActivityDelegate, OnDeckInAppHandler onDeckInAppHandler) {
        homeActivityDelegate.onDeckInAppHandler = onDeckInAppHandler;
    }

    /**
     * Writes experimentService, a service object, not an ExperimentBucket value.
     */
    public static void injectCurrentBucket(HomeActivityDelegate homeActivityDelegate, ExperimentService experimentService) {
        homeActivityDelegate.experimentService = experimentService;
    }

    /**
     * Writes shouldLoadDrLocalStorage.
     */
    public static void injectRenvaNiaStorage(HomeActivityDelegate homeActivityDelegate, ShouldLoadDrLocalStorage shouldLoadDrLocalStorage) {
        homeActivityDelegate.shouldLoadDrLocalStorage = shouldLoadDrLocalStorage;
    }

    /**
     * Writes dispatcherProvider; no dashboard repository is set here.
     */
    public static void injectDashboardRepository(HomeActivityDelegate homeActivityDelegate, DispatcherProvider dispatcherProvider) {
        homeActivityDelegate.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Writes paymentLauncher; the deep link wording in the name has no counterpart in the field.
     */
    public static void injectDeepLinkHandler(HomeActivityDelegate homeActivityDelegate, PaymentLauncher paymentLauncher) {
        homeActivityDelegate.paymentLauncher = paymentLauncher;
    }

    /**
     * Writes experimentVariant; no event tracker is set.
     */
    public static void injectEventTracker(HomeActivityDelegate homeActivityDelegate, ExperimentVariant experimentVariant) {
        homeActivityDelegate.experimentVariant = experimentVariant;
    }

    /**
     * One of three fields that hold an ExperimentBucket value directly, with
     * primaryExperimentBucket and secondaryExperimentBucket; these are fixed at injection time,
     * unlike the Provider-typed bucket fields.
     */
    public static void injectExperimentBucket(HomeActivityDelegate homeActivityDelegate, ExperimentBucket experimentBucket) {
        homeActivityDelegate.experimentBucket = experimentBucket;
    }

    /**
     * Deferred bucket lookup kept in experimentBucketF1, a Provider despite the field name lacking
     * that word.
     */
    public static void injectExperimentBucketF1(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.experimentBucketF1 = provider;
    }

    /**
     * Deferred bucket lookup kept in experimentBucketH1, likewise a Provider.
     */
    public static void injectExperimentBucketH1(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.experimentBucketH1 = provider;
    }

    /**
     * Deferred bucket lookup kept in experimentBucketProvider.
     */
    public static void injectExperimentBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.experimentBucketProvider = provider;
    }

    /**
     * Writes locationStatusTracker; no feature config is set.
     */
    public static void injectFeatureConfig(HomeActivityDelegate homeActivityDelegate, LocationStatusTracker locationStatusTracker) {
        homeActivityDelegate.locationStatusTracker = locationStatusTracker;
    }

    /**
     * Writes premiumContactAccessPolicy.
     */
    public static void injectFeatureFlags(HomeActivityDelegate homeActivityDelegate, PremiumContactAccessPolicy premiumContactAccessPolicy) {
        homeActivityDelegate.premiumContactAccessPolicy = premiumContactAccessPolicy;
    }

    /**
     * Writes ctaTracker, not a navigator.
     */
    public static void injectHomeNavigator(HomeActivityDelegate homeActivityDelegate, CtaTracker ctaTracker) {
        homeActivityDelegate.ctaTracker = ctaTracker;
    }

    /**
     * Writes adClickSink, not a router.
     */
    public static void injectHomeRouter(HomeActivityDelegate homeActivityDelegate, AdClickSink adClickSink) {
        homeActivityDelegate.adClickSink = adClickSink;
    }

    /**
     * Writes inAppUpdateManager from the IInAppUpdateManager interface type.
     */
    public static void injectInAppUpdateManager(HomeActivityDelegate homeActivityDelegate, IInAppUpdateManager iInAppUpdateManager) {
        homeActivityDelegate.inAppUpdateManager = iInAppUpdateManager;
    }

    /**
     * Writes chatSettings.
     */
    public static void injectInboxRouter(HomeActivityDelegate homeActivityDelegate, ChatSettings chatSettings) {
        homeActivityDelegate.chatSettings = chatSettings;
    }

    /**
     * Writes liveTracker.
     */
    public static void injectJourneyTracker(HomeActivityDelegate homeActivityDelegate, LiveTracker liveTracker) {
        homeActivityDelegate.liveTracker = liveTracker;
    }

    /**
     * Writes onboardingStateStore; no lifecycle observer is registered, only a field is assigned.
     */
    public static void injectLifecycleObserver(HomeActivityDelegate homeActivityDelegate, OnboardingStateStore onboardingStateStore) {
        homeActivityDelegate.onboardingStateStore = onboardingStateStore;
    }

    /**
     * Writes base64Codec.
     */
    public static void injectLinkResolver(HomeActivityDelegate homeActivityDelegate, Base64Codec base64Codec) {
        homeActivityDelegate.base64Codec = base64Codec;
    }

    /**
     * Writes layerHandler, typed to Campaign; only a LayerHandler<Campaign> is accepted here.
     */
    public static void injectListLoader(HomeActivityDelegate homeActivityDelegate, LayerHandler<Campaign> layerHandler) {
        homeActivityDelegate.layerHandler = layerHandler;
    }

    /**
     * Writes swipeExperimentGate.
     */
    public static void injectLocaleProvider(HomeActivityDelegate homeActivityDelegate, SwipeExperimentGate swipeExperimentGate) {
        homeActivityDelegate.swipeExperimentGate = swipeExperimentGate;
    }

    /**
     * Writes locationCaptureHandler, not a logger.
     */
    public static void injectLogger(HomeActivityDelegate homeActivityDelegate, LocationCaptureHandler locationCaptureHandler) {
        homeActivityDelegate.locationCaptureHandler = locationCaptureHandler;
    }

    /**
     * The meet manager also arrives as a Provider, so the delegate resolves it only when it calls
     * get().
     */
    public static void injectMeetManagerProvider(HomeActivityDelegate homeActivityDelegate, Provider<IZalvaraMeetManager> provider) {
        homeActivityDelegate.meetManagerProvider = provider;
    }

    /**
     * Writes meetPermissionTracking.
     */
    public static void injectMeetPermissionTracking(HomeActivityDelegate homeActivityDelegate, ZalvaraMeetPermissionTracking meetPermissionTracking) {
        homeActivityDelegate.meetPermissionTracking = meetPermissionTracking;
    }

    /**
     * Writes blueTickTracker.
     */
    public static void injectMessageCounter(HomeActivityDelegate homeActivityDelegate, BlueTickTracker blueTickTracker) {
        homeActivityDelegate.blueTickTracker = blueTickTracker;
    }

    /**
     * Writes readyState.
     */
    public static void injectNavigationHandler(HomeActivityDelegate homeActivityDelegate, ReadyState readyState) {
        homeActivityDelegate.readyState = readyState;
    }

    /**
     * Writes promptDecider.
     */
    public static void injectNotificationHandler(HomeActivityDelegate homeActivityDelegate, PromptDecider promptDecider) {
        homeActivityDelegate.promptDecider = promptDecider;
    }

    /**
     * Writes onDeckRepository.
     */
    public static void injectOndeckRepository(HomeActivityDelegate homeActivityDelegate, OnDeckRepository onDeckRepository) {
        homeActivityDelegate.onDeckRepository = onDeckRepository;
    }

    /**
     * Writes onboardingRepo.
     */
    public static void injectOnboardingRepo(HomeActivityDelegate homeActivityDelegate, OnboardingRepo onboardingRepo) {
        homeActivityDelegate.onboardingRepo = onboardingRepo;
    }

    /**
     * Deferred bucket lookup kept in pendingBucketProvider.
     */
    public static void injectPendingBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.pendingBucketProvider = provider;
    }

    /**
     * Writes powerOptimisationTracking, whose field name is shorter than its
     * PowerOptimisationTrackingSnowplow type.
     */
    public static void injectPowerOptimisationTracking(HomeActivityDelegate homeActivityDelegate, PowerOptimisationTrackingSnowplow powerOptimisationTrackingSnowplow) {
        homeActivityDelegate.powerOptimisationTracking = powerOptimisationTrackingSnowplow;
    }

    /**
     * Writes preferenceHelper from the IPreferenceHelper interface type.
     */
    public static void injectPreferenceHelper(HomeActivityDelegate homeActivityDelegate, IPreferenceHelper iPreferenceHelper) {
        homeActivityDelegate.preferenceHelper = iPreferenceHelper;
    }

    /**
     * Fixed ExperimentBucket value stored in primaryExperimentBucket at injection time.
     */
    public static void injectPrimaryExperimentBucket(HomeActivityDelegate homeActivityDelegate, ExperimentBucket experimentBucket) {
        homeActivityDelegate.primaryExperimentBucket = experimentBucket;
    }

    /**
     * Writes editProfileRouter.
     */
    public static void injectProfileCompletion(HomeActivityDelegate homeActivityDelegate, EditProfileRouter editProfileRouter) {
        homeActivityDelegate.editProfileRouter = editProfileRouter;
    }

    /**
     * Writes memberRepository.
     */
    public static void injectProfileRepository(HomeActivityDelegate homeActivityDelegate, MemberRepository memberRepository) {
        homeActivityDelegate.memberRepository = memberRepository;
    }

    /**
     * Deferred bucket lookup kept in queuedBucketProvider.
     */
    public static void injectQueuedBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.queuedBucketProvider = provider;
    }

    /**
     * Deferred bucket lookup kept in quaternaryBucketProvider.
     */
    public static void injectQuaternaryBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.quaternaryBucketProvider = provider;
    }

    /**
     * Deferred bucket lookup kept in quinaryBucketProvider.
     */
    public static void injectQuinaryBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.quinaryBucketProvider = provider;
    }

    /**
     * Writes phoneVerificationChecker; no rating prompt is set.
     */
    public static void injectRatingPrompt(HomeActivityDelegate homeActivityDelegate, PhoneVerificationChecker phoneVerificationChecker) {
        homeActivityDelegate.phoneVerificationChecker = phoneVerificationChecker;
    }

    /**
     * Writes galdeRixLauncher.
     */
    public static void injectSearchFilter(HomeActivityDelegate homeActivityDelegate, GaldeRixLauncher galdeRixLauncher) {
        homeActivityDelegate.galdeRixLauncher = galdeRixLauncher;
    }

    /**
     * Fixed ExperimentBucket value stored in secondaryExperimentBucket.
     */
    public static void injectSecondaryExperimentBucket(HomeActivityDelegate homeActivityDelegate, ExperimentBucket experimentBucket) {
        homeActivityDelegate.secondaryExperimentBucket = experimentBucket;
    }

    /**
     * Deferred bucket lookup kept in senaryBucketProvider.
     */
    public static void injectSenaryBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.senaryBucketProvider = provider;
    }

    /**
     * Deferred bucket lookup kept in septenaryBucketProvider.
     */
    public static void injectSeptenaryBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.septenaryBucketProvider = provider;
    }

    /**
     * Writes preferenceRequestFilter.
     */
    public static void injectSessionHelper(HomeActivityDelegate homeActivityDelegate, PreferenceRequestFilter preferenceRequestFilter) {
        homeActivityDelegate.preferenceRequestFilter = preferenceRequestFilter;
    }

    /**
     * Writes galraVoStatusUsecase.
     */
    public static void injectSessionStore(HomeActivityDelegate homeActivityDelegate, GalraVoStatusUsecase galraVoStatusUsecase) {
        homeActivityDelegate.galraVoStatusUsecase = galraVoStatusUsecase;
    }

    /**
     * Writes alertTracker.
     */
    public static void injectSnackbarHelper(HomeActivityDelegate homeActivityDelegate, AlertTracker alertTracker) {
        homeActivityDelegate.alertTracker = alertTracker;
    }

    /**
     * Writes deeplinkTracker; no subscription manager is set.
     */
    public static void injectSubscriptionManager(HomeActivityDelegate homeActivityDelegate, DeeplinkTracker deeplinkTracker) {
        homeActivityDelegate.deeplinkTracker = deeplinkTracker;
    }

    /**
     * Deferred bucket lookup kept in tertiaryBucketProvider.
     */
    public static void injectTertiaryBucketProvider(HomeActivityDelegate homeActivityDelegate, Provider<ExperimentBucket> provider) {
        homeActivityDelegate.tertiaryBucketProvider = provider;
    }

    /**
     * Writes launchAction.
     */
    public static void injectThemeProvider(HomeActivityDelegate homeActivityDelegate, LaunchAction launchAction) {
        homeActivityDelegate.launchAction = launchAction;
    }

    /**
     * Writes blueTickEligibility.
     */
    public static void injectUpdateChecker(HomeActivityDelegate homeActivityDelegate, BlueTickEligibility blueTickEligibility) {
        homeActivityDelegate.blueTickEligibility = blueTickEligibility;
    }

    /**
     * Writes onDeckRequestHandler.
     */
    public static void injectUpsellManager(HomeActivityDelegate homeActivityDelegate, OnDeckRequestHandler onDeckRequestHandler) {
        homeActivityDelegate.onDeckRequestHandler = onDeckRequestHandler;
    }

    /**
     * Writes campaignDictionary.
     */
    public static void injectUpsellRouter(HomeActivityDelegate homeActivityDelegate, CampaignDictionary campaignDictionary) {
        homeActivityDelegate.campaignDictionary = campaignDictionary;
    }

    /**
     * Writes astroProcessor.
     */
    public static void injectVersionChecker(HomeActivityDelegate homeActivityDelegate, AstroProcessor astroProcessor) {
        homeActivityDelegate.astroProcessor = astroProcessor;
    }

    /**
     * Stores the androidx ViewModelProvider.Factory in viewModelFactory, the only androidx
     * lifecycle type this class sets.
     */
    public static void injectViewModelFactory(HomeActivityDelegate homeActivityDelegate, ViewModelProvider.Factory factory) {
        homeActivityDelegate.viewModelFactory = factory;
    }
}
