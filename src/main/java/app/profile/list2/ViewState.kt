/*
 * One-off effects sent to the screen: error text or upgrade data.
 */
package app.profile.list2

sealed class ViewState{
    data class ErrorState(val title: String?, val msg:String) : ViewState()
    data class ShowProfileUpgradeState(val data: Map<String, String>) : ViewState()
}
