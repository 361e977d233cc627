/*
 * Creates an EventConnection by resolving an EventSocketClient and a MemberRepository and passing
 * both to LiveEventModule.provideLiveEventRepository. HeadersFactory builds the EventSocketClient
 * type, so it can back apiProvider.
 */
package app.factory.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberRepository;
import events.socket.EventConnection;
import socketclient.EventSocketClient;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<EventConnection> {
  private final LiveEventModule module;

  private final Provider<EventSocketClient> apiProvider;

  /**
   * Supplies the MemberRepository that becomes the module method's second argument.
   */
  private final Provider<MemberRepository> mapperProvider;

  public ServiceFactory(LiveEventModule module, Provider<EventSocketClient> apiProvider,
      Provider<MemberRepository> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ServiceFactory create(LiveEventModule module,
      Provider<EventSocketClient> apiProvider, Provider<MemberRepository> mapperProvider) {
    return new ServiceFactory(module, apiProvider, mapperProvider);
  }

  public static EventConnection provideService(LiveEventModule module, EventSocketClient api,
      MemberRepository mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLiveEventRepository(api, mapper));
  }

  @Override
  public EventConnection get() {
    return provideService(module, apiProvider.get(), mapperProvider.get());
  }
}
