/*
 * Exposes the ProfileRepositoryImpl built by ProfileRepositoryAggregateFactory as the
 * ProfileListingRepository type through ProfileEngagementModule.provideProfileRepositoryPort.
 * ProfileRepositoryFactory then consumes that type.
 */
package app.di.provider;

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryBridgeFactory implements Factory<ProfileListingRepository> {
  private final ProfileEngagementModule module;

  /**
   * Each get() calls this provider. If that binding is unscoped, every bridge request triggers the
   * aggregate's full 27-dependency build.
   */
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public ProfileRepositoryBridgeFactory(ProfileEngagementModule module,
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProfileRepositoryBridgeFactory create(ProfileEngagementModule module,
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new ProfileRepositoryBridgeFactory(module, repositoryProvider);
  }

  public static ProfileListingRepository provideProfileRepositoryBridge(
      ProfileEngagementModule instance, ProfileRepositoryImpl repository) {
    // A null from provideProfileRepositoryPort throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepositoryPort(repository));
  }

  @Override
  public ProfileListingRepository get() {
    return provideProfileRepositoryBridge(module, repositoryProvider.get());
  }
}
