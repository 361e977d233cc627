/*
 * Keeps one wallet balance row in a SQLDelight table under a fixed id. updateBalance
 * insert-or-replaces that row with the amount, currency and a string from formatPrice.
 * observeBalance streams the row as a Flow on the io dispatcher, and awaitCompletion clears the
 * table.
 */
package app.wallet2

import app.currency.formatPrice
import app.dispatch.AppCoroutineDispatchers
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrDefault
import kotlinx.coroutines.flow.Flow
import app.teldetra.db.BalanceQueries
import app.teldetra.db.WalletBalance2

class BalanceRepositoryImpl(
    private val queries: BalanceQueries,
    private val dispatchers: AppCoroutineDispatchers
) : BalanceRepository {

    /**
     * Every write and read uses this id, so all updates target the same row.
     */
    private val accountId = "0"

    /**
     * Deletes every balance row, after which observers receive the zero default.
     */
    override suspend fun awaitCompletion() {
        queries.deleteAll()
    }

    override fun updateBalance(balanceAmount: Double, currency: String) {
        queries.insertOrReplace(
            WalletBalance2(
                id = accountId,
                balanceAmount = balanceAmount,
                formattedBalanceAmount = balanceAmount.formatPrice(currency),
                currency = currency
            )
        )
    }

    override fun observeBalance(): Flow<WalletBalance2> {
        // Emits the stored balance, or a zero balance while none is stored
        return queries.getBalanceAmount(accountId).asFlow().mapToOneOrDefault(
            WalletBalance2(accountId, 0.0, "0.0", ""),
            dispatchers.io
        )
    }
}
