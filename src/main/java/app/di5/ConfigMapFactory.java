/*
 * Yields a Map<String, String> built by NetworkModule.buildSignedQueryParams from an
 * IPreferenceHelper. get() resolves the helper anew on every call and routes it through the static
 * provide method.
 */
package app.di5;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigMapFactory implements Factory<Map<String, String>> {
  private final NetworkModule module;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ConfigMapFactory(NetworkModule module,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static ConfigMapFactory create(NetworkModule module,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ConfigMapFactory(module, preferenceHelperProvider);
  }

  public static Map<String, String> provideConfigMap(NetworkModule instance,
      IPreferenceHelper preferenceHelper) {
    // A null map from the module triggers a NullPointerException. An empty map passes the check
    // and is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.buildSignedQueryParams(preferenceHelper));
  }

  @Override
  public Map<String, String> get() {
    return provideConfigMap(module, preferenceHelperProvider.get());
  }
}
