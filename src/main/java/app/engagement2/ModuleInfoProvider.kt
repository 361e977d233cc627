/*
 * Declares a single method that reports a list of ModuleInfo entries.
 */
package app.engagement2

import sdk.ModuleInfo

interface ModuleInfoProvider {

    fun getModuleInfo(): List<ModuleInfo>
}
