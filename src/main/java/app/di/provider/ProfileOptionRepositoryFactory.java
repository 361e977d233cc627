/*
 * Adapts an IProfileOption.Repo into a ProfileUpdateListener through
 * ProfileEngagementModule.provideProfileOptionRepo. It resolves the repo on each get() and returns
 * a fresh module result every time.
 */
package app.di.provider;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.ProfileUpdateListener;

import javax.inject.Provider;

public final class ProfileOptionRepositoryFactory implements Factory<ProfileUpdateListener> {
  private final ProfileEngagementModule module;

  /**
   * Holds a provider of the nested Repo type of IProfileOption. The field name is plural and the
   * provide parameter singular, but both carry the same value.
   */
  private final Provider<IProfileOption.Repo> profileOptionsRepo;

  public ProfileOptionRepositoryFactory(ProfileEngagementModule module,
      Provider<IProfileOption.Repo> profileOptionsRepo) {
    this.module = module;
    this.profileOptionsRepo = profileOptionsRepo;
  }

  public static ProfileOptionRepositoryFactory create(ProfileEngagementModule module,
      Provider<IProfileOption.Repo> profileOptionsRepo) {
    return new ProfileOptionRepositoryFactory(module, profileOptionsRepo);
  }

  public static ProfileUpdateListener provide(ProfileEngagementModule module,
      IProfileOption.Repo profileOptionRepo) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileOptionRepo(profileOptionRepo));
  }

  @Override
  public ProfileUpdateListener get() {
    return provide(module, profileOptionsRepo.get());
  }
}
