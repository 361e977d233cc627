/*
 * Stateless UiEffect object, so one instance exists and it holds no data.
 */
package accountsettings.action

object OpenNotificationSettings : UiEffect()
