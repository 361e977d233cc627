/*
 * Common fields each status subclass fills in; Aspiring passes null assets.
 */
package app.financialstatus

sealed class FinancialStatus(
    val name: String,
    val id: Int,
    val background: String,
    val assets: String?,
    val annualIncome: String
)
