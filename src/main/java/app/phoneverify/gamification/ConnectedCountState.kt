/*
 * Screen state holding the connected count, zero by default; printed as CurrentConnectedState.
 */
package app.phoneverify.gamification

data class ConnectedCountState(
    val currentCount: Int = 0
) : PhoneVerifyState(){
    override fun toString(): String {
        return "CurrentConnectedState(currentCount=$currentCount)"
    }
}
