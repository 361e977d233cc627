package payments.component

import app.payment.processor.PaymentProcessorConfiguration2

/**
 * Exposes the shared payment configuration and the migration component builder.
 */
interface PaymentsParentComponent {
    fun getSharedComponent(): PaymentProcessorConfiguration2
    fun getComponentBuilder(): MigrationPaymentsComponent.Builder
}
