/*
 * Names four style resource ids; the Zaltedor pair and the ModulesPayment pair each hold
 * consecutive values.
 */
package app.payment.res;

public final class PaymentStyleIds {
    public static final int ZaltedorDialogText = 2132017481;
    public static final int ZaltedorPaymentAlertDialogBox = 2132017482;
    public static final int ModulesPaymentDialog = 2132017750;
    public static final int ModulesPaymentDialogAnimation = 2132017751;
}
