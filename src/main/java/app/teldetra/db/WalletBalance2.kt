/*
 * Holds one wallet balance as a number and as preformatted text. Its toString labels the value
 * WalletBalance, not WalletBalance2.
 */
package app.teldetra.db

public data class WalletBalance2(
  public val id: String,
  public val balanceAmount: Double,
  public val formattedBalanceAmount: String,
  public val currency: String,
) {
  override fun toString(): String =
      "WalletBalance(id=$id, balanceAmount=$balanceAmount, formattedBalanceAmount=$formattedBalanceAmount, currency=$currency)"
}
