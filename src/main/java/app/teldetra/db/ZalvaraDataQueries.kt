package app.teldetra.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class ZalvaraDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Every ZalvaraData row is removed, and observers of that table re-run.
   */
  public fun deleteAll() {
    driver.execute(45306532, """DELETE FROM ZalvaraData""", 0)
    notifyQueries(45306532) { emit ->
      emit("ZalvaraData")
    }
  }
}
