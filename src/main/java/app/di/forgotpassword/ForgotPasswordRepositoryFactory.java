/*
 * Constructs a ForgotPasswordRepositoryImpl from the ForgotPasswordApi, an IPreferenceHelper and
 * an ErrorLabelRepository. get() reads each of the three Providers stored by create() once, and
 * the results go straight to the constructor through newInstance().
 */
package app.di.forgotpassword;

import dagger.internal.Factory;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepository;

import forgotpassword.ForgotPasswordApi;

import javax.inject.Provider;

public final class ForgotPasswordRepositoryFactory implements Factory<ForgotPasswordRepositoryImpl> {
  private final Provider<ForgotPasswordApi> remoteSourceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the ErrorLabelRepository that is passed as the repository's third constructor
   * argument.
   */
  private final Provider<ErrorLabelRepository> cacheProvider;

  public ForgotPasswordRepositoryFactory(Provider<ForgotPasswordApi> remoteSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> cacheProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ForgotPasswordRepositoryImpl get() {
    // Nothing is cached here, so each call builds a separate repository. Sharing a single
    // repository would have to come from how this factory is bound, not from this class.
    return newInstance(remoteSourceProvider.get(), preferenceHelperProvider.get(), cacheProvider.get());
  }

  public static ForgotPasswordRepositoryFactory create(
      Provider<ForgotPasswordApi> remoteSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> cacheProvider) {
    return new ForgotPasswordRepositoryFactory(remoteSourceProvider, preferenceHelperProvider, cacheProvider);
  }

  /**
   * A direct construction path for code that already has all three dependencies in hand.
   */
  public static ForgotPasswordRepositoryImpl newInstance(ForgotPasswordApi remoteSource,
      IPreferenceHelper preferenceHelper, ErrorLabelRepository cache) {
    return new ForgotPasswordRepositoryImpl(remoteSource, preferenceHelper, cache);
  }
}
