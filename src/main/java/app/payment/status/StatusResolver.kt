/*
 * Contract for turning a PaymentRequest into a PaymentStatus.
 */
package app.payment.status

public interface StatusResolver {
   public abstract fun resolve(requestDTO: PaymentRequest): PaymentStatus
}
