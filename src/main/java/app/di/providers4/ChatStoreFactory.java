/*
 * Supplies a DraftBackupStore built by RegistrationModule.createDraftBackupStore from a
 * RegDraftRepository and an AuthSession. get() resolves both providers, repository first, and the
 * static proxy calls the module and throws NullPointerException if it returns null. The
 * RegDraftRepository input is the type MatchRepositoryFactory produces.
 */
package app.di.providers4;

import app.registration2.RegDraftRepository;
import auth.AuthSession;
import javax.inject.Provider;
import registration.draft.DraftBackupStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration DraftBackupStore.
 */
public final class ChatStoreFactory implements Factory<DraftBackupStore> {
  private final RegistrationModule module;

  private final Provider<RegDraftRepository> matchRepositoryProvider;

  private final Provider<AuthSession> profileProvider;

  public ChatStoreFactory(RegistrationModule module,
      Provider<RegDraftRepository> matchRepositoryProvider,
      Provider<AuthSession> profileProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.profileProvider = profileProvider;
  }

  public static ChatStoreFactory create(RegistrationModule module,
      Provider<RegDraftRepository> matchRepositoryProvider,
      Provider<AuthSession> profileProvider) {
    return new ChatStoreFactory(module, matchRepositoryProvider, profileProvider);
  }

  /**
   * Usable directly with resolved instances, skipping the providers.
   */
  public static DraftBackupStore proxyProvideChatStore(RegistrationModule instance,
      RegDraftRepository matchRepositoryProvider, AuthSession profileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDraftBackupStore(matchRepositoryProvider, profileProvider));
  }

  /**
   * Nothing is cached; every call resolves both dependencies and calls the module again.
   */
  @Override
  public DraftBackupStore get() {
    return proxyProvideChatStore(module, matchRepositoryProvider.get(), profileProvider.get());
  }
}
