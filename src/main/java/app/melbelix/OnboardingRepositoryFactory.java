/*
 * Dagger factory that supplies an OnboardingDataSource by passing an OnboardingRepo to
 * provideOnboardingRepo on the MelbeLixModule instance it holds. The repo is resolved from its
 * provider on each get(), and a null result throws a NullPointerException through Preconditions.
 */
package app.melbelix;

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingDataSource;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingRepositoryFactory implements Factory<OnboardingDataSource> {
  private final MelbeLixModule module;

  private final Provider<OnboardingRepo> repoProvider;

  public OnboardingRepositoryFactory(MelbeLixModule module, Provider<OnboardingRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static OnboardingRepositoryFactory create(MelbeLixModule module,
      Provider<OnboardingRepo> repoProvider) {
    return new OnboardingRepositoryFactory(module, repoProvider);
  }

  /**
   * Static form for callers that already hold an OnboardingRepo.
   */
  public static OnboardingDataSource provideOnboardingSource(MelbeLixModule module,
      OnboardingRepo repo) {
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingRepo(repo));
  }

  @Override
  public OnboardingDataSource get() {
    // No instance is kept here between calls.
    return provideOnboardingSource(module, repoProvider.get());
  }
}
