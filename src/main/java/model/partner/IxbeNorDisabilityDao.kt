/*
 * Queries, inserts and clears IxbeNorDisabilityDaoModel records; as a Transacter it lets callers
 * wrap a deleteAll and the following inserts in one transaction.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorDisabilityDao : Transacter {
  public fun getAll(): Query<IxbeNorDisabilityDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorDisabilityDaoModel>

  public fun deleteAll()

  public fun insert(model: IxbeNorDisabilityDaoModel)
}
