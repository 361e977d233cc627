/*
 * Constructs ResetPasswordRepositoryImpl for the injector from a ForgotPasswordApi, an
 * IPreferenceHelper and an ErrorLabelRepository, each held as a Provider. The constructor and
 * create only store the Providers. get() reads one value from each and passes them to newInstance.
 * Whether repeated get() calls share those dependencies depends on how the Providers themselves
 * are scoped.
 */
package resetpassword;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepository;

import dagger.internal.Factory;

import forgotpassword.ForgotPasswordApi;

import javax.inject.Provider;

public final class ResetPasswordRepositoryImpl_Factory implements Factory<ResetPasswordRepositoryImpl> {
  private final Provider<ForgotPasswordApi> forgotPasswordApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ErrorLabelRepository> errorLabelRepositoryProvider;

  public ResetPasswordRepositoryImpl_Factory(Provider<ForgotPasswordApi> forgotPasswordApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> errorLabelRepositoryProvider) {
    this.forgotPasswordApiProvider = forgotPasswordApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.errorLabelRepositoryProvider = errorLabelRepositoryProvider;
  }

  public static ResetPasswordRepositoryImpl_Factory create(
      Provider<ForgotPasswordApi> forgotPasswordApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> errorLabelRepositoryProvider) {
    return new ResetPasswordRepositoryImpl_Factory(forgotPasswordApiProvider, preferenceHelperProvider, errorLabelRepositoryProvider);
  }

  public static ResetPasswordRepositoryImpl newInstance(
      ForgotPasswordApi forgotPasswordApi,
      IPreferenceHelper preferenceHelper,
      ErrorLabelRepository errorLabelRepository) {
    return new ResetPasswordRepositoryImpl(forgotPasswordApi, preferenceHelper, errorLabelRepository);
  }

  @Override
  public ResetPasswordRepositoryImpl get() {
    // Arguments are evaluated left to right, so the API Provider is queried first; if any Provider
    // throws, the ones after it are not called and no repository is built.
    return newInstance(forgotPasswordApiProvider.get(), preferenceHelperProvider.get(), errorLabelRepositoryProvider.get());
  }
}
