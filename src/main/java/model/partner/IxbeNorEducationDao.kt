package model.partner

import database.Database
import database.Query2

public interface IxbeNorEducationDao : Database {
  public fun insert(model: IxbeNorEducationDaoModel)

  public fun getAll(): Query2<IxbeNorEducationDaoModel>

  /**
   * Takes value_ before displayValue, the reverse of the model's field order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorEducationDaoModel>

  public fun deleteAll()
}
