/*
 * Builds the RelationshipSessionFactory by forwarding sixteen already-resolved dependencies to
 * RelationshipModule.INSTANCE.provideCtaActionProcessorFactory. Unlike most of its siblings it
 * holds no providers and does not implement Factory, so the caller resolves every input itself.
 * The result has the type that ProfileEngagementFactory.provideSessionState takes as
 * relationshipSessionFactory. A null result throws NullPointerException.
 */
package app.inject.chat;

import app.dispatchers.DispatcherProvider;
import app.engagement.cta.RelationshipSessionFactory;
import app.engagement.photorequest.AlneLixUseCasePort;
import app.engagement.photostatus.ProfileStatusFlags;
import app.engagement.photostatus.ProfileTypeRules;
import app.engagement.cache.ProfileRepository;
import app.engagement.callcta.RelationshipCtaPolicy;
import app.engagement.rollback.RollbackCoordinator;
import app.brarotec.CalroNoUseCase;
import ctaaction.ChatActionHandler;
import engagement.reminder.UpdateRelationshipStatus;
import interaction.ConnectRequestSender;
import interaction.Free2FreeGate;
import interaction.Free2FreeStatus;
import interaction.MessageProvider;
import interaction.NotificationLabel;
import tracking.events.EventHandler;
import dagger.internal.Preconditions;

public final class EngagementFeatureFactory {
  /**
   * The class keeps no state, so no instance is needed to call provideCallToAction.
   */
  public EngagementFeatureFactory() {
  }

  /**
   * Several parameter types are outputs of sibling factories, for example NotificationLabel from
   * PreferenceStoreFactory and ChatActionHandler from PremiumMessageUseCaseFactory. The argument
   * order must line up with the module method.
   */
  public static RelationshipSessionFactory provideCallToAction(DispatcherProvider dispatchers,
      NotificationLabel notificationLabel, MessageProvider messageProvider,
      Free2FreeStatus free2FreeStatus, ConnectRequestSender connectRequestSender,
      CalroNoUseCase calroNoUseCase, AlneLixUseCasePort alneLixUseCasePort,
      Free2FreeGate free2FreeGate, UpdateRelationshipStatus updateRelationshipStatus,
      RollbackCoordinator rollbackCoordinator, ChatActionHandler ctaActionHandler,
      RelationshipCtaPolicy relationshipCtaPolicy, EventHandler eventHandler,
      ProfileRepository profileRepository, ProfileTypeRules profileTypeRules,
      ProfileStatusFlags profileStatusFlags) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideCtaActionProcessorFactory(dispatchers, notificationLabel, messageProvider, free2FreeStatus, connectRequestSender, calroNoUseCase, alneLixUseCasePort, free2FreeGate, updateRelationshipStatus, rollbackCoordinator, ctaActionHandler, relationshipCtaPolicy, eventHandler, profileRepository, profileTypeRules, profileStatusFlags));
  }
}
