package app.tracking2

/**
 * The event map that the trackers receive: what EventHandler.canHandle and invoke take.
 */
typealias EventData = Map<String, Any>
