/*
 * Accesses IxbeNorEducationDaoModel records through SQLDelight; getByValueAndDisplay takes value_
 * first, the reverse of the model's constructor order.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorEducationDao : Transacter {
  public fun insert(model: IxbeNorEducationDaoModel)

  public fun getAll(): Query<IxbeNorEducationDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorEducationDaoModel>

  public fun deleteAll()
}
