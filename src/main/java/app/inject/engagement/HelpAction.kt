/*
 * Lists the user actions that the help screen can ask its view model to perform.
 */
package app.inject.engagement

sealed class HelpAction {
    object LoadFaqs : HelpAction()
    data class SaveRestoreId(val memberLogin: String, val restoreId: String) : HelpAction()
}
