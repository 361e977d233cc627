package app.preferences.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class for creating PreferenceBackedStore instances.
 * Used by Dagger to provide PreferenceBackedStore instances with IPreferenceHelper dependency.
 */
public final class PreferenceHelperFactory implements Factory<PreferenceBackedStore> {
  /**
   * Supplies the IPreferenceHelper despite the field name. It is read again on every get().
   */
  private final Provider<IPreferenceHelper> headerProvider;

  public PreferenceHelperFactory(Provider<IPreferenceHelper> headerProvider) {
    this.headerProvider = headerProvider;
  }

  /**
   * Each call asks the provider again and returns a new PreferenceBackedStore. Nothing is cached
   * here.
   */
  @Override
  public PreferenceBackedStore get() {
    return newInstance(headerProvider.get());
  }

  /**
   * Creates a factory that takes its IPreferenceHelper from the given provider
   * 
   * @param headerProvider provider of the IPreferenceHelper instance
   * @return PreferenceHelperFactory instance
   */
  public static PreferenceHelperFactory create(
      Provider<IPreferenceHelper> headerProvider) {
    return new PreferenceHelperFactory(headerProvider);
  }

  /**
   * Creates a PreferenceBackedStore instance with the given IPreferenceHelper
   * 
   * @param header IPreferenceHelper instance
   * @return PreferenceBackedStore instance
   */
  public static PreferenceBackedStore newInstance(IPreferenceHelper header) {
    return new PreferenceBackedStore(header);
  }
}
