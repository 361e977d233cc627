/*
 * Payload-free internal singleton profile action asking for profiles to be reloaded.
 */
package app.matches.action

internal object ReloadProfilesAction : ProfileAction()
