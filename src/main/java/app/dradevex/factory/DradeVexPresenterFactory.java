/*
 * Builds IdVerificationViewModel instances for dependency injection. The factory holds three
 * providers, and each get() call pulls one value from each and hands them to newInstance, which
 * calls the view model constructor.
 */
package app.dradevex.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import addid.state.IdDetailMapper;
import digitalid.verification.DigitalIdTracker;
import dagger.internal.Factory;

public final class DradeVexPresenterFactory implements Factory<IdVerificationViewModel> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<IdDetailMapper> repositoryProvider;

  private final Provider<DigitalIdTracker> presenterDependencyProvider;

  public DradeVexPresenterFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IdDetailMapper> repositoryProvider,
      Provider<DigitalIdTracker> presenterDependencyProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
  }

  public static DradeVexPresenterFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IdDetailMapper> repositoryProvider,
      Provider<DigitalIdTracker> presenterDependencyProvider) {
    return new DradeVexPresenterFactory(preferenceHelperProvider, repositoryProvider, presenterDependencyProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the three dependencies can
   * build the view model without any providers. The arguments keep the constructor's order.
   */
  public static IdVerificationViewModel newInstance(IPreferenceHelper preferenceHelper,
      IdDetailMapper repository, DigitalIdTracker presenterDependency) {
    return new IdVerificationViewModel(preferenceHelper, repository, presenterDependency);
  }

  @Override
  public IdVerificationViewModel get() {
    // Java evaluates these arguments left to right, so the preference helper provider is asked
    // first. If any of the three get() calls throws, no view model is built.
    return newInstance(preferenceHelperProvider.get(), repositoryProvider.get(), presenterDependencyProvider.get());
  }
}
