/*
 * User intents: observe a profile by id, or ask to upgrade.
 */
package app.profile.list2

sealed class ViewAction{
    data class Start(val profileId: String): ViewAction()
    data class Upgrade(val paymentSource: String): ViewAction()
}
