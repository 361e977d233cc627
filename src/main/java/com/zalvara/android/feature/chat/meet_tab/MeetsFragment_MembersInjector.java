/*
 * Fills the dependency fields of a MeetsFragment from sixteen providers. The constructor and
 * create only store those providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() once on each provider and hands each result to a setter. The first
 * four values go to static helpers of PerformanceTrackingHelper and MatchesBaseInjector, and the
 * other twelve go to this class's own public static setters, each of which assigns one fragment
 * field directly. The injector holds no per-fragment state, so one instance can inject any number
 * of fragments.
 */
package com.zalvara.android.feature.chat.meet_tab;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking;
import com.zalvara.android.feature.chat.meet.GetProfilesForCall;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.feature.chat.meet.MeetPermissionState;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.MembersInjector;

import screenshot.IScreenshotBackport;

import journey.EventJourneyFactory;

import notifications.NotificationRepo;

import javax.inject.Provider;

import profiledetails.ProfileDetailsIntentHandler;

import payments.PaymentsFlowLauncher;

import voip.MeetTrackerVOIP;

import meettracking.ZalvaraMeetTracker;

/**
 * Implements MembersInjector<MeetsFragment> with one provider per dependency. The provider fields
 * are final and set only in the constructor, so the sources that feed a fragment stay fixed for
 * the injector's lifetime.
 */
public final class MeetsFragment_MembersInjector implements MembersInjector<MeetsFragment> {
  private final Provider<IScreenshotBackport> iScreenshotBackportProvider;

  /**
   * Holds the EventJourneyFactory provider under the name prinoVanFactory, the same name that the
   * helper injectPrinoVanFactory uses when it receives the value.
   */
  private final Provider<EventJourneyFactory> prinoVanFactoryProvider;

  private final Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetTrackerVOIP> meetTrackerVOIPProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider;

  private final Provider<GetProfilesForCall> getProfilesForCallProvider;

  private final Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private final Provider<PremiumPitchLauncher> premiumPitchLauncherProvider;

  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<ChatListingTracking> chatListingTrackingProvider;

  private final Provider<PaymentsFlowLauncher> paymentsFlowLauncherProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Comes last in both the constructor and create parameter lists. Because of that, callers
   * written against the revamp injector's fifteen-argument create cannot call this one unchanged.
   */
  private final Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider is accepted
   * here and only fails with a NullPointerException once injectMembers calls get() on it.
   */
  public MeetsFragment_MembersInjector(
      Provider<IScreenshotBackport> iScreenshotBackportProvider,
      Provider<EventJourneyFactory> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<MeetTrackerVOIP> meetTrackerVOIPProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<GetProfilesForCall> getProfilesForCallProvider,
      Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<PremiumPitchLauncher> premiumPitchLauncherProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<ChatListingTracking> chatListingTrackingProvider,
      Provider<PaymentsFlowLauncher> paymentsFlowLauncherProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.prinoVanFactoryProvider = prinoVanFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileDetailsIntentHandlerProvider = profileDetailsIntentHandlerProvider;
    this.getProfilesForCallProvider = getProfilesForCallProvider;
    this.zalvaraMeetRepoProvider = zalvaraMeetRepoProvider;
    this.premiumPitchLauncherProvider = premiumPitchLauncherProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.chatListingTrackingProvider = chatListingTrackingProvider;
    this.paymentsFlowLauncherProvider = paymentsFlowLauncherProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.zalvaraMeetRebrandingExperimentProvider = zalvaraMeetRebrandingExperimentProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<MeetsFragment> and forwards
   * all sixteen providers in the same order. Every parameter has a different Provider type
   * argument, so an argument in the wrong position fails to compile rather than injecting the
   * wrong object.
   */
  public static MembersInjector<MeetsFragment> create(
      Provider<IScreenshotBackport> iScreenshotBackportProvider,
      Provider<EventJourneyFactory> prinoVanFactoryProvider,
      Provider<ZalvaraMeetTracker> zalvaraMeetTrackerProvider,
      Provider<MeetTrackerVOIP> meetTrackerVOIPProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<GetProfilesForCall> getProfilesForCallProvider,
      Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<PremiumPitchLauncher> premiumPitchLauncherProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<ChatListingTracking> chatListingTrackingProvider,
      Provider<PaymentsFlowLauncher> paymentsFlowLauncherProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> zalvaraMeetRebrandingExperimentProvider) {
    return new MeetsFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, zalvaraMeetManagerProvider, viewModelFactoryProvider, profileDetailsIntentHandlerProvider, getProfilesForCallProvider, zalvaraMeetRepoProvider, premiumPitchLauncherProvider, meetPermissionStateProvider, notificationRepoProvider, chatListingTrackingProvider, paymentsFlowLauncherProvider, preferenceHelperProvider, zalvaraMeetRebrandingExperimentProvider);
  }

