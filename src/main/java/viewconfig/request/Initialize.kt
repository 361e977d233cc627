/*
 * A request carrying a complete ViewConfig to be stored.
 */
package viewconfig.request

import app.viewconfig.ViewConfig

data class Initialize(val viewConfig: ViewConfig): ViewConfigRequest()
