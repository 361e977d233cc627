/*
 * Sealed landing-panel action root; subclasses must sit in this package and module.
 */
package deeplink.action

sealed class OpenLandingPanelBase : DeepLinkAction()
