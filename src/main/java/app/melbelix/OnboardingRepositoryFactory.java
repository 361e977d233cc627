package app.melbelix;

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingDataSource;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Exposes the module's onboarding result as an OnboardingDataSource.
 */
public final class OnboardingRepositoryFactory implements d_2<OnboardingDataSource> {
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

  public static OnboardingDataSource provideOnboardingSource(MelbeLixModule module,
      OnboardingRepo repo) {
    return g_2.d(module.provideOnboardingRepo(repo));
  }

  @Override
  public OnboardingDataSource get() {
    // The OnboardingRepo provider is resolved on every call, so whether the same repo comes back
    // depends on how that provider is bound.
    return provideOnboardingSource(module, repoProvider.get());
  }
}
