package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorAgeDao : Transacter {
  public fun insert(model: IxbeNorAgeDaoModel)

  /**
   * Takes value_ before displayValue, the reverse of IxbeNorAgeDaoModel's field order.
   */
  public fun getByValueAndDisplay(value_: String, displayValue: String): Query<IxbeNorAgeDaoModel>

  public fun deleteAll()
}
