/*
 * Fills the dependency fields of a RevampMeetsFragment from fifteen providers, following the same
 * path as the MeetsFragment injector. The constructor and create store the providers, and
 * injectMembers resolves each one once and assigns the result. Four values go to the static
 * helpers of PerformanceTrackingHelper and MatchesBaseInjector, and eleven go to this class's own
 * static setters, which write the fragment's fields directly. The provider list matches the first
 * fifteen entries of the MeetsFragment injector in the same order.
 */
package com.zalvara.android.feature.chat.meet_tab.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking;
import com.zalvara.android.feature.chat.meet.GetProfilesForCall;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.feature.chat.meet.MeetPermissionState;
import com.zalvara.android.feature.chat.meet_tab.PremiumPitchLauncher;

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
 * Implements MembersInjector<RevampMeetsFragment>. Its final provider fields are assigned once in
 * the constructor and only read afterwards, inside injectMembers.
 */
public final class RevampMeetsFragment_MembersInjector implements MembersInjector<RevampMeetsFragment> {
  private final Provider<IScreenshotBackport> iScreenshotBackportProvider;

  /**
   * Holds the EventJourneyFactory provider, named prinoVanFactory to match the helper
   * injectPrinoVanFactory that receives its value.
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
   * Stores the fifteen providers unchecked. A null provider is only detected when injectMembers
   * calls get() on it and throws a NullPointerException.
   */
  public RevampMeetsFragment_MembersInjector(Provider<IScreenshotBackport> iScreenshotBackportProvider,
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
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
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
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Each parameter
   * has a distinct Provider type argument, so swapping two of them is a compile error.
   */
  public static MembersInjector<RevampMeetsFragment> create(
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
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new RevampMeetsFragment_MembersInjector(iScreenshotBackportProvider, prinoVanFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, zalvaraMeetManagerProvider, viewModelFactoryProvider, profileDetailsIntentHandlerProvider, getProfilesForCallProvider, zalvaraMeetRepoProvider, premiumPitchLauncherProvider, meetPermissionStateProvider, notificationRepoProvider, chatListingTrackingProvider, paymentsFlowLauncherProvider, preferenceHelperProvider);
  }

  /**
   * Resolves each provider once per call and assigns the values in the order shown. An exception
   * from any get() stops the sequence, leaving the earlier fields set and the later ones
   * unchanged. A second call on the same fragment overwrites every field.
   */
  @Override
  public void injectMembers(RevampMeetsFragment instance) {
    // These four fields are set through helpers shared with the MeetsFragment injector, which
    // receive this fragment as their target.
    com.evvitix.helpers.performance_tracking.PerformanceTrackingHelper.injectIScreenshotBackport(instance, iScreenshotBackportProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectPrinoVanFactory(instance, prinoVanFactoryProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    com.zalvara.android.feature.matches.MatchesBaseInjector.injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
    // The remaining eleven values go through this class's own setters below.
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
  }

  /**
   * Each setter copies its argument into the matching fragment field with no null check. Direct
   * assignment from here compiles only while those fields are not private in RevampMeetsFragment,
   * which is in this same package.
   */
  public static void injectZalvaraMeetManager(RevampMeetsFragment instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectViewModelFactory(RevampMeetsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileDetailsIntentHandler(RevampMeetsFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectGetProfilesForCall(RevampMeetsFragment instance,
      GetProfilesForCall getProfilesForCall) {
    instance.getProfilesForCall = getProfilesForCall;
  }

  public static void injectZalvaraMeetRepo(RevampMeetsFragment instance,
      IZalvaraMeetRepo zalvaraMeetRepo) {
    instance.zalvaraMeetRepo = zalvaraMeetRepo;
  }

  /**
   * PremiumPitchLauncher is imported from the meet_tab package, the same type that the
   * MeetsFragment injector uses without an import.
   */
  public static void injectPremiumPitchLauncher(RevampMeetsFragment instance,
      PremiumPitchLauncher premiumPitchLauncher) {
    instance.premiumPitchLauncher = premiumPitchLauncher;
  }

  public static void injectMeetPermissionState(RevampMeetsFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectNotificationRepo(RevampMeetsFragment instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectChatListingTracking(RevampMeetsFragment instance,
      ChatListingTracking chatListingTracking) {
    instance.chatListingTracking = chatListingTracking;
  }

  public static void injectPaymentsFlowLauncher(RevampMeetsFragment instance,
      PaymentsFlowLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  /**
   * This is the last assignment made by injectMembers; after it returns, all fifteen dependencies
   * of the fragment are set.
   */
  public static void injectPreferenceHelper(RevampMeetsFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
