/*
 * Stores and reads IxbeNorEthnicityDaoModel records, filtering on value_ and displayValue
 * together, and can wipe the whole set in one call.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorEthnicityDao : Transacter {
  public fun insert(model: IxbeNorEthnicityDaoModel)

  public fun getAll(): Query<IxbeNorEthnicityDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorEthnicityDaoModel>

  public fun deleteAll()
}
