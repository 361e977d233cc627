/*
 * Supplies an IExitIntentTracker by resolving an ExitIntentTrackingUseCase and passing it to
 * TrackingModule.provideExitIntentTracker, whose result is returned as that interface.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitIntentTrackerFactory implements Factory<IExitIntentTracker> {
  private final TrackingModule module;

  private final Provider<ExitIntentTrackingUseCase> useCaseProvider;

  public ExitIntentTrackerFactory(TrackingModule module,
      Provider<ExitIntentTrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IExitIntentTracker get() {
    // The use-case Provider is called on every get(), and this factory keeps no instance between
    // calls.
    return newInstance(module, useCaseProvider.get());
  }

  public static ExitIntentTrackerFactory create(TrackingModule module,
      Provider<ExitIntentTrackingUseCase> useCaseProvider) {
    return new ExitIntentTrackerFactory(module, useCaseProvider);
  }

  public static IExitIntentTracker newInstance(TrackingModule module,
      ExitIntentTrackingUseCase eituc) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return checkNotNullFromProvides(module.provideExitIntentTracker(eituc));
  }
}
