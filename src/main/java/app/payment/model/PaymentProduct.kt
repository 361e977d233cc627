package app.payment.model

/**
 * What a wallet product offers, addon or profile booster: its code, its amounts with and without
 * GST, the struck prices of an offer, its texts and benefits.
 */
abstract class PaymentProduct {
    abstract val code: String
    abstract val amount: Int
    abstract val amountWithoutGst: Int
    abstract val amountGst: Int
    abstract val currency: String
    abstract val description: String
    abstract val toolTipText: String
    abstract val isSelectedByDefault: Boolean
    abstract val productSubtext: String?
    abstract val strikedAmount: String?
    abstract val strikedAmountWithoutGst: String?
    abstract val strikedAmountGst: String?
    abstract val isActiveAddon: Boolean
    abstract val productPlanKey: String?
    abstract val benefits: List<AddonPromo>
    abstract val isPopular: Boolean
}
