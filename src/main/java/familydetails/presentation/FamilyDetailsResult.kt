/*
 * Outcome states of a family details operation, where only Error carries a message.
 */
package familydetails.presentation

sealed class FamilyDetailsResult {
    object Loading : FamilyDetailsResult()
    object Empty : FamilyDetailsResult()
    object Success : FamilyDetailsResult()
    data class Error(val message: String) : FamilyDetailsResult()
}
