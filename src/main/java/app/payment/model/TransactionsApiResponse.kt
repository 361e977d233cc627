/*
 * Wraps one decoded page of transaction history, exposing its entries and converting the raw
 * paginator into the shared Pagination type. Equality and hashing compare both the entry list and
 * the paginator.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pagination.Pagination

@Serializable
@SerialName("com.zaltedor.data.payment.model.TransactionsApiResponse")
class TransactionsApiResponse(
    private val data: List<TransactionData>,
    private val paginator: Paginator2,
) {
    val transactions: List<TransactionData>
        get() = data

    /**
     * Builds a new Pagination on every access from page, per-page limit and total count, passed in
     * that order.
     */
    val pageInfo: Pagination
        get() = Pagination(paginator.page, paginator.limitPerPage, paginator.totalCount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionsApiResponse) return false

        if (data != other.data) return false
        if (paginator != other.paginator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + paginator.hashCode()
        return result
    }

    override fun toString(): String = "TransactionsApiResponse(data=$data, paginator=$paginator)"
}
