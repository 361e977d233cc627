package model.partner

import database.Database
import database.Query2

public interface IxbeNorAgeDao : Database {
  public fun insert(model: IxbeNorAgeDaoModel)

  /**
   * Takes value_ before displayValue, the reverse of IxbeNorAgeDaoModel's field order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String): Query2<IxbeNorAgeDaoModel>

  public fun deleteAll()
}
