/*
 * Declares reads, inserts and a full clear for IxbeNorEducationAreaDaoModel; reads return
 * SQLDelight Query objects that callers execute to obtain the records.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorEducationAreaDao : Transacter {
  public fun insert(model: IxbeNorEducationAreaDaoModel)

  public fun getAll(): Query<IxbeNorEducationAreaDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorEducationAreaDaoModel>

  public fun deleteAll()
}
