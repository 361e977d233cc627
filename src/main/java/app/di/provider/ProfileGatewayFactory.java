/*
 * Supplies ProfilePagerShouldLoadChecker from ProfileEngagementModule with no other inputs,
 * calling the module anew on every get().
 */
package app.di.provider;

import app.profile.list.ProfilePagerShouldLoadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileGatewayFactory implements Factory<ProfilePagerShouldLoadChecker> {
  private final ProfileEngagementModule module;

  public ProfileGatewayFactory(ProfileEngagementModule module) {
    this.module = module;
  }

  public static ProfileGatewayFactory create(ProfileEngagementModule module) {
    return new ProfileGatewayFactory(module);
  }

  /**
   * A null result from provideProfilePagerShouldLoadChecker surfaces as NullPointerException
   * rather than being injected.
   */
  public static ProfilePagerShouldLoadChecker provideProfileGateway(ProfileEngagementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePagerShouldLoadChecker());
  }

  @Override
  public ProfilePagerShouldLoadChecker get() {
    return provideProfileGateway(module);
  }
}
