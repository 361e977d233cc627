/*
 * Produces the TrackingSink through NumberVerificationModule.provideGalraVoTracking. Its inputs
 * have the same shape as LoginStateFactory's: the event callback and logger are resolved per get,
 * while BaseTrackingData stays an unresolved Provider. The module can therefore read fresh
 * tracking data each time it uses it instead of a value captured at build time.
 */
package app.di.module;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import javax.inject.Provider;

import app.events2.EventCallback;
import app.galravo.tracking.TrackingSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.base.BaseTrackingData;

public final class ValidatorFactory implements Factory<TrackingSink> {
  private final NumberVerificationModule module;

  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * Kept as a Provider all the way into the module; it is never resolved in this factory.
   */
  private final Provider<BaseTrackingData> trackingDataProvider;

  private final Provider<ILogger> loggerProvider;

  public ValidatorFactory(
      NumberVerificationModule module,
      Provider<EventCallback> eventCallbackProvider,
      Provider<BaseTrackingData> trackingDataProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.eventCallbackProvider = eventCallbackProvider;
    this.trackingDataProvider = trackingDataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrackingSink get() {
    // Only eventCallbackProvider and loggerProvider are resolved here; trackingDataProvider is
    // passed on as it stands.
    return create(module, eventCallbackProvider.get(), trackingDataProvider, loggerProvider.get());
  }

  public static ValidatorFactory of(
      NumberVerificationModule module,
      Provider<EventCallback> eventCallbackProvider,
      Provider<BaseTrackingData> trackingDataProvider,
      Provider<ILogger> loggerProvider) {
    // Static alias for the constructor with the same argument order.
    return new ValidatorFactory(module, eventCallbackProvider, trackingDataProvider, loggerProvider);
  }

  public static TrackingSink create(
      NumberVerificationModule module,
      EventCallback eventCallback,
      Provider<BaseTrackingData> trackingData,
      ILogger logger) {
    // A null from provideGalraVoTracking raises NullPointerException here instead of reaching
    // TrackingSink users.
    return Preconditions.checkNotNullFromProvides(module.provideGalraVoTracking(eventCallback, trackingData, logger));
  }
}
