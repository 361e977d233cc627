/*
 * Exposes the shared processor configuration and a builder for MigrationPaymentsComponent.
 */
package payments.component

import app.payment.processor.PaymentProcessorConfiguration

interface PaymentsParentComponent {
    fun getSharedComponent(): PaymentProcessorConfiguration
    fun getComponentBuilder(): MigrationPaymentsComponent.Builder
}
