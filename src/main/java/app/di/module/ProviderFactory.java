/*
 * Exposes an auth2.AccessTokenProvider made by NumberVerificationModule.provideAccessTokenProvider
 * from a PreferenceAccessTokenProvider. The preference-backed instance is resolved on each get,
 * and a null result from the module throws.
 */
package app.di.module;

import javax.inject.Provider;

import auth.token.PreferenceAccessTokenProvider;
import auth2.AccessTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<AccessTokenProvider> {
  private final NumberVerificationModule module;

  /**
   * Source of the concrete PreferenceAccessTokenProvider. It is resolved in get and passed by
   * value, so the module never sees this Provider.
   */
  private final Provider<PreferenceAccessTokenProvider> preferenceAccessTokenProvider;

  public ProviderFactory(
      NumberVerificationModule module,
      Provider<PreferenceAccessTokenProvider> preferenceAccessTokenProvider) {
    this.module = module;
    this.preferenceAccessTokenProvider = preferenceAccessTokenProvider;
  }

  @Override
  public AccessTokenProvider get() {
    return create(module, preferenceAccessTokenProvider.get());
  }

  public static ProviderFactory of(
      NumberVerificationModule module,
      Provider<PreferenceAccessTokenProvider> preferenceAccessTokenProvider) {
    return new ProviderFactory(module, preferenceAccessTokenProvider);
  }

  public static AccessTokenProvider create(
      NumberVerificationModule module,
      PreferenceAccessTokenProvider preferenceAccessTokenProvider) {
    // Throws NullPointerException rather than returning a null AccessTokenProvider.
    return Preconditions.checkNotNullFromProvides(module.provideAccessTokenProvider(preferenceAccessTokenProvider));
  }
}
