package model.partner

import database.Database
import database.Query2

public interface IxbeNorChildrenDao : Database {
  public fun insert(model: IxbeNorChildrenDaoModel)

  public fun getAll(): Query2<IxbeNorChildrenDaoModel>

  /**
   * Parameters run value_ then displayValue, opposite to the model's constructor order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorChildrenDaoModel>

  public fun deleteAll()
}
