/*
 * Resolves a DataStore file as datastore/<fileName> under the application's files directory.
 */
package app.storage

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    return File( applicationContext.filesDir,  "datastore/$fileName")
}
