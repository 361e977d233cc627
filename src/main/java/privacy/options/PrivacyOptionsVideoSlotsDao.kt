/*
 * Defines inserting and clearing video time-slot privacy option rows, with transaction support.
 */
package privacy.options

import com.squareup.sqldelight.Transacter

interface PrivacyOptionsVideoSlotsDao : Transacter {
  fun insert(slotsModel: PrivacyOptionsVideoSlotsModel)

  fun deleteAll()
}
