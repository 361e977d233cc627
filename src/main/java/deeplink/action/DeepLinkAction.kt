package deeplink.action

/**
 * Sealed root, so a when over deep-link actions can be exhaustive.
 */
sealed class DeepLinkAction
