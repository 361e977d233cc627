package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** How a preference field is edited: a text list, a single choice, a range slider, an income range or a toggle. */
sealed class UIType {
    object TEXT : UIType()
    object SINGLESELECTION : UIType()
    object TOGGLE : UIType()
    object HEADER : UIType()
    object MORE : UIType()

    data class RANGE(
        val fromSelectedValue: Int,
        val toSelectedValue: Int,
        val minDiffRange: Int,
        val minValue: Int,
        val maxValue: Int
    ) : UIType()

    data class INCOME(
        val includeNotSpecifiedIncome: Boolean,
        val baseCurrencyName: String
    ) : UIType()
}
