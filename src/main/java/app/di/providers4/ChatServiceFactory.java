/*
 * Supplies a DraftBackupCoordinator that RegistrationModule.createDraftBackupCoordinator builds
 * from a RegDraftRepository, an AuthSession, a LookupApi and a RegInputDataHolder. get() resolves
 * all four providers in field order, and the static proxy then calls the module and rejects null.
 * Its RegDraftRepository and LookupApi inputs are the types that MatchRepositoryFactory and
 * MatchUseCaseFactory produce.
 */
package app.di.providers4;

import app.lookup.repository.LookupApi;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import javax.inject.Provider;
import registration.draft.DraftBackupCoordinator;
import registration.profile.RegInputDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration DraftBackupCoordinator.
 */
public final class ChatServiceFactory implements Factory<DraftBackupCoordinator> {
  private final RegistrationModule module;

  private final Provider<RegDraftRepository> matchRepositoryProvider;

  private final Provider<AuthSession> chatStoreProvider;

  private final Provider<LookupApi> profileProvider;

  private final Provider<RegInputDataHolder> sessionProvider;

  public ChatServiceFactory(RegistrationModule module,
      Provider<RegDraftRepository> matchRepositoryProvider,
      Provider<AuthSession> chatStoreProvider, Provider<LookupApi> profileProvider,
      Provider<RegInputDataHolder> sessionProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.chatStoreProvider = chatStoreProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ChatServiceFactory create(RegistrationModule module,
      Provider<RegDraftRepository> matchRepositoryProvider,
      Provider<AuthSession> chatStoreProvider, Provider<LookupApi> profileProvider,
      Provider<RegInputDataHolder> sessionProvider) {
    return new ChatServiceFactory(module, matchRepositoryProvider, chatStoreProvider, profileProvider, sessionProvider);
  }

  /**
   * Argument order must match createDraftBackupCoordinator's parameters: repository, session,
   * lookup API, input holder. checkNotNullFromProvides throws NullPointerException on a null
   * result.
   */
  public static DraftBackupCoordinator proxyProvideChatService(RegistrationModule instance,
      RegDraftRepository matchRepositoryProvider, AuthSession chatStoreProvider,
      LookupApi profileProvider, RegInputDataHolder sessionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDraftBackupCoordinator(matchRepositoryProvider, chatStoreProvider, profileProvider, sessionProvider));
  }

  /**
   * Each call resolves all four providers and calls the module again; the factory keeps no
   * instance.
   */
  @Override
  public DraftBackupCoordinator get() {
    return proxyProvideChatService(module, matchRepositoryProvider.get(), chatStoreProvider.get(), profileProvider.get(), sessionProvider.get());
  }
}
