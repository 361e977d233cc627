/*
 * Holds one Teldetra table row with details, presence and rating as model objects. The nested
 * adapters turn each of those three to and from the String kept in its column.
 */
package app.teldetra.db

import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence

public data class Teldetra2(
  public val astro_id: String,
  public val details: Details,
  public val presence: Presence,
  public val rating: AstroRating,
  public val totalOrders: Long,
  public val waitTime: Long,
  public val timeStamp: Long,
) {
  public class TeldetraColumnAdapters(
    public val detailsAdapter: app.cash.sqldelight.ColumnAdapter<Details, String>,
    public val presenceAdapter: app.cash.sqldelight.ColumnAdapter<Presence, String>,
    public val ratingAdapter: app.cash.sqldelight.ColumnAdapter<AstroRating, String>,
  )
}
