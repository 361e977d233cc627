/*
 * Builds a RecaptchaHelper for Dagger injection by calling NetworkModule.provideTrackedAppHelper.
 * The four Provider fields are resolved inside get(), again on every call, and their values are
 * passed with the stored module to the static provide method. Generated component code can also
 * call that static method directly when it already holds the resolved Application,
 * DispatcherProvider, ILogger and RecaptchaTracker.
 */
package app.di5;

import android.app.Application;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import app.dispatchers.DispatcherProvider;

import recaptcha.RecaptchaHelper;

import recaptcha.tracking.RecaptchaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationServiceFactory implements Factory<RecaptchaHelper> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the DispatcherProvider passed as the second argument of the module call.
   */
  private final Provider<DispatcherProvider> preferencesProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Supplies the RecaptchaTracker passed as the last argument of the module call.
   */
  private final Provider<RecaptchaTracker> sessionProvider;

  public ApplicationServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<DispatcherProvider> preferencesProvider, Provider<ILogger> loggerProvider,
      Provider<RecaptchaTracker> sessionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ApplicationServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<DispatcherProvider> preferencesProvider, Provider<ILogger> loggerProvider,
      Provider<RecaptchaTracker> sessionProvider) {
    return new ApplicationServiceFactory(module, applicationProvider, preferencesProvider, loggerProvider, sessionProvider);
  }

  public static RecaptchaHelper provideApplicationService(NetworkModule instance,
      Application application, DispatcherProvider preferences, ILogger logger,
      RecaptchaTracker session) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackedAppHelper(application, preferences, logger, session));
  }

  @Override
  public RecaptchaHelper get() {
    // Java evaluates the arguments left to right, so the providers are resolved in order, starting
    // with the Application, before the module method runs. An exception from any of them means the
    // module method is never reached.
    return provideApplicationService(module, applicationProvider.get(), preferencesProvider.get(), loggerProvider.get(), sessionProvider.get());
  }
}
