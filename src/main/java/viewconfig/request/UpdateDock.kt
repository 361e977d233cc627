/*
 * A request carrying dock entries as string keys with boolean flags.
 */
package viewconfig.request

data class UpdateDock(val dock: Map<String, Boolean>): ViewConfigRequest()
