/*
 * Gives SQLDelight access to IxbeNorRelationshipDaoModel records; lookups return a Query, so no
 * read runs until the caller executes it.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

public interface IxbeNorRelationshipDao : Transacter {
  public fun insert(model: IxbeNorRelationshipDaoModel)

  public fun getAll(): Query<IxbeNorRelationshipDaoModel>

  public fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorRelationshipDaoModel>

  public fun deleteAll()
}
