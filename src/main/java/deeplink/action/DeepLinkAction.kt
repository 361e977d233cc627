package deeplink.action

/**
 * Root of the deep-link actions (not sealed: SelectSubTabBase has subclasses in another package).
 */
abstract class DeepLinkAction
