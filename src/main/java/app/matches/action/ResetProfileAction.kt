/*
 * Payload-free internal singleton profile action, so all uses share one instance.
 */
package app.matches.action

internal object ResetProfileAction: ProfileAction()
