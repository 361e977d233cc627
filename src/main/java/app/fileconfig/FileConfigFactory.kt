package app.fileconfig

/**
 * Builds the authority by appending ".fileProvider" to the package name, e.g. "a.b" becomes
 * "a.b.fileProvider".
 */
fun createForPackage(packageName: String): FileConfig {
    return FileConfig("$packageName.fileProvider")
}
