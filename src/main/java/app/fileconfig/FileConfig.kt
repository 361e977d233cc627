/*
 * Holds the file provider authority string used for a package.
 */
package app.fileconfig

data class FileConfig(val authority: String)
