/*
 * Builds AstroCompatibilityViewModel instances for Dagger. The factory keeps two providers, and
 * each get call asks both providers for their current values and hands them to newInstance, which
 * calls the view model constructor.
 */
package astro.injection;

import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompatibilityViewModelFactory implements Factory<AstroCompatibilityViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AstroCompatibilityRepo> repoProvider;

  public CompatibilityViewModelFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AstroCompatibilityRepo> repoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repoProvider = repoProvider;

  }

  @Override
  public AstroCompatibilityViewModel get() {
    // The providers are asked on every get call rather than in the constructor, so each view model
    // uses whatever the providers return at that moment.
    return newInstance(dispatchersProvider.get(), repoProvider.get());
  }

  public static CompatibilityViewModelFactory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AstroCompatibilityRepo> repoProvider) {
    return new CompatibilityViewModelFactory(dispatchersProvider, repoProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the view model without
   * a factory instance.
   */
  public static AstroCompatibilityViewModel newInstance(AppCoroutineDispatchers dispatchers,
      AstroCompatibilityRepo repo) {
    return new AstroCompatibilityViewModel(dispatchers, repo);
  }
}
