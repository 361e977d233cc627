package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorDietDao : Transacter {
  public fun insert(model: IxbeNorDietDaoModel)

  public fun getAll(): Query<IxbeNorDietDaoModel>

  /**
   * Takes value_ before displayValue, the reverse of IxbeNorDietDaoModel's field order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorDietDaoModel>

  public fun deleteAll()
}
