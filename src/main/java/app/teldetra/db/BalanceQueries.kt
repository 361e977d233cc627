package app.teldetra.db

class BalanceQueries(
  driver: j8.d_2,
) : g8.k_2(driver) {
  /**
   * Columns are read by position in SELECT order (id, balanceAmount, formattedBalanceAmount,
   * currency), and a null in any column throws NullPointerException.
   */
  fun <T : Any> getBalanceAmount(id: String, mapper: (
    id: String,
    balanceAmount: Double,
    formattedBalanceAmount: String,
    currency: String,
  ) -> T): g8.e_2<T> = BalanceQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  fun getBalanceAmount(id: String): g8.e_2<WalletBalance2> = getBalanceAmount(id) { id_, balanceAmount, formattedBalanceAmount, currency ->
    WalletBalance2(
      id_,
      balanceAmount,
      formattedBalanceAmount,
      currency
    )
  }

  fun insertOrReplace(WalletBalance: WalletBalance2) {
    // Bind indexes 0 to 3 follow the four placeholders in order, and the trailing 4 is the
    // parameter count. balanceAmount is bound through f, the other columns through a.
    l().w(2105647626, "INSERT OR REPLACE INTO WalletBalance(id, balanceAmount, formattedBalanceAmount, currency)\nVALUES (?, ?, ?, ?)", 4) {
      a(0, WalletBalance.id)
      f(1, WalletBalance.balanceAmount)
      a(2, WalletBalance.formattedBalanceAmount)
      a(3, WalletBalance.currency)
    }
    // notify listeners registered on the WalletBalance table
    m(2105647626) { emit ->
      emit("WalletBalance")
    }
  }

  fun deleteAll() {
    // Removes every row, with no parameters bound, and listeners are still notified afterwards.
    l().w(1376889605, "DELETE FROM WalletBalance", 0)
    // notify listeners registered on the WalletBalance table
    m(1376889605) { emit ->
      emit("WalletBalance")
    }
  }

  private inner class BalanceQuery<out T : Any>(
    public val id: kotlin.String,
    mapper: (j8.c_2) -> T,
  ) : g8.e_2<T>(mapper) {
    /**
     * The single bound id fills the only placeholder.
     */
    override fun <R> a(mapper: (j8.c_2) -> j8.b_2<R>): j8.b_2<R> = l().n0(-809860945, "SELECT WalletBalance.id, WalletBalance.balanceAmount, WalletBalance.formattedBalanceAmount, WalletBalance.currency FROM WalletBalance WHERE id = ?", mapper, 1) {
      a(0, id)
    }

    // registers the listener for changes to the WalletBalance table
    override fun e(listener: g8.e_2.a_2) {
      l().e2("WalletBalance", listener = listener)
    }

    // unregisters the listener from the WalletBalance table
    override fun f(listener: g8.e_2.a_2) {
      l().i2("WalletBalance", listener = listener)
    }

    override fun toString(): String = "WalletBalance.sq:getBalanceAmount"
  }
}
