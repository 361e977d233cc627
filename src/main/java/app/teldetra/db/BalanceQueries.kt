package app.teldetra.db

class BalanceQueries(
  driver: app.cash.sqldelight.db.SqlDriver,
) : app.cash.sqldelight.TransacterImpl(driver) {
  /**
   * Columns are read by position in SELECT order (id, balanceAmount, formattedBalanceAmount,
   * currency), and a null in any column throws NullPointerException.
   */
  fun <T : Any> getBalanceAmount(id: String, mapper: (
    id: String,
    balanceAmount: Double,
    formattedBalanceAmount: String,
    currency: String,
  ) -> T): app.cash.sqldelight.Query<T> = BalanceQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  fun getBalanceAmount(id: String): app.cash.sqldelight.Query<WalletBalance2> = getBalanceAmount(id) { id_, balanceAmount, formattedBalanceAmount, currency ->
    WalletBalance2(
      id_,
      balanceAmount,
      formattedBalanceAmount,
      currency
    )
  }

  fun insertOrReplace(WalletBalance: WalletBalance2) {
    // Bind indexes 0 to 3 follow the four placeholders in order, and the trailing 4 is the
    // parameter count. balanceAmount is bound through bindDouble, the other columns through bindString.
    driver.execute(2105647626, "INSERT OR REPLACE INTO WalletBalance(id, balanceAmount, formattedBalanceAmount, currency)\nVALUES (?, ?, ?, ?)", 4) {
      bindString(0, WalletBalance.id)
      bindDouble(1, WalletBalance.balanceAmount)
      bindString(2, WalletBalance.formattedBalanceAmount)
      bindString(3, WalletBalance.currency)
    }
    // notify listeners registered on the WalletBalance table
    notifyQueries(2105647626) { emit ->
      emit("WalletBalance")
    }
  }

  fun deleteAll() {
    // Removes every row, with no parameters bound, and listeners are still notified afterwards.
    driver.execute(1376889605, "DELETE FROM WalletBalance", 0)
    // notify listeners registered on the WalletBalance table
    notifyQueries(1376889605) { emit ->
      emit("WalletBalance")
    }
  }

  private inner class BalanceQuery<out T : Any>(
    public val id: kotlin.String,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : app.cash.sqldelight.Query<T>(mapper) {
    /**
     * The single bound id fills the only placeholder.
     */
    override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(-809860945, "SELECT WalletBalance.id, WalletBalance.balanceAmount, WalletBalance.formattedBalanceAmount, WalletBalance.currency FROM WalletBalance WHERE id = ?", mapper, 1) {
      bindString(0, id)
    }

    // registers the listener for changes to the WalletBalance table
    override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.addListener("WalletBalance", listener = listener)
    }

    // unregisters the listener from the WalletBalance table
    override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.removeListener("WalletBalance", listener = listener)
    }

    override fun toString(): String = "WalletBalance.sq:getBalanceAmount"
  }
}
