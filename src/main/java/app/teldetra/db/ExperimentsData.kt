/*
 * Pairs a campaignId with the bucket stored for it.
 */
package app.teldetra.db

public data class ExperimentsData(
  public val campaignId: String,
  public val bucket: String,
)
