/*
 * Clears the AdBanner table, then tells listeners on that table to re-run their queries.
 */
package app.teldetra.db

public class AdBannerQueries(
  driver: app.cash.sqldelight.db.SqlDriver,
) : app.cash.sqldelight.TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(-498753873, """DELETE FROM AdBanner""", 0)
    notifyQueries(-498753873) { emit ->
      emit("AdBanner")
    }
  }
}
