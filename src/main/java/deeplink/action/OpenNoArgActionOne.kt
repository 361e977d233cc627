/*
 * Singleton deep-link action with no arguments, matched by identity.
 */
package deeplink.action

object OpenNoArgActionOne : DeepLinkAction()
