/*
 * Produces the CtaActionHandler that ChatRepositoryFactory consumes. Control runs get() to
 * provideChatCode to RelationshipModule.INSTANCE.provideProfileActionProcessor, and a null result
 * there becomes a NullPointerException. The factory holds only final Provider references, set once
 * in the constructor. The field names do not describe the types they hold, so go by each field's
 * type when editing.
 */
package app.inject.chat;

import app.cta.CtaActionLabelMapper;
import app.dispatchers.DispatcherProvider;
import app.engagement.cache.ProfileRepository;
import app.engagement.cache.ProfileTypeRepository;
import app.engagement.callcta.MembershipTagMapper;
import app.engagement.callcta.RelationshipCtaPolicy;
import cta.CtaActionHandler;
import app.engagement.photorequest.PhotoRequestUseCase2;
import app.engagement.photorequest.AlneLixUseCasePort;
import app.engagement.photostatus.ProfileStatusFlags;
import app.engagement.photostatus.ProfileSummarySource;
import app.engagement.photostatus.ProfileTypeRules;
import app.engagement.rollback.RollbackCoordinator;
import app.brarotec.CalroNoUseCase;
import app.member.profile.MemberRepository;
import calltoaction.status.RelationshipStatusResolver;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView;
import ctaaction.ChatActionHandler;
import engagement.reminder.UpdateRelationshipStatus;
import interaction.ConnectRequestSender;
import interaction.Free2FreeGate;
import interaction.Free2FreeStatus;
import interaction.MessageProvider;
import interaction.NotificationLabel;
import profilelabel.ProfileLabelProvider;
import profile.option.ProfileOptionDataSource;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the CtaActionHandler from twenty-six providers. Sibling factories in this package
 * produce several of these types, for example RelationshipStatusResolver, NotificationLabel,
 * MessageProvider, Free2FreeStatus, ConnectRequestSender, CalroNoUseCase, Free2FreeGate,
 * RelationshipCtaPolicy, MembershipTagMapper and ChatActionHandler. Nothing is cached here, so the
 * lifetime of the returned handler and of each input is decided by those providers and by the
 * module.
 */
public final class EngagementTrackerFactory implements Factory<CtaActionHandler> {
  /**
   * Holds the RelationshipStatusResolver, the type AppConfigFactory yields.
   */
  private final Provider<RelationshipStatusResolver> appConfig;

  private final Provider<DispatcherProvider> networkConfig;

  private final Provider<AlneLixUseCasePort> featureFlags;

  /**
   * Holds the NotificationLabel, the type PreferenceStoreFactory yields.
   */
  private final Provider<NotificationLabel> preferenceStore;

  /**
   * Holds the MessageProvider, the type PremiumMessageSourceFactory yields.
   */
  private final Provider<MessageProvider> premiumMessageSource;

  /**
   * Holds the Free2FreeStatus, the type ProfileApiFactory yields.
   */
  private final Provider<Free2FreeStatus> profileApi;

  /**
   * Holds the ConnectRequestSender, the type EngagementStoreFactory yields.
   */
  private final Provider<ConnectRequestSender> engagementStore;

  /**
   * Holds the CalroNoUseCase, the type ProfileStatusProviderFactory yields.
   */
  private final Provider<CalroNoUseCase> profileStatusProvider;

  /**
   * Holds the Free2FreeGate, the type DraftSettingsFactory yields.
   */
  private final Provider<Free2FreeGate> draftSettings;

  private final Provider<UpdateRelationshipStatus> sendPolicy;

  private final Provider<RollbackCoordinator> engagementConfig;

  /**
   * Holds the RelationshipCtaPolicy, the type ScheduleProviderFactory yields.
   */
  private final Provider<RelationshipCtaPolicy> scheduleProvider;

  private final Provider<EventHandler> analyticsTracker;

  private final Provider<ProfileRepository> profileLoader;

  private final Provider<ProfileTypeRules> reminderScheduler;

  private final Provider<MemberRepository> currentUser;

  /**
   * Holds the ChatActionHandler, the type PremiumMessageUseCaseFactory yields.
   */
  private final Provider<ChatActionHandler> premiumMessageUseCase;

  /**
   * Holds the MembershipTagMapper, the type TimeProviderFactory yields.
   */
  private final Provider<MembershipTagMapper> timeProvider;

