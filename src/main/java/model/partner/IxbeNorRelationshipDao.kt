package model.partner

import database.Database
import database.Query2

public interface IxbeNorRelationshipDao : Database {
  public fun insert(model: IxbeNorRelationshipDaoModel)

  public fun getAll(): Query2<IxbeNorRelationshipDaoModel>

  /**
   * The first argument is value_ and the second is displayValue, reversed from the model's field
   * order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorRelationshipDaoModel>

  public fun deleteAll()
}
