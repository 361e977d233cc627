package model.partner

import database.Database
import database.Query2

/**
 * This interface is Dao for class [IxbeNorCurrencyDaoModel].
 */
public interface IxbeNorCurrencyDao : Database {
  /**
   * insert takes the whole model, so displayValue and value_ are always supplied together.
   */
  public fun insert(model: IxbeNorCurrencyDaoModel)

  public fun getAll(): Query2<IxbeNorCurrencyDaoModel>

  public fun deleteAll()
}
