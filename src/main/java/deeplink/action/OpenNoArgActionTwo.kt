/*
 * Stateless singleton action; there is only ever this one instance.
 */
package deeplink.action

object OpenNoArgActionTwo : DeepLinkAction()
