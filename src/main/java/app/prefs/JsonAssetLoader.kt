package app.prefs

/**
 * Reads a bundled JSON master file by its name; null when there is none or it cannot be read.
 */
interface JsonAssetLoader {
    fun readText(fileName: String): String?
}
