/*
 * Supplies an engagement ScreenTracker to the dependency graph. get() resolves an Android Context
 * and an IPreferenceHelper from their Providers and passes both through the static newInstance to
 * TrackingModule.providePreferenceTracker.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import engagement.tracking.ScreenTracker;

import javax.inject.Provider;

public final class ContextPreferenceServiceFactory implements Factory<ScreenTracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ContextPreferenceServiceFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ScreenTracker get() {
    // Java evaluates arguments left to right, so the Context is fetched before the preference
    // helper. Each get() asks both Providers again, so whether the objects are shared depends on
    // how those Providers are scoped.
    return newInstance(module, contextProvider.get(), preferenceHelperProvider.get());
  }

  public static ContextPreferenceServiceFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ContextPreferenceServiceFactory(module, contextProvider, preferenceHelperProvider);
  }

  public static ScreenTracker newInstance(TrackingModule module, Context context,
      IPreferenceHelper preferenceHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the graph never injects a null ScreenTracker.
    return checkNotNullFromProvides(module.providePreferenceTracker(context, preferenceHelper));
  }
}
