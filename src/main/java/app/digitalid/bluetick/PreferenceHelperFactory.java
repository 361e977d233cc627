/*
 * Builds a BlueTickStateResolver around an IPreferenceHelper. The provider stays unresolved until
 * get, which pulls a helper and passes it to newInstance, so each call produces a new resolver.
 * newInstance can also be called directly when a helper is already at hand.
 */
package app.digitalid.bluetick;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceHelperFactory implements Factory<BlueTickStateResolver> {
  private final Provider<IPreferenceHelper> provider;

  public PreferenceHelperFactory(Provider<IPreferenceHelper> provider) {
    this.provider = provider;
  }

  public static PreferenceHelperFactory create(Provider<IPreferenceHelper> provider) {
    return new PreferenceHelperFactory(provider);
  }

  public static BlueTickStateResolver newInstance(IPreferenceHelper preferenceHelper) {
    return new BlueTickStateResolver(preferenceHelper);
  }

  @Override
  public BlueTickStateResolver get() {
    return newInstance(provider.get());
  }
}
