/*
 * Derives file names, extensions and MIME types for two kinds of input: content URIs, through
 * ContentResolver helpers, and plain slash-separated paths. Copying to cache accepts only content
 * URIs. The MIME lookup goes through getFileNameWithoutExtension, which returns the extension
 * rather than the name.
 */
package filepath.uri

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.net.URL

internal class ContentPathResolver(private val context: Context) : FileInformationProvider {

    override fun copyUriToCache(uriPath: String): String? {
        // Convert content URI to an actual file path
        if(uriPath.startsWith("content://")) {
            val uri = Uri.parse(uriPath)
            return uri.copyUriToCache(context)
        } else {
            // Any other string throws a plain Exception, including http URLs and file paths.
            throw Exception("Invalid file path")
        }
    }

    override fun getFileName(filePath: String): String {
        return if(filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            // Throws a NullPointerException when the provider reports no display name.
            uri.getDisplayName(context)!!
        } else {
            // For example, "a/b/photo.jpg" becomes "photo.jpg", and a trailing slash yields "".
            filePath.split("/").last()
        }
    }

    override fun getFileNameWithoutExtension(filePath: String): String {
        return if(filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            // Maps the resolver's MIME type to an extension, for example image/jpeg to "jpg".
            // Throws when no extension is found.
            uri.getExtensionFromUri(context)!!
        } else {
            // For example, "a/b/photo.tar.gz" becomes "gz". A name with no dot comes back whole.
            filePath.split("/").last().split(".").last()
        }
    }

    /**
     * Uses only the URL path, so any query string is left out.
     */
    override fun getFileNameFromUrl(url: URL): String = url.path.split("/").last()

    override fun getMimeType(filePath: String): String? {
        // Returns null for an extension the platform map does not know.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileNameWithoutExtension(filePath))
    }

}
