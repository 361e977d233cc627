/*
 * Dagger factory for PhotoUploadQueue: get asks the injected provider for an IPreferenceHelper on
 * each call and passes it to the static wrap.
 */
package app.profile4;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<PhotoUploadQueue> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> provider) {
    this.preferenceHelperProvider = provider;
  }

  public static PreferenceStoreFactory create(Provider<IPreferenceHelper> provider) {
    return new PreferenceStoreFactory(provider);
  }

  /**
   * Calls the constructor directly, so each call returns a new PhotoUploadQueue.
   */
  public static PhotoUploadQueue wrap(IPreferenceHelper iPreferenceHelper) {
    return new PhotoUploadQueue(iPreferenceHelper);
  }

  @Override // javax.inject.Provider
  public PhotoUploadQueue get() {
    // A provider is asked again on every get, not cached here.
    return wrap(this.preferenceHelperProvider.get());
  }
}
