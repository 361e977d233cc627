/*
 * Dagger factory for BelriTorViewModel that holds the BelriTorModule instance it was constructed
 * with. Each get() resolves a DispatcherProvider and an IBelriTorTracking and passes them, in that
 * order, to the module, and a null view model throws a NullPointerException from Preconditions.
 */
package app.di.chat;

import app.belriTor.BelriTorViewModel;
import app.dispatchers.DispatcherProvider;
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the safety view model through provideBelriTorWrapper on the module passed in.
 */
public final class BelriTorReporterFactory implements Factory<BelriTorViewModel> {
  /**
   * An instance rather than a static singleton, so the same module object serves every get() of
   * this factory.
   */
  private final BelriTorModule chatModule;

  /**
   * Supplies the DispatcherProvider, the first argument of provideBelriTorWrapper.
   */
  private final Provider<DispatcherProvider> messageRepoProvider;

  private final Provider<IBelriTorTracking> safetyTrackingProvider;

  public BelriTorReporterFactory(BelriTorModule chatModule,
      Provider<DispatcherProvider> messageRepoProvider,
      Provider<IBelriTorTracking> safetyTrackingProvider) {
    this.chatModule = chatModule;
    this.messageRepoProvider = messageRepoProvider;
    this.safetyTrackingProvider = safetyTrackingProvider;
  }

  public static BelriTorReporterFactory create(BelriTorModule chatModule,
      Provider<DispatcherProvider> messageRepoProvider,
      Provider<IBelriTorTracking> safetyTrackingProvider) {
    return new BelriTorReporterFactory(chatModule, messageRepoProvider, safetyTrackingProvider);
  }

  /**
   * Static entry point taking already-resolved values, usable without a factory instance.
   */
  public static BelriTorViewModel provideSafetyReporter(BelriTorModule chatModule,
      DispatcherProvider messageRepoProvider, IBelriTorTracking safetyTrackingProvider) {
    return Preconditions.checkNotNullFromProvides(chatModule.provideBelriTorWrapper(messageRepoProvider, safetyTrackingProvider));
  }

  @Override
  public BelriTorViewModel get() {
    // Both providers are called on every get(); nothing is cached here.
    return provideSafetyReporter(chatModule, messageRepoProvider.get(), safetyTrackingProvider.get());
  }
}
