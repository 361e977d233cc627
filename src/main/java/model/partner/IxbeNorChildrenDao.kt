/*
 * Declares SQLDelight storage for IxbeNorChildrenDaoModel records: insert one, fetch all or by
 * value_ and displayValue together, or delete every record.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorChildrenDao : Transacter {
  public fun insert(model: IxbeNorChildrenDaoModel)

  public fun getAll(): Query<IxbeNorChildrenDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorChildrenDaoModel>

  public fun deleteAll()
}
