/*
 * Supplies a content uri for a named file, or null.
 */
package app.inject.settings

import android.net.Uri

interface FileUriSource {

    fun getFileUri(fileName: String): Uri?

}
