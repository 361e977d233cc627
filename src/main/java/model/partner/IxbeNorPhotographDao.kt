package model.partner

import database.Database
import database.Query2

public interface IxbeNorPhotographDao : Database {
  public fun insert(model: IxbeNorPhotographDaoModel)

  public fun getAll(): Query2<IxbeNorPhotographDaoModel>

  /**
   * Parameters run value_ then displayValue, opposite to the model's constructor order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorPhotographDaoModel>

  public fun deleteAll()
}
