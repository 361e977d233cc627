/*
 * Supplies an ActionHandler by passing a resolved RecaptchaHelper, dispatchers, ILogger and
 * RecaptchaTracker to the FeatureModule's provideRecaptchaTokenHelper. It needs a
 * RecaptchaTracker, the type ProvidesLoggingUseCaseFactory supplies. It yields an ActionHandler,
 * the type ProvidesRegistrationUseCaseFactory takes, so these factories can be linked through
 * their providers. A null from the module raises a NullPointerException.
 */
package app.di.factory2;

import app.actions2.ActionHandler;
import app.dispatchers.DispatcherProvider;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import javax.inject.Provider;

import recaptcha.RecaptchaHelper;

import recaptcha.tracking.RecaptchaTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesPhoneNumberUseCaseFactory implements Factory<ActionHandler> {
  private final FeatureModule module;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<RecaptchaTracker> recaptchaTrackerProvider;

  public ProvidesPhoneNumberUseCaseFactory(FeatureModule module,
      Provider<RecaptchaHelper> recaptchaHelperProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<ILogger> loggerProvider,
      Provider<RecaptchaTracker> recaptchaTrackerProvider) {
    this.module = module;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.recaptchaTrackerProvider = recaptchaTrackerProvider;
  }

  @Override
  public ActionHandler get() {
    // Each get call resolves the four providers in order and reaches the module again; nothing is
    // cached.
    return providePhoneNumberUseCase(module, recaptchaHelperProvider.get(), dispatchersProvider.get(), loggerProvider.get(), recaptchaTrackerProvider.get());
  }

  public static ProvidesPhoneNumberUseCaseFactory create(FeatureModule module,
      Provider<RecaptchaHelper> recaptchaHelperProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<ILogger> loggerProvider,
      Provider<RecaptchaTracker> recaptchaTrackerProvider) {
    return new ProvidesPhoneNumberUseCaseFactory(module, recaptchaHelperProvider, dispatchersProvider, loggerProvider, recaptchaTrackerProvider);
  }

  /**
   * Static form of the module call used by get, wrapped in the non-null check.
   */
  public static ActionHandler providePhoneNumberUseCase(FeatureModule instance,
      RecaptchaHelper recaptchaHelper, DispatcherProvider dispatchers, ILogger logger,
      RecaptchaTracker recaptchaTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaTokenHelper(recaptchaHelper, dispatchers, logger, recaptchaTracker));
  }
}
