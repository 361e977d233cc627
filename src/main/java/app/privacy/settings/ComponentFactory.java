/*
 * Builds privacy-settings repositories from four dependencies: an API source, coroutine
 * dispatchers, a sink and a preference helper. The providers passed to create() or the constructor
 * are kept in fields; get() resolves each one and hands the values to newInstance(), which calls
 * the repository constructor in that fixed order.
 */
package app.privacy.settings;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import privacy.settings.PrivacySettingsApi;
import app.subscription.FenvoVoSink;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<PrivacySettingsRepositoryImpl> {
  private final Provider<PrivacySettingsApi> sourceProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies FenvoVoSink values, which newInstance passes third to the repository.
   */
  private final Provider<FenvoVoSink> repositoryProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ComponentFactory(
          Provider<PrivacySettingsApi> sourceProvider,
          Provider<AppCoroutineDispatchers> dispatchersProvider,
          Provider<FenvoVoSink> repositoryProvider,
          Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PrivacySettingsRepositoryImpl get() {
    // All four providers are resolved on every call, so each get() returns a new repository.
    return newInstance(
            sourceProvider.get(),
            dispatchersProvider.get(),
            repositoryProvider.get(),
            preferenceHelperProvider.get());
  }

  public static ComponentFactory create(
          Provider<PrivacySettingsApi> sourceProvider,
          Provider<AppCoroutineDispatchers> dispatchersProvider,
          Provider<FenvoVoSink> repositoryProvider,
          Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ComponentFactory(
            sourceProvider, dispatchersProvider, repositoryProvider, preferenceHelperProvider);
  }

  /**
   * Despite their names, the last two parameters are plain values, not providers; the argument
   * order must match the repository constructor.
   */
  public static PrivacySettingsRepositoryImpl newInstance(
          PrivacySettingsApi source,
          AppCoroutineDispatchers dispatchers,
          FenvoVoSink repositoryProvider,
          IPreferenceHelper preferenceHelperProvider) {
    return new PrivacySettingsRepositoryImpl(
            source, dispatchers, repositoryProvider, preferenceHelperProvider);
  }
}