  private final Provider<CtaActionLabelMapper> profileVisitsSource;

  private final Provider<ProfileOptionDataSource> messageStatusSource;

  private final Provider<ProfileLabelProvider> subscriptionSource;

  private final Provider<PhotoRequestUseCase2> experimentFlags;

  private final Provider<ProfileSummarySource> connectionState;

  private final Provider<ProfileTypeRepository> profileRatingSource;

  private final Provider<ProfileListView> profileEngagementRepository;

  private final Provider<ProfileStatusFlags> conversationSource;

  /**
   * Stores each provider without calling it, so building the factory triggers no lookups. The
   * parameter order is the order in which get() later passes the resolved values on.
   */
  public EngagementTrackerFactory(Provider<RelationshipStatusResolver> appConfig,
      Provider<DispatcherProvider> networkConfig, Provider<AlneLixUseCasePort> featureFlags,
      Provider<NotificationLabel> preferenceStore,
      Provider<MessageProvider> premiumMessageSource, Provider<Free2FreeStatus> profileApi,
      Provider<ConnectRequestSender> engagementStore,
      Provider<CalroNoUseCase> profileStatusProvider, Provider<Free2FreeGate> draftSettings,
      Provider<UpdateRelationshipStatus> sendPolicy,
      Provider<RollbackCoordinator> engagementConfig,
      Provider<RelationshipCtaPolicy> scheduleProvider, Provider<EventHandler> analyticsTracker,
      Provider<ProfileRepository> profileLoader, Provider<ProfileTypeRules> reminderScheduler,
      Provider<MemberRepository> currentUser,
      Provider<ChatActionHandler> premiumMessageUseCase,
      Provider<MembershipTagMapper> timeProvider,
      Provider<CtaActionLabelMapper> profileVisitsSource,
      Provider<ProfileOptionDataSource> messageStatusSource,
      Provider<ProfileLabelProvider> subscriptionSource,
      Provider<PhotoRequestUseCase2> experimentFlags,
      Provider<ProfileSummarySource> connectionState,
      Provider<ProfileTypeRepository> profileRatingSource,
      Provider<ProfileListView> profileEngagementRepository,
      Provider<ProfileStatusFlags> conversationSource) {
    this.appConfig = appConfig;
    this.networkConfig = networkConfig;
    this.featureFlags = featureFlags;
    this.preferenceStore = preferenceStore;
    this.premiumMessageSource = premiumMessageSource;
    this.profileApi = profileApi;
    this.engagementStore = engagementStore;
    this.profileStatusProvider = profileStatusProvider;
    this.draftSettings = draftSettings;
    this.sendPolicy = sendPolicy;
    this.engagementConfig = engagementConfig;
    this.scheduleProvider = scheduleProvider;
    this.analyticsTracker = analyticsTracker;
    this.profileLoader = profileLoader;
    this.reminderScheduler = reminderScheduler;
    this.currentUser = currentUser;
    this.premiumMessageUseCase = premiumMessageUseCase;
    this.timeProvider = timeProvider;
    this.profileVisitsSource = profileVisitsSource;
    this.messageStatusSource = messageStatusSource;
    this.subscriptionSource = subscriptionSource;
    this.experimentFlags = experimentFlags;
    this.connectionState = connectionState;
    this.profileRatingSource = profileRatingSource;
    this.profileEngagementRepository = profileEngagementRepository;
    this.conversationSource = conversationSource;
  }

