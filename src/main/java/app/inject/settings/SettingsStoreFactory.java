package app.inject.settings;

import com.zalvara.android.data.preference.IPreferenceHelper;
import settingssource.SettingsSource;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new SyvaLiaRepository on each get(). All three providers are resolved on every
 * call and never kept between calls.
 */
public final class SettingsStoreFactory implements Factory<SyvaLiaRepository> {
  private final Provider<SettingsSource> settingsSource;

  private final Provider<FileUriSource> stateFactory;

  private final Provider<IPreferenceHelper> preferenceHelper;

  public SettingsStoreFactory(Provider<SettingsSource> settingsSource,
      Provider<FileUriSource> stateFactory, Provider<IPreferenceHelper> preferenceHelper) {
    this.settingsSource = settingsSource;
    this.stateFactory = stateFactory;
    this.preferenceHelper = preferenceHelper;
  }

  public static SettingsStoreFactory create(Provider<SettingsSource> settingsSource,
      Provider<FileUriSource> stateFactory, Provider<IPreferenceHelper> preferenceHelper) {
    return new SettingsStoreFactory(settingsSource, stateFactory, preferenceHelper);
  }

  /**
   * Builds the repository from resolved instances. The parameter order follows the
   * SyvaLiaRepository constructor.
   */
  public static SyvaLiaRepository provideSettingsRepository(SettingsSource settingsSource,
      FileUriSource stateFactory, IPreferenceHelper preferenceHelper) {
    return new SyvaLiaRepository(settingsSource, stateFactory, preferenceHelper);
  }

  @Override
  public SyvaLiaRepository get() {
    return provideSettingsRepository(settingsSource.get(), stateFactory.get(), preferenceHelper.get());
  }
}
