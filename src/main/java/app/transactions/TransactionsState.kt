package app.transactions

import app.payment.model.TransactionData

/**
 * Represents the loading and data state of Transactions in the UI layer.
 */
sealed interface TransactionsState {

    /**
     * Represents list of Transactions in the UI model form.
     */
    data class UpdateTransactions(val list: List<TransactionData>) : TransactionsState

    /**
     * Represents the state when API call fails.
     */
    data object ApiError : TransactionsState {
        override fun toString(): String {
            return "ApiError"
        }
    }

    /**
     * Represents the loading state of the transactions.
     */
    data object TransactionsLoading : TransactionsState {
        /**
         * Set for every loading result, replacing any shown list until the next success or error.
         */
        override fun toString(): String {
            return "TransactionsLoading"
        }
    }

    /**
     * Represents the initial state before any data is loaded.
     */
    data object Init : TransactionsState {
        /**
         * refreshWallet compares against this with ==, and a refresh is ignored while the state is
         * still Init.
         */
        override fun toString(): String {
            return "Init"
        }
    }
}
