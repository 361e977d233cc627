/*
 * Declares SQLDelight reads, clearing and inserts for IxbeNorWorkingWithDaoModel; being a
 * Transacter, callers can run a clear followed by inserts atomically.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorWorkingWithDao : Transacter {
  public fun getAll(): Query<IxbeNorWorkingWithDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorWorkingWithDaoModel>

  public fun deleteAll()

  public fun insert(model: IxbeNorWorkingWithDaoModel)
}
