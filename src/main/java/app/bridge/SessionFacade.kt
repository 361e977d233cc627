package app.bridge

/**
 * Combines the adapter interfaces into a single type.
 */
interface SessionFacade : ExtensionAdapters, ChatAdapters, ReceiverExtensions, app.bridge.SessionAdapters
