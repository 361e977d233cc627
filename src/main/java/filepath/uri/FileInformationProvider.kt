/*
 * Contract for copying a URI into the cache and deriving names, extensions and MIME types.
 */
package filepath.uri

import java.net.URL

interface FileInformationProvider {
    fun copyUriToCache(uriPath: String): String?
    fun getFileName(filePath: String): String
    fun getFileNameWithoutExtension(filePath: String): String
    fun getFileNameFromUrl(url: URL): String
    fun getMimeType(filePath: String): String?
}
