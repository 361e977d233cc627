/*
 * Dagger factory that builds an EmailVerificationTracker from an IPreferenceHelper. get() fetches
 * a helper from prefProvider on every call and passes it to newInstance, so each call yields a new
 * tracker, while create() only wraps the provider.
 */
package app.preferences2;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<EmailVerificationTracker> {
  private final Provider<IPreferenceHelper> prefProvider;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public EmailVerificationTracker get() {
    return newInstance(prefProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<IPreferenceHelper> prefProvider) {
    return new PreferenceStoreFactory(prefProvider);
  }

  public static EmailVerificationTracker newInstance(IPreferenceHelper pref) {
    return new EmailVerificationTracker(pref);
  }
}
