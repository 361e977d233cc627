/*
 * Dagger factory exposing OnDeckRepositoryImpl as the OnDeckRepository interface. get() resolves
 * the implementation and passes it to provideRepository, which returns the module's
 * bindOnDeckRepository result after a null check.
 */
package app.ondeck.di;

import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckRepositoryFactory implements Factory<OnDeckRepository> {
  private final OnDeckModule module;

  private final Provider<OnDeckRepositoryImpl> repositoryProvider;

  public OnDeckRepositoryFactory(OnDeckModule module,
      Provider<OnDeckRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static alternative to the constructor that adds no checks, so a null provider only fails once
   * get() runs and dereferences it.
   */
  public static OnDeckRepositoryFactory create(OnDeckModule module,
      Provider<OnDeckRepositoryImpl> repositoryProvider) {
    return new OnDeckRepositoryFactory(module, repositoryProvider);
  }

  public static OnDeckRepository provideRepository(OnDeckModule module,
      OnDeckRepositoryImpl repository) {
    // checkNotNull turns a null binding into a NullPointerException at this point.
    return Preconditions.checkNotNull(module.bindOnDeckRepository(repository));
  }

  @Override
  public OnDeckRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }
}
