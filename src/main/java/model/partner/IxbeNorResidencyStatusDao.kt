package model.partner

import database.Database
import database.Query2

public interface IxbeNorResidencyStatusDao : Database {
  public fun insert(model: IxbeNorResidencyStatusDaoModel)

  public fun getAll(): Query2<IxbeNorResidencyStatusDaoModel>

  /**
   * The first argument is value_ and the second is displayValue, reversed from the model's field
   * order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorResidencyStatusDaoModel>

  public fun deleteAll()
}
