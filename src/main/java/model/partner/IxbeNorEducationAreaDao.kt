package model.partner

import database.Database
import database.Query2

public interface IxbeNorEducationAreaDao : Database {
  public fun insert(model: IxbeNorEducationAreaDaoModel)

  public fun getAll(): Query2<IxbeNorEducationAreaDaoModel>

  /**
   * The first argument is value_ and the second is displayValue, reversed from the model's field
   * order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorEducationAreaDaoModel>

  public fun deleteAll()
}
