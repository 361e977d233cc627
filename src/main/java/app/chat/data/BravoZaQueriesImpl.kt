package app.chat.data

import app.chat2.PeltaRaDataQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlDriver

internal class BravoZaQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PeltaRaDataQueries {
  public val profileQueries: MutableList<Query<*>> = copyOnWriteList()

  public val secondaryProfileQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Empties BravoZaDaoModel, then tells listeners on both profile query lists to re-run,
   * since their results may have changed.
   */
  public override fun deleteAll(): Unit {
    driver.execute(-1_240_831_191, """DELETE FROM BravoZaDaoModel""", 0)
    notifyQueries(-1_240_831_191, {
          database.peltaRaDataQueries.secondaryProfileQueries +
              database.peltaRaDataQueries.profileQueries
    })
  }
}
