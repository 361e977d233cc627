package model.partner

import database.Database
import database.Query2

public interface IxbeNorDietDao : Database {
  public fun insert(model: IxbeNorDietDaoModel)

  public fun getAll(): Query2<IxbeNorDietDaoModel>

  /**
   * Takes value_ before displayValue, the reverse of IxbeNorDietDaoModel's field order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorDietDaoModel>

  public fun deleteAll()
}
