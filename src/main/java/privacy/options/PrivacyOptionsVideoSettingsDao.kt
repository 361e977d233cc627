/*
 * Defines clearing and inserting video setting privacy option rows, with transaction support.
 */
package privacy.options

import com.squareup.sqldelight.Transacter

interface PrivacyOptionsVideoSettingsDao : Transacter {
  fun deleteAll()

  fun insert(settingsModel: PrivacyOptionsVideoSettingsModel)
}
