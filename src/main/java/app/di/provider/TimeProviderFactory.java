/*
 * Supplies a ProfilesLoader by resolving a ProfileDataSource and passing it to
 * ProfileEngagementModule.provideFeaturedProfilePort. A null module result becomes a
 * NullPointerException.
 */
package app.di.provider;

import app.engagement.contracts.ProfilesLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.state2.ProfileDataSource;

import javax.inject.Provider;

public final class TimeProviderFactory implements Factory<ProfilesLoader> {
  private final ProfileEngagementModule module;

  /**
   * userProfile supplies the ProfileDataSource, fetched again on every get() rather than at
   * construction.
   */
  private final Provider<ProfileDataSource> userProfile;

  public TimeProviderFactory(ProfileEngagementModule module,
      Provider<ProfileDataSource> userProfile) {
    this.module = module;
    this.userProfile = userProfile;
  }

  public static TimeProviderFactory create(ProfileEngagementModule module,
      Provider<ProfileDataSource> userProfile) {
    return new TimeProviderFactory(module, userProfile);
  }

  public static ProfilesLoader provide(ProfileEngagementModule module,
      ProfileDataSource userProfile) {
    return Preconditions.checkNotNullFromProvides(module.provideFeaturedProfilePort(userProfile));
  }

  @Override
  public ProfilesLoader get() {
    // Each call returns a separate module result; no instance is kept here.
    return provide(module, userProfile.get());
  }
}
