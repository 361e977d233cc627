/*
 * Bundles cart summary, product details, optional benefits data and a plan-choice flag.
 */
package app.payment.ordersummary

import cart.CartContent

data class UIState(
    val showChooseOtherPlanSection: Boolean,
    val cartSummary: CartContent.CartSummary,
    val benefitsUIData: BenefitsData?,
    val productDetails: ProductDetails
)
