/*
 * Defines inserting and clearing photo privacy option rows, with transaction support.
 */
package privacy.options

import com.squareup.sqldelight.Transacter

interface PrivacyOptionsPhotoDao : Transacter {
  fun insert(photoModel: PrivacyOptionsPhotoModel)

  fun deleteAll()
}
