/*
 * Gives callers access to a PaymentFlowNavigator without naming its implementation.
 */
package app.navigation2

interface NavigatorProvider {
    fun getNavigator(): PaymentFlowNavigator
}
