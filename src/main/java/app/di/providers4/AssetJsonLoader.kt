/*
 * Maps the two known master names to their bundled JSON asset files and returns the asset text, or
 * null on any failure.
 */
package app.di.providers4

import android.content.Context
import app.prefs.JsonAssetLoader
import app.prefs.readAssetAsText

/**
 * Reads the bundled JSON master files from the app assets.
 */
class AssetJsonLoader(private val context: Context) : JsonAssetLoader {
    override fun readText(fileName: String): String? {
        val assetFileName = when (fileName) {
            "lookupMaster" -> "lookupMaster.json"
            "countryPhoneCodeMaster" -> "countryPhoneCodeMaster.json"
            else -> null
        }

        return try {
            // An unknown name leaves assetFileName null, so !! throws and the catch returns null.
            context.assets.readAssetAsText(assetFileName!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
