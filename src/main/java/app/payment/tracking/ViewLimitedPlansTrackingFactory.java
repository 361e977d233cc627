/*
 * Builds a ViewLimitedPlansTracking around a single PaymentEventListener. get() resolves the
 * listener from its Provider and passes it to newViewLimitedPlansTracking, which calls the
 * constructor, so each get() returns a new tracking object; the listener is shared only as far as
 * its Provider shares it.
 */
package app.payment.tracking;

import com.zalvara.payments.tracking.PaymentEventListener;
import com.zalvara.payments.tracking.ViewLimitedPlansTracking;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewLimitedPlansTrackingFactory implements Factory<ViewLimitedPlansTracking> {
  private final Provider<PaymentEventListener> paymentEventListenerProvider;

  public ViewLimitedPlansTrackingFactory(
      Provider<PaymentEventListener> paymentEventListenerProvider) {
    this.paymentEventListenerProvider = paymentEventListenerProvider;
  }

  @Override public ViewLimitedPlansTracking get() {
    return newViewLimitedPlansTracking(paymentEventListenerProvider.get());
  }

  public static ViewLimitedPlansTrackingFactory create(
      Provider<PaymentEventListener> paymentEventListenerProvider) {
    return new ViewLimitedPlansTrackingFactory(paymentEventListenerProvider);
  }

  public static ViewLimitedPlansTracking newViewLimitedPlansTracking(
      PaymentEventListener paymentEventListener) {
    return new ViewLimitedPlansTracking(paymentEventListener);
  }
}
