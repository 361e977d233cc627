/*
 * Supplies ProfileOptionsFactory by calling the module's provideProfileOptionUseCaseFactory, which
 * needs no other inputs. A null result throws NullPointerException.
 */
package app.di.engagement;

import profile.option.ProfileOptionsFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<ProfileOptionsFactory> {
  private final EngagementModule module;

  public ProfileFactory(EngagementModule module) {
    this.module = module;
  }

  public static ProfileFactory create(EngagementModule module) {
    return new ProfileFactory(module);
  }

  public static ProfileOptionsFactory provideProfileOptionsFactory(EngagementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOptionUseCaseFactory());
  }

  @Override
  public ProfileOptionsFactory get() {
    // Each call goes back to the module, because this factory stores no instance.
    return provideProfileOptionsFactory(module);
  }
}
