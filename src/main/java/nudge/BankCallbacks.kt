package nudge

/**
 * Two argument-free hooks: retry and a bank-selected action.
 */
interface BankCallbacks {

    fun onRetry()
    fun onBankSelectedAction()
}
