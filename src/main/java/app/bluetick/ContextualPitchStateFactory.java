/*
 * Builds view models from a preference helper and a profile data source. An instance holds the two
 * providers given to create() or the constructor; each get() resolves both and passes them to
 * newInstance(), which calls the view-model constructor directly.
 */
package app.bluetick;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.profile.state2.ProfileDataSource;
import dagger.internal.Factory;

public final class ContextualPitchStateFactory implements Factory<BlueTickViewModel> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  public ContextualPitchStateFactory(
          Provider<IPreferenceHelper> preferenceHelperProvider,
          Provider<ProfileDataSource> profileDataSourceProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
  }

  @Override
  public BlueTickViewModel get() {
    // Both providers are resolved on every call and a new view model is built each time; nothing
    // is cached here.
    return newInstance(preferenceHelperProvider.get(), profileDataSourceProvider.get());
  }

  public static ContextualPitchStateFactory create(
          Provider<IPreferenceHelper> preferenceHelperProvider,
          Provider<ProfileDataSource> profileDataSourceProvider) {
    return new ContextualPitchStateFactory(preferenceHelperProvider, profileDataSourceProvider);
  }

  public static BlueTickViewModel newInstance(
          IPreferenceHelper preferenceHelper, ProfileDataSource profileDataSource) {
    return new BlueTickViewModel(preferenceHelper, profileDataSource);
  }
}
