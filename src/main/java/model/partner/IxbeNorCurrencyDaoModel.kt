package model.partner

/**
 * This is the model for Partner Preference Currency.
 */
public data class IxbeNorCurrencyDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  /**
   * Both fields print verbatim, so an empty value shows as a blank after the colon.
   */
  public override fun toString(): String = """
  |IxbeNorCurrencyDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
