/*
 * Supplies a ProfileRepository by giving a resolved EngagementDatabase to
 * EngagementModule.provideProfileRepository. The result is not stored, so each get() asks the
 * module again.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.cache.ProfileRepository;
import app.chat2.EngagementDatabase;

import javax.inject.Provider;

public final class ServiceGatewayFactory implements Factory<ProfileRepository> {
  private final EngagementModule module;

  /**
   * Apart from the module, this is the only field, named just provider. It yields the
   * EngagementDatabase, which provide calls ofChatEngagementService.
   */
  private final Provider<EngagementDatabase> provider;

  public ServiceGatewayFactory(EngagementModule module,
      Provider<EngagementDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceGatewayFactory create(EngagementModule module,
      Provider<EngagementDatabase> provider) {
    return new ServiceGatewayFactory(module, provider);
  }

  public static ProfileRepository provide(EngagementModule module,
      EngagementDatabase ofChatEngagementService) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileRepository(ofChatEngagementService));
  }

  @Override
  public ProfileRepository get() {
    return provide(module, provider.get());
  }
}
