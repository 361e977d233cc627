/*
 * Dagger factory that yields a MelbeLixRepository by passing a MelbeLixRepositoryImpl to
 * provideMelbeLixRepo on the MelbeLixModule instance it holds. The implementation is resolved on
 * each get(), and a null result throws through Preconditions.
 */
package app.melbelix;

import melbelix.MelbeLixRepository;
import melbelix.MelbeLixRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestRepositoryFactory implements Factory<MelbeLixRepository> {
  private final MelbeLixModule module;

  private final Provider<MelbeLixRepositoryImpl> repoProvider;

  public InterestRepositoryFactory(MelbeLixModule module,
      Provider<MelbeLixRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static InterestRepositoryFactory create(MelbeLixModule module,
      Provider<MelbeLixRepositoryImpl> repoProvider) {
    return new InterestRepositoryFactory(module, repoProvider);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static MelbeLixRepository provideRepository(MelbeLixModule module,
      MelbeLixRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(module.provideMelbeLixRepo(repo));
  }

  @Override
  public MelbeLixRepository get() {
    // Nothing is cached here between calls.
    return provideRepository(module, repoProvider.get());
  }
}
