/*
 * Reads, adds and clears IxbeNorPhotographDaoModel records; inheriting Transacter allows several
 * of these calls to commit together in one transaction.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorPhotographDao : Transacter {
  public fun insert(model: IxbeNorPhotographDaoModel)

  public fun getAll(): Query<IxbeNorPhotographDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorPhotographDaoModel>

  public fun deleteAll()
}
