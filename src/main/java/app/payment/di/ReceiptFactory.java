package app.payment.di;

import app.payments.ads.PaymentPrefsAdapter;
import javax.inject.Provider;
import payment.state.PaymentSessionState;
import xq1.d_2;

/**
 * Supplies PaymentSessionState, the type the tracking factories here depend on, from a
 * PaymentPrefsAdapter.
 */
public final class ReceiptFactory implements d_2<PaymentSessionState> {
    private final PaymentModule module;

    private final Provider<PaymentPrefsAdapter> paymentPrefsProvider;

    public ReceiptFactory(PaymentModule module,
                                 Provider<PaymentPrefsAdapter> paymentPrefsProvider) {
        this.module = module;
        this.paymentPrefsProvider = paymentPrefsProvider;
    }

    /**
     * The adapter provider is queried per call; this class keeps no instance of its own.
     */
    @Override public PaymentSessionState get() {
        return provideReceipt(module, paymentPrefsProvider.get());
    }

    public static ReceiptFactory create(PaymentModule module,
                                         Provider<PaymentPrefsAdapter> paymentPrefsProvider) {
        return new ReceiptFactory(module, paymentPrefsProvider);
    }

    public static PaymentSessionState provideReceipt(PaymentModule instance,
                                                    PaymentPrefsAdapter paymentPrefs) {
        return xq1.g_2.d(instance.bindPaymentPrefs(paymentPrefs));
    }
}
