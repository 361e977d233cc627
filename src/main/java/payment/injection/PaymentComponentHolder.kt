/*
 * Hands out an already built PaymentComponent to its caller.
 */
package payment.injection

interface PaymentComponentHolder {
    fun getComponent(): PaymentComponent
}
