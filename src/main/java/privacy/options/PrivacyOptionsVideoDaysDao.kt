/*
 * Defines clearing and inserting video day privacy option rows, with transaction support.
 */
package privacy.options

import com.squareup.sqldelight.Transacter

interface PrivacyOptionsVideoDaysDao : Transacter {
  fun deleteAll()

  fun insert(daysModel: PrivacyOptionsVideoDaysModel)
}
