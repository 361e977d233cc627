/*
 * Supplies the PaymentSessionState that PaymentModule's bindPaymentPrefs builds from a
 * PaymentPrefsAdapter. get() resolves the adapter through its Provider on each call and forwards
 * it to the static provideReceipt; create() builds a factory from the same two arguments.
 */
package app.payment.di;

import app.payments.ads.PaymentPrefsAdapter;
import javax.inject.Provider;
import payment.state.PaymentSessionState;
import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<PaymentSessionState> {
    private final PaymentModule module;

    private final Provider<PaymentPrefsAdapter> paymentPrefsProvider;

    public ReceiptFactory(PaymentModule module,
                                 Provider<PaymentPrefsAdapter> paymentPrefsProvider) {
        this.module = module;
        this.paymentPrefsProvider = paymentPrefsProvider;
    }

    @Override public PaymentSessionState get() {
        return provideReceipt(module, paymentPrefsProvider.get());
    }

    public static ReceiptFactory create(PaymentModule module,
                                         Provider<PaymentPrefsAdapter> paymentPrefsProvider) {
        return new ReceiptFactory(module, paymentPrefsProvider);
    }

    public static PaymentSessionState provideReceipt(PaymentModule instance,
                                                    PaymentPrefsAdapter paymentPrefs) {
        // Returns the module's PaymentSessionState unchanged, or throws NullPointerException if it
        // is null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentPrefs(paymentPrefs));
    }
}