  /**
   * Static wrapper over the constructor with the same twenty-six-parameter order. A new dependency
   * has to go in at the same position here, in the constructor, in provideChatCode and in get(),
   * so that the four lists stay aligned.
   */
  public static EngagementTrackerFactory create(Provider<RelationshipStatusResolver> appConfig,
      Provider<DispatcherProvider> networkConfig, Provider<AlneLixUseCasePort> featureFlags,
      Provider<NotificationLabel> preferenceStore,
      Provider<MessageProvider> premiumMessageSource, Provider<Free2FreeStatus> profileApi,
      Provider<ConnectRequestSender> engagementStore,
      Provider<CalroNoUseCase> profileStatusProvider, Provider<Free2FreeGate> draftSettings,
      Provider<UpdateRelationshipStatus> sendPolicy,
      Provider<RollbackCoordinator> engagementConfig,
      Provider<RelationshipCtaPolicy> scheduleProvider, Provider<EventHandler> analyticsTracker,
      Provider<ProfileRepository> profileLoader, Provider<ProfileTypeRules> reminderScheduler,
      Provider<MemberRepository> currentUser,
      Provider<ChatActionHandler> premiumMessageUseCase,
      Provider<MembershipTagMapper> timeProvider,
      Provider<CtaActionLabelMapper> profileVisitsSource,
      Provider<ProfileOptionDataSource> messageStatusSource,
      Provider<ProfileLabelProvider> subscriptionSource,
      Provider<PhotoRequestUseCase2> experimentFlags,
      Provider<ProfileSummarySource> connectionState,
      Provider<ProfileTypeRepository> profileRatingSource,
      Provider<ProfileListView> profileEngagementRepository,
      Provider<ProfileStatusFlags> conversationSource) {
    return new EngagementTrackerFactory(appConfig, networkConfig, featureFlags, preferenceStore, premiumMessageSource, profileApi, engagementStore, profileStatusProvider, draftSettings, sendPolicy, engagementConfig, scheduleProvider, analyticsTracker, profileLoader, reminderScheduler, currentUser, premiumMessageUseCase, timeProvider, profileVisitsSource, messageStatusSource, subscriptionSource, experimentFlags, connectionState, profileRatingSource, profileEngagementRepository, conversationSource);
  }

  /**
   * Takes resolved values, so code that already holds the instances can call it directly. It does
   * no check on the arguments themselves; only the returned value is checked.
   */
  public static CtaActionHandler provideChatCode(RelationshipStatusResolver appConfig,
      DispatcherProvider networkConfig, AlneLixUseCasePort featureFlags,
      NotificationLabel preferenceStore, MessageProvider premiumMessageSource,
      Free2FreeStatus profileApi, ConnectRequestSender engagementStore,
      CalroNoUseCase profileStatusProvider, Free2FreeGate draftSettings,
      UpdateRelationshipStatus sendPolicy, RollbackCoordinator engagementConfig,
      RelationshipCtaPolicy scheduleProvider, EventHandler analyticsTracker,
      ProfileRepository profileLoader, ProfileTypeRules reminderScheduler,
      MemberRepository currentUser, ChatActionHandler premiumMessageUseCase,
      MembershipTagMapper timeProvider, CtaActionLabelMapper profileVisitsSource,
      ProfileOptionDataSource messageStatusSource, ProfileLabelProvider subscriptionSource,
      PhotoRequestUseCase2 experimentFlags, ProfileSummarySource connectionState,
      ProfileTypeRepository profileRatingSource, ProfileListView profileEngagementRepository,
      ProfileStatusFlags conversationSource) {
    // The module result passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideProfileActionProcessor(appConfig, networkConfig, featureFlags, preferenceStore, premiumMessageSource, profileApi, engagementStore, profileStatusProvider, draftSettings, sendPolicy, engagementConfig, scheduleProvider, analyticsTracker, profileLoader, reminderScheduler, currentUser, premiumMessageUseCase, timeProvider, profileVisitsSource, messageStatusSource, subscriptionSource, experimentFlags, connectionState, profileRatingSource, profileEngagementRepository, conversationSource));
  }

  @Override
  public CtaActionHandler get() {
    // Java evaluates these get() calls left to right, so appConfig is resolved first and
    // conversationSource last. If one throws, the later providers are never called and
    // provideChatCode is not reached. Each call repeats all twenty-six lookups.
    return provideChatCode(appConfig.get(), networkConfig.get(), featureFlags.get(), preferenceStore.get(), premiumMessageSource.get(), profileApi.get(), engagementStore.get(), profileStatusProvider.get(), draftSettings.get(), sendPolicy.get(), engagementConfig.get(), scheduleProvider.get(), analyticsTracker.get(), profileLoader.get(), reminderScheduler.get(), currentUser.get(), premiumMessageUseCase.get(), timeProvider.get(), profileVisitsSource.get(), messageStatusSource.get(), subscriptionSource.get(), experimentFlags.get(), connectionState.get(), profileRatingSource.get(), profileEngagementRepository.get(), conversationSource.get());
  }
}
