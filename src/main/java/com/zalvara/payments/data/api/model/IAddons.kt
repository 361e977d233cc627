package com.zalvara.payments.data.api.model

/** A product bought beside a membership: an add-on or a profile booster. */
sealed interface IAddons {
    val code: String
    val amount: Int
    val amountWithoutGst: Int
    val amountGst: Int
    val currency: String
    val description: String
    val toolTipText: String
    val isSelectedByDefault: Boolean
    val productPlanKey: String?
}
