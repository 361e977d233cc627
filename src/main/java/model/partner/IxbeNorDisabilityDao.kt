package model.partner

import database.Database
import database.Query2

public interface IxbeNorDisabilityDao : Database {
  public fun getAll(): Query2<IxbeNorDisabilityDaoModel>

  /**
   * Parameters run value_ then displayValue, opposite to the model's constructor order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorDisabilityDaoModel>

  public fun deleteAll()

  public fun insert(model: IxbeNorDisabilityDaoModel)
}
