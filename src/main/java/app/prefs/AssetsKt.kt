package app.prefs

import android.content.res.AssetManager

/**
 * The whole text of an asset file, read as UTF-8.
 */
fun AssetManager.readAssetAsText(fileName: String): String =
    open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
