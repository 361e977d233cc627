/*
 * Builds a RelationshipStatusResolver2 for Dagger by resolving a MemberRepository, an EventHandler
 * and an ILogger and passing them, with the module, to provideRelationshipStatusUseCase. get()
 * resolves all three on every call and keeps nothing between calls. A null from the module becomes
 * a NullPointerException in the static provideRelationshipStatusResolver.
 */
package app.di.engagement;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import app.engagement.callcta.RelationshipStatusResolver2;
import app.member.profile.MemberRepository;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedServiceFactory implements Factory<RelationshipStatusResolver2> {
  private final EngagementModule module;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<ILogger> loggerProvider;

  public LoggedServiceFactory(
      EngagementModule module,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Same as the constructor, with no argument checks; a null provider fails only when get() uses
   * it.
   */
  public static LoggedServiceFactory create(
      EngagementModule module,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ILogger> loggerProvider) {
    return new LoggedServiceFactory(
        module, memberRepositoryProvider, eventHandlerProvider, loggerProvider);
  }

  public static RelationshipStatusResolver2 provideRelationshipStatusResolver(
      EngagementModule instance,
      MemberRepository memberRepository,
      EventHandler eventHandler,
      ILogger logger) {
    // checkNotNullFromProvides guards against a null module result by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRelationshipStatusUseCase(memberRepository, eventHandler, logger));
  }

  @Override
  public RelationshipStatusResolver2 get() {
    // Arguments resolve left to right, first memberRepository, then eventHandler, then logger; a
    // throw from one skips the rest.
    return provideRelationshipStatusResolver(
        module, memberRepositoryProvider.get(), eventHandlerProvider.get(), loggerProvider.get());
  }
}
