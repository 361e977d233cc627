package app.teldetra.db

public class AdBannerQueries(
  driver: j8.d_2,
) : g8.k_2(driver) {
  public fun deleteAll() {
    // Deletes every row; the 0 matches the statement having no placeholders.
    l().w(-498753873, """DELETE FROM AdBanner""", 0)
    m(-498753873) { emit ->
      emit("AdBanner")
    }
  }
}
