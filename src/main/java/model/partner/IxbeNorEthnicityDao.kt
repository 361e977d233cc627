package model.partner

import database.Database
import database.Query2

public interface IxbeNorEthnicityDao : Database {
  public fun insert(model: IxbeNorEthnicityDaoModel)

  public fun getAll(): Query2<IxbeNorEthnicityDaoModel>

  /**
   * Parameters run value_ then displayValue, opposite to the model's constructor order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorEthnicityDaoModel>

  public fun deleteAll()
}
