package inbox.ui

import config.SyncConfig
import controller.InboxController

/**
 * Creates a state entity that corresponds to one SDK instance. It can be used to hold any
 * information specific to one SDK instance.
 */
class InboxComponents {

    /**
     * Always null, so callers never get a sync configuration from here.
     */
    val syncConfig: SyncConfig?
        get() = null

    var controller: InboxController? = null

}
