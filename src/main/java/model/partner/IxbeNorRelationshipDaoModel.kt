package model.partner

/**
 * This is the model for Partner Preference Relationship.
 */
public data class IxbeNorRelationshipDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  /**
   * The output is a bracketed block with the class name, then one line each for displayValue and
   * value_.
   */
  public override fun toString(): String = """
  |IxbeNorRelationshipDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
