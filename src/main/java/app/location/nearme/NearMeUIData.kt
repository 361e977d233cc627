/*
 * Pairs a loaded locality string with an isManual flag for display.
 */
package app.location.nearme

data class NearMeUIData(
  val loadedLocality: String,
  val isManual: Boolean
)
