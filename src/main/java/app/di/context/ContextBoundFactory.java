/*
 * Produces an AndroidBatteryOptimizationChecker from a Context provider. It resolves the Context
 * on each get call and passes it to newInstance, which constructs a new checker each time.
 */
package app.di.context;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextBoundFactory implements Factory<AndroidBatteryOptimizationChecker> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBatteryOptimizationChecker get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  /**
   * Takes an already-resolved Context, for callers that have one.
   */
  public static AndroidBatteryOptimizationChecker newInstance(Context context) {
    return new AndroidBatteryOptimizationChecker(context);
  }
}
