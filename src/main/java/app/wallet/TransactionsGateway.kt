/*
 * Declares how a page of wallet transactions is fetched, keyed by PagingData2.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.TransactionsApiResponse
import pagination.PagingData2

interface TransactionsGateway {
    suspend fun fetchTransactions(pagingData: PagingData2): Resource2<TransactionsApiResponse>
}
