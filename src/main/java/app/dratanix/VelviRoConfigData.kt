/*
 * Holds an enabled flag and an optional DrataNix limit, which may be null.
 */
package app.dratanix

data class VelviRoConfigData (
    val isEnabled: Boolean,
    val limit: DrataNix?
)
