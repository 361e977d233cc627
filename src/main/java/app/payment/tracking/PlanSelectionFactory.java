/*
 * Builds a LoadTimeTracker from an EventCallback and a PaymentPayloadGenerator, resolving both
 * Providers in get() and calling the constructor through newPlanSelection. Each get() yields a new
 * tracker. ViewTrackerFactory takes a Provider of this LoadTimeTracker type to build a
 * PaymentTrackingDispatcher.
 */
package app.payment.tracking;

import app.events2.EventCallback;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlanSelectionFactory implements Factory<LoadTimeTracker> {
  private final Provider<EventCallback> eventCallbackProvider;

  /**
   * Supplies the PaymentPayloadGenerator type that PaymentRouterFactory builds.
   */
  private final Provider<PaymentPayloadGenerator> routerProvider;

  public PlanSelectionFactory(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    this.eventCallbackProvider = eventCallbackProvider;
    this.routerProvider = routerProvider;
  }

  @Override public LoadTimeTracker get() {
    return newPlanSelection(eventCallbackProvider.get(), routerProvider.get());
  }

  public static PlanSelectionFactory create(Provider<EventCallback> eventCallbackProvider,
      Provider<PaymentPayloadGenerator> routerProvider) {
    return new PlanSelectionFactory(eventCallbackProvider, routerProvider);
  }

  public static LoadTimeTracker newPlanSelection(EventCallback eventCallback,
      PaymentPayloadGenerator generator) {
    return new LoadTimeTracker(eventCallback, generator);
  }
}
