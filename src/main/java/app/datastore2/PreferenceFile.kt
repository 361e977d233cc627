/*
 * Names the data store file: "settings" becomes "settings.preferences_pb".
 */
package app.datastore2

import android.content.Context
import java.io.File
import storage.dataStoreFile

fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
