/*
 * Defines inserting, listing and clearing of album privacy option rows, with transaction support
 * inherited from Transacter.
 */
package privacy.options

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PrivacyOptionsAlbumDao : Transacter {
  fun insert(albumModel: PrivacyOptionsAlbumModel)

  fun selectAll(): Query<PrivacyOptionsAlbumModel>

  fun deleteAll()
}
