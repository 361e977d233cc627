/*
 * Carries one album privacy option row with nullable flags, its album settings list and a
 * multi-line text form.
 */
package privacy.options

import com.squareup.sqldelight.ColumnAdapter
import peldetor.AlbumSettings

data class PrivacyOptionsAlbumModel(
  val label: String,
  val displayValue: String,
  val disabled: Boolean?,
  val defaultSettings: Boolean?,
  val albumSettings: List<AlbumSettings>
) {
  override fun toString(): String = """
  |PrivacyOptionsAlbumDaoModel [
  |  label: $label
  |  displayValue: $displayValue
  |  disabled: $disabled
  |  defaultSettings: $defaultSettings
  |  albumSettings: $albumSettings
  |]
  """.trimMargin()

  /**
   * Holds the adapter converting the album settings list to and from one stored string.
   */
  class AlbumSettingsAdapters(
    val albumSettingsAdapter: ColumnAdapter<List<AlbumSettings>, String>
  )
}
