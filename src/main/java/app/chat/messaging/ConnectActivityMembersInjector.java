/*
 * Fills the dependency fields of ConnectCtaController, one static method per field. Each method
 * assigns its argument directly without checks, so null is stored as given and a repeated call
 * overwrites the earlier value. Parameter names often differ from the type they receive and from
 * the field they fill; the field written is what counts. No method depends on another, so they can
 * run in any order, but each field stays unset until its method has run.
 */
package app.chat.messaging;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter;
import com.zalvara.android.feature.relationship.views.PremiumPitchType;
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

import app.callToAction.presentation.CallToActionViewModel;
import app.dispatchers.DispatcherProvider;
import app.draft2.Free2FreeVisibilityChecker;
import app.engagement.cache.ProfileRepository;
import app.inject2.MembersInjector;
import app.notification.contextual.ContextualLayer;
import app.profiles.ProfileTracker;
import app.reminder.ReminderSheetLauncher;
import rendatix.AlneLixUseCase;
import app.tracking2.TrackerManager;

import mobileverification.MobileNumberVerificationIntentFactory;

import matches.prompt.PromptDecider;

import payment.launch.PaymentLauncher;

import tracking.events.EventHandler;

import tracking4.GalraVoTracker;

import javax.inject.Provider;

/**
 * ConnectCtaController is not imported, so it lives in app.chat.messaging, and its injected fields
 * must be non-private for these assignments to compile.
 */
public final class ConnectActivityMembersInjector implements MembersInjector<ConnectCtaController> {
  /**
   * Stores the PromptDecider in allowGalraVo.
   */
  public static void injectIpHandler(ConnectCtaController instance, PromptDecider ipHandler) {
    instance.allowGalraVo = ipHandler;
  }

  public static void injectTranslator(ConnectCtaController instance,
      DispatcherProvider translator) {
    instance.appCoroutineDispatchers = translator;
  }

  /**
   * A Provider is kept rather than a view model, so the controller obtains an instance only when
   * it calls get, and may do so more than once.
   */
  public static void injectUserProvider(ConnectCtaController instance,
      Provider<CallToActionViewModel> userProvider) {
    instance.callToActionViewModelProvider = userProvider;
  }

  public static void injectUserStore(ConnectCtaController instance, ProfileTracker userStore) {
    // The ProfileTracker goes into jalsaLinUpgradeLayerLauncher.
    instance.jalsaLinUpgradeLayerLauncher = userStore;
  }

  public static void injectNavigator(ConnectCtaController instance, ContextualLayer navigator) {
    instance.contextualLayerLauncher = navigator;
  }

  public static void injectReminderHelper(ConnectCtaController instance,
      GalraVoTracker reminderHelper) {
    // The GalraVoTracker goes into galraVoTracker.
    instance.galraVoTracker = reminderHelper;
  }

  /**
   * The verification intent factory lands in numberVerificationIntentHandler; the parameter name
   * jobScheduler says nothing about its type.
   */
  public static void injectJobScheduler(ConnectCtaController instance,
      MobileNumberVerificationIntentFactory jobScheduler) {
    instance.numberVerificationIntentHandler = jobScheduler;
  }

  public static void injectMessageStore(ConnectCtaController instance,
      PaymentLauncher messageStore) {
    instance.paymentsFlowLauncher = messageStore;
  }

  public static void injectPreferenceHelper(ConnectCtaController instance,
      IPreferenceHelper preferenceHelper) {
    instance.prefs = preferenceHelper;
  }

  public static void injectConnectHandler(ConnectCtaController instance,
      ConnectSheetPresenter connectHandler) {
    instance.premiumConnectViewManager = connectHandler;
  }

  /**
   * PremiumPitchType is stored like any other dependency; the controller sees whatever value this
   * call last set.
   */
  public static void injectPremiumPitchType(ConnectCtaController instance,
      PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  public static void injectWalletRepository(ConnectCtaController instance,
      ReminderSheetLauncher walletRepository) {
    instance.premiumiseReminderLauncher = walletRepository;
  }

  /**
   * A ProfileRepository fills profileDao; the parameter name featureFlags does not match what is
   * passed.
   */
  public static void injectFeatureFlags(ConnectCtaController instance, ProfileRepository featureFlags) {
    instance.profileDao = featureFlags;
  }

  /**
   * shouldLaunchFree2FreeLayer holds the checker object itself, not a precomputed boolean result.
   */
  public static void injectLogger(ConnectCtaController instance, Free2FreeVisibilityChecker logger) {
    instance.shouldLaunchFree2FreeLayer = logger;
  }

  public static void injectSnowPlowTracker(ConnectCtaController instance,
      SnowPlowBatchTracker snowPlowTracker) {
    instance.snowPlowBatchTracker = snowPlowTracker;
  }

  public static void injectAlneLixTracking(ConnectCtaController instance,
      AlneLixTracking alneLixTracking) {
    instance.alneLixTracking = alneLixTracking;
  }

  public static void injectKeyValueStore(ConnectCtaController instance,
      AlneLixUseCase keyValueStore) {
    // The AlneLixUseCase goes into alneLixUseCase.
    instance.alneLixUseCase = keyValueStore;
  }

  /**
   * The TrackerManager is stored as tracker; offerHelper is only the parameter name.
   */
  public static void injectOfferHelper(ConnectCtaController instance,
      TrackerManager offerHelper) {
    instance.tracker = offerHelper;
  }

  public static void injectVideoHelper(ConnectCtaController instance,
      EventHandler videoHelper) {
    instance.eventHandler = videoHelper;
  }

  /**
   * As with the others, the reference passed in is kept, so the controller shares this tracking
   * object with anyone else holding it.
   */
  public static void injectWhatsappLorriMex(ConnectCtaController instance,
      WhatsappCtaExperimentTracking whatsappLorriMex) {
    instance.whatsappCtaExperimentTracking = whatsappLorriMex;
  }
}
