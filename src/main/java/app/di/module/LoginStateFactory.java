/*
 * Produces the NumberVerificationEventSink by delegating to
 * NumberVerificationModule.provideSnowplowTracker. The get method resolves the event callback and
 * the logger on each call. The tracking-data Provider is forwarded unresolved, so the module
 * decides when BaseTrackingData is read. The create method rejects a null result from the module.
 */
package app.di.module;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import javax.inject.Provider;

import app.events2.EventCallback;
import app.numberverification.NumberVerificationEventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.base.BaseTrackingData;

public final class LoginStateFactory implements Factory<NumberVerificationEventSink> {
  /**
   * Module instance whose provide method does the real construction; this factory only gathers its
   * inputs.
   */
  private final NumberVerificationModule module;

  private final Provider<EventCallback> eventCallbackProvider;

  private final Provider<BaseTrackingData> trackingDataProvider;

  private final Provider<ILogger> loggerProvider;

  public LoginStateFactory(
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
  public NumberVerificationEventSink get() {
    // trackingDataProvider is passed as a Provider, unlike the other two inputs, so
    // BaseTrackingData is fetched whenever the module calls it rather than once here.
    return create(module, eventCallbackProvider.get(), trackingDataProvider, loggerProvider.get());
  }

  public static LoginStateFactory of(
      NumberVerificationModule module,
      Provider<EventCallback> eventCallbackProvider,
      Provider<BaseTrackingData> trackingDataProvider,
      Provider<ILogger> loggerProvider) {
    return new LoginStateFactory(module, eventCallbackProvider, trackingDataProvider, loggerProvider);
  }

  public static NumberVerificationEventSink create(
      NumberVerificationModule module,
      EventCallback eventCallback,
      Provider<BaseTrackingData> trackingData,
      ILogger logger) {
    // checkNotNullFromProvides throws NullPointerException if provideSnowplowTracker returns null,
    // so callers never receive a null sink.
    return Preconditions.checkNotNullFromProvides(module.provideSnowplowTracker(eventCallback, trackingData, logger));
  }
}
