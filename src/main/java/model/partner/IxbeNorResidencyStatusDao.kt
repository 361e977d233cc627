/*
 * Manages IxbeNorResidencyStatusDaoModel records: insert one at a time, list all, find by value_
 * plus displayValue, or remove all at once.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorResidencyStatusDao : Transacter {
  public fun insert(model: IxbeNorResidencyStatusDaoModel)

  public fun getAll(): Query<IxbeNorResidencyStatusDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorResidencyStatusDaoModel>

  public fun deleteAll()
}
