/*
 * Builds the ChatActionHandler from five resolved inputs through
 * RelationshipModule.INSTANCE.provideRelationshipActionHandler. Two of the input types come from
 * sibling factories here: RelationshipUseCase from MessageFormatterFactory and
 * IPremiumMessagePreferenceWriterPort from PremiumMessageWriterPortFactory. The ChatActionHandler
 * it yields is an input to EngagementTrackerFactory and EngagementFeatureFactory. A get() there
 * can therefore reach this factory and, through it, those two siblings.
 */
package app.inject.chat;

import app.profile.action.ProfileRequestExecutor;
import app.relationship2.RelationshipUseCase;
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort;
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import ctaaction.ChatActionHandler;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumMessageUseCaseFactory implements Factory<ChatActionHandler> {
  /**
   * Holds a ProfileRequestExecutor, whatever the field name says.
   */
  private final Provider<ProfileRequestExecutor> messageRepository;

  private final Provider<ISendChatCodePacketPort> chatCodePacketPort;

  private final Provider<RelationshipUseCase> messageFormatter;

  /**
   * Holds the writer port, the type PremiumMessageWriterPortFactory yields.
   */
  private final Provider<IPremiumMessagePreferenceWriterPort> premiumMessagePort;

  private final Provider<EventHandler> analyticsTracker;

  public PremiumMessageUseCaseFactory(Provider<ProfileRequestExecutor> messageRepository,
      Provider<ISendChatCodePacketPort> chatCodePacketPort,
      Provider<RelationshipUseCase> messageFormatter,
      Provider<IPremiumMessagePreferenceWriterPort> premiumMessagePort,
      Provider<EventHandler> analyticsTracker) {
    this.messageRepository = messageRepository;
    this.chatCodePacketPort = chatCodePacketPort;
    this.messageFormatter = messageFormatter;
    this.premiumMessagePort = premiumMessagePort;
    this.analyticsTracker = analyticsTracker;
  }

  public static PremiumMessageUseCaseFactory create(
      Provider<ProfileRequestExecutor> messageRepository,
      Provider<ISendChatCodePacketPort> chatCodePacketPort,
      Provider<RelationshipUseCase> messageFormatter,
      Provider<IPremiumMessagePreferenceWriterPort> premiumMessagePort,
      Provider<EventHandler> analyticsTracker) {
    return new PremiumMessageUseCaseFactory(messageRepository, chatCodePacketPort, messageFormatter, premiumMessagePort, analyticsTracker);
  }

  /**
   * The order is fixed by provideRelationshipActionHandler. The five types are distinct, so
   * swapping two is a compile error. The result passes Preconditions.checkNotNull.
   */
  public static ChatActionHandler provideSendChatCode(ProfileRequestExecutor messageRepository,
      ISendChatCodePacketPort chatCodePacketPort, RelationshipUseCase messageFormatter,
      IPremiumMessagePreferenceWriterPort premiumMessagePort, EventHandler analyticsTracker) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideRelationshipActionHandler(messageRepository, chatCodePacketPort, messageFormatter, premiumMessagePort, analyticsTracker));
  }

  @Override
  public ChatActionHandler get() {
    // The five providers are resolved left to right on each call; an exception from one stops the
    // rest and skips the module call.
    return provideSendChatCode(messageRepository.get(), chatCodePacketPort.get(), messageFormatter.get(), premiumMessagePort.get(), analyticsTracker.get());
  }
}
