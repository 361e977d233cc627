/*
 * Supplies IdDetailMapperImpl instances to Dagger. The constructor or create stores the four
 * providers once. Each get() then pulls one value from every provider and passes them to
 * newInstance, which calls the IdDetailMapperImpl constructor. Nothing is cached, so every get()
 * yields a new mapper built from whatever the providers return at that moment.
 */
package addid.state;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

import app.bluetick.eligibility.VerificationProofLabels;
import app.profile.state.ProfileCardLayoutIds;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<IdDetailMapperImpl> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<IStringLoader> stringLoaderProvider;

  /**
   * Supplies the ProfileCardLayoutIds value, which is passed third to the mapper constructor.
   */
  private final Provider<ProfileCardLayoutIds> appConfigProvider;

  /**
   * Supplies the VerificationProofLabels value, which is passed last to the mapper constructor.
   */
  private final Provider<VerificationProofLabels> userSessionProvider;

  public PresenterFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IStringLoader> stringLoaderProvider,
      Provider<ProfileCardLayoutIds> appConfigProvider,
      Provider<VerificationProofLabels> userSessionProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.stringLoaderProvider = stringLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static PresenterFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IStringLoader> stringLoaderProvider,
      Provider<ProfileCardLayoutIds> appConfigProvider,
      Provider<VerificationProofLabels> userSessionProvider) {
    return new PresenterFactory(preferenceHelperProvider, stringLoaderProvider, appConfigProvider, userSessionProvider);
  }

  /**
   * Builds a mapper from values already resolved, without touching the providers. The argument
   * order must match the IdDetailMapperImpl constructor.
   */
  public static IdDetailMapperImpl newInstance(IPreferenceHelper preferenceHelper,
      IStringLoader stringLoader, ProfileCardLayoutIds appConfig,
      VerificationProofLabels userSession) {
    return new IdDetailMapperImpl(preferenceHelper, stringLoader, appConfig, userSession);
  }

  @Override
  public IdDetailMapperImpl get() {
    return newInstance(preferenceHelperProvider.get(), stringLoaderProvider.get(), appConfigProvider.get(), userSessionProvider.get());
  }
}