  /**
   * Writes the fragment's fields in the order listed below. If any get() throws, the call stops at
   * that point: fields earlier in the list are already set and later ones keep their previous
   * values. Calling it again on the same fragment reassigns every field with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(MeetsFragment instance) {
    // The first four values go to static helpers in other classes, which take this fragment as
    // their target; this class never writes those fields itself.
    com.evvitix.helpers.performance_tracking.PerformanceTrackingHelper.injectIScreenshotBackport(instance, iScreenshotBackportProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectPrinoVanFactory(instance, prinoVanFactoryProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
    // From here on, each value is passed to one of this class's own setters defined below.
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandlerProvider.get());
    injectGetProfilesForCall(instance, getProfilesForCallProvider.get());
    injectZalvaraMeetRepo(instance, zalvaraMeetRepoProvider.get());
    injectPremiumPitchLauncher(instance, premiumPitchLauncherProvider.get());
    injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectChatListingTracking(instance, chatListingTrackingProvider.get());
    injectPaymentsFlowLauncher(instance, paymentsFlowLauncherProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // This is the one dependency that the revamp fragment does not receive. Any code shared with
    // RevampMeetsFragment must not expect zalvaraMeetRebrandingExperiment to be set there.
    injectZalvaraMeetRebrandingExperiment(instance, zalvaraMeetRebrandingExperimentProvider.get());
  }

  /**
   * Each setter assigns its value with no check, so a null is stored as is. Assigning instance
   * fields from this class compiles only while those fields are not private in MeetsFragment,
   * which shares this package.
   */
  public static void injectZalvaraMeetManager(MeetsFragment instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectViewModelFactory(MeetsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileDetailsIntentHandler(MeetsFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectGetProfilesForCall(MeetsFragment instance,
      GetProfilesForCall getProfilesForCall) {
    instance.getProfilesForCall = getProfilesForCall;
  }

  public static void injectZalvaraMeetRepo(MeetsFragment instance, IZalvaraMeetRepo zalvaraMeetRepo) {
    instance.zalvaraMeetRepo = zalvaraMeetRepo;
  }

  /**
   * PremiumPitchLauncher needs no import here because it is in this same package; the revamp
   * injector imports it from this package.
   */
  public static void injectPremiumPitchLauncher(MeetsFragment instance,
      PremiumPitchLauncher premiumPitchLauncher) {
    instance.premiumPitchLauncher = premiumPitchLauncher;
  }

  public static void injectMeetPermissionState(MeetsFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectNotificationRepo(MeetsFragment instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectChatListingTracking(MeetsFragment instance,
      ChatListingTracking chatListingTracking) {
    instance.chatListingTracking = chatListingTracking;
  }

  public static void injectPaymentsFlowLauncher(MeetsFragment instance,
      PaymentsFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  public static void injectPreferenceHelper(MeetsFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Stores the experiment bucket that injectMembers resolves last, after all the service
   * dependencies.
   */
  public static void injectZalvaraMeetRebrandingExperiment(MeetsFragment instance,
      ExperimentBucket zalvaraMeetRebrandingExperiment) {
    instance.zalvaraMeetRebrandingExperiment = zalvaraMeetRebrandingExperiment;
  }
}
