/*
 * Supplies BannerBackport from ProfileEngagementModule.provideEmptyBackport with no inputs, asking
 * the module each time get() runs.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner2.BannerBackport;

public final class ServiceFactory implements Factory<BannerBackport> {
  private final ProfileEngagementModule module;

  public ServiceFactory(ProfileEngagementModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static BannerBackport provideService(ProfileEngagementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyBackport());
  }

  public static ServiceFactory create(ProfileEngagementModule module) {
    return new ServiceFactory(module);
  }

  @Override
  public BannerBackport get() {
    return provideService(module);
  }
}
