/*
 * Contract to store a wallet balance and watch it as a Flow.
 */
package app.wallet2

import kotlinx.coroutines.flow.Flow
import async.task.SuspendUnitTask
import app.teldetra.db.WalletBalance2

interface BalanceRepository: SuspendUnitTask {
    fun updateBalance(balanceAmount: Double, currency: String)
    fun observeBalance(): Flow<WalletBalance2>
}
