/*
 * Argument-free deep-link action; as an object, one shared instance.
 */
package deeplink.action

object OpenNoArgAction : DeepLinkAction()
