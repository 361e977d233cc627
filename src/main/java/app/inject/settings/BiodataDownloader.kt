/*
 * Contract for getting a downloaded biodata file's uri and its download url.
 */
package app.inject.settings

import android.net.Uri

interface BiodataDownloader {

    fun getFileUri(fileName: String): Uri?

    suspend fun getDownloadUrl(): String

}
