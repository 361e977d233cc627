/*
 * Lists a content URI for each row in the external image collection by appending the row's ID to
 * that collection's URI. Only the ID column is requested, with no filter or sort, and a null
 * context or cursor gives an empty list.
 */
package media.images

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object MediaImageUriReader {
    fun queryImageUris(context: Context?): List<Uri> {
        val imageUris = mutableListOf<Uri>()
        val imageProjection = arrayOf(
            MediaStore.Images.Media._ID
        )
        val query = context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageProjection,
            null,
            null,
            null
        )
        // use closes the cursor when the block ends, even if reading a row throws.
        query?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(columnIndex)
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
                imageUris += contentUri
            }
        }

        return imageUris
    }
}
