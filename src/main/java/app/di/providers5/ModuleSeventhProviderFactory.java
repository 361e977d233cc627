/*
 * Builds the InboxBlueTickBannerUseCase that ModuleEighthProviderFactory needs from a
 * NotificationToggle, the type ModuleSixthProviderFactory produces. The toggle is resolved on each
 * get() and handed to the module's provideInboxBlueTickBannerUseCase.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.engagement.contracts.NotificationToggle;
import app.inbox.listing.InboxBlueTickBannerUseCase;

public final class ModuleSeventhProviderFactory implements dagger.internal.Factory<InboxBlueTickBannerUseCase> {
  private final InboxUseCaseModule module;

  private final Provider<NotificationToggle> notificationToggleProvider;

  public ModuleSeventhProviderFactory(InboxUseCaseModule module,
      Provider<NotificationToggle> notificationToggleProvider) {
    this.module = module;
    this.notificationToggleProvider = notificationToggleProvider;
  }

  @Override
  public InboxBlueTickBannerUseCase get() {
    // If the toggle is bound to the sixth factory, resolving it here first resolves a
    // BlueTickEligibility there, while the experiment bucket stays unresolved.
    return provideSeventhType(module, notificationToggleProvider.get());
  }

  public static ModuleSeventhProviderFactory create(InboxUseCaseModule module,
      Provider<NotificationToggle> notificationToggleProvider) {
    return new ModuleSeventhProviderFactory(module, notificationToggleProvider);
  }

  public static InboxBlueTickBannerUseCase provideSeventhType(InboxUseCaseModule instance,
      NotificationToggle notificationToggle) {
    // A null use case from the module is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInboxBlueTickBannerUseCase(notificationToggle));
  }
}
