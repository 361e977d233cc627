/*
 * Builds a ProfileListStore via ProfileEngagementModule.provideProfilePagerUseCase from a
 * ListingConfig and the ProfileListingRepository that ProfileRepositoryBridgeFactory supplies. The
 * store is in turn the first input of BucketUseCaseFactory.
 */
package app.di.provider;

import app.config.ListingConfig;
import app.profile.list.ProfileListStore;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileListStore> {
  private final ProfileEngagementModule module;

  private final Provider<ProfileListingRepository> arg1Provider;

  /**
   * ListingConfig is also an input of RequestUseCaseFactory.
   */
  private final Provider<ListingConfig> arg2Provider;

  public ProfileRepositoryFactory(ProfileEngagementModule module,
      Provider<ProfileListingRepository> arg1Provider, Provider<ListingConfig> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static ProfileRepositoryFactory create(ProfileEngagementModule module,
      Provider<ProfileListingRepository> arg1Provider, Provider<ListingConfig> arg2Provider) {
    return new ProfileRepositoryFactory(module, arg1Provider, arg2Provider);
  }

  public static ProfileListStore provideProfileRepository(ProfileEngagementModule instance,
      ProfileListingRepository arg1, ListingConfig arg2) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePagerUseCase(arg1, arg2));
  }

  @Override
  public ProfileListStore get() {
    // The repository is resolved before the config, and the module is called again on every get().
    return provideProfileRepository(module, arg1Provider.get(), arg2Provider.get());
  }
}
