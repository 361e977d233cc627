/*
 * Supplies NotificationDataHandler instances. create and the constructor only store the two
 * providers, and nothing is resolved until get() runs. get() then resolves both and passes the
 * preference helper and the NotificationTracker to newInstance, which calls the constructor in
 * that order. Each get() therefore yields a new handler.
 */
package notification2;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.tracking.NotificationTracker;

import dagger.internal.Factory;

public final class PreferenceRepositoryFactory implements Factory<NotificationDataHandler> {
  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<NotificationTracker> sourceProvider;

  public PreferenceRepositoryFactory(Provider<IPreferenceHelper> preferenceProvider,
      Provider<NotificationTracker> sourceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.sourceProvider = sourceProvider;
  }

  public static PreferenceRepositoryFactory create(Provider<IPreferenceHelper> preferenceProvider,
      Provider<NotificationTracker> sourceProvider) {
    return new PreferenceRepositoryFactory(preferenceProvider, sourceProvider);
  }

  public static NotificationDataHandler newInstance(IPreferenceHelper preference,
      NotificationTracker source) {
    return new NotificationDataHandler(preference, source);
  }

  @Override
  public NotificationDataHandler get() {
    return newInstance(preferenceProvider.get(), sourceProvider.get());
  }
}
