/*
 * Supplies a RecaptchaTracker through the FeatureModule's provideRegistrationTracker. Each get
 * call resolves the EventCallback and ILogger providers, but it passes the BaseTrackingData
 * provider itself, so when that dependency is resolved is up to the module's code. A null result
 * from the module raises a NullPointerException.
 */
package app.di.factory2;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import javax.inject.Provider;

import tracking.base.BaseTrackingData;

import recaptcha.tracking.RecaptchaTracker;

import app.events2.EventCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesLoggingUseCaseFactory implements Factory<RecaptchaTracker> {
  private final FeatureModule module;

  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * Kept as a Provider and never resolved in this class; get forwards it unchanged.
   */
  private final Provider<BaseTrackingData> baseTrackingDataProvider;

  private final Provider<ILogger> loggerProvider;

  public ProvidesLoggingUseCaseFactory(FeatureModule module,
      Provider<EventCallback> eventCallbackProvider,
      Provider<BaseTrackingData> baseTrackingDataProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.eventCallbackProvider = eventCallbackProvider;
    this.baseTrackingDataProvider = baseTrackingDataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecaptchaTracker get() {
    // The base tracking data is handed over as a provider, not as a resolved instance.
    return provideLoggingUseCase(module, eventCallbackProvider.get(), baseTrackingDataProvider, loggerProvider.get());
  }

  public static ProvidesLoggingUseCaseFactory create(FeatureModule module,
      Provider<EventCallback> eventCallbackProvider,
      Provider<BaseTrackingData> baseTrackingDataProvider, Provider<ILogger> loggerProvider) {
    return new ProvidesLoggingUseCaseFactory(module, eventCallbackProvider, baseTrackingDataProvider, loggerProvider);
  }

  /**
   * Takes BaseTrackingData as a Provider rather than a value, so callers of this static method
   * must supply a provider too; the module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static RecaptchaTracker provideLoggingUseCase(FeatureModule instance,
      EventCallback eventCallback, Provider<BaseTrackingData> baseTrackingData, ILogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationTracker(eventCallback, baseTrackingData, logger));
  }
}
