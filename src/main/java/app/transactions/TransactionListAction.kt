package app.transactions

/**
 * TransactionListAction holds all the possible actions that could happen on transaction list
 */
sealed interface TransactionListAction {

    /** refresh the transactions list */
    data object RefreshTransactionList : TransactionListAction

    /** the position of the transactions list is updated */
    data class TransactionsListPositionUpdated(val position: Int) : TransactionListAction
}
