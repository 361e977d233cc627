package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

/**
 * This interface is Dao for class [IxbeNorCurrencyDaoModel].
 */
public interface IxbeNorCurrencyDao : Transacter {
  /**
   * insert takes the whole model, so displayValue and value_ are always supplied together.
   */
  public fun insert(model: IxbeNorCurrencyDaoModel)

  public fun getAll(): Query<IxbeNorCurrencyDaoModel>

  public fun deleteAll()
}
