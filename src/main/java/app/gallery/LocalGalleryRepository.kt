/*
 * Reads images from MediaStore's external image collection through a ContentResolver. Both queries
 * sort by DATE_ADDED ascending and then walk the cursor backwards from the last row, so results
 * come out newest first. getAlbums keeps one GalleryAlbum per bucket id, and getPhotosInAlbum maps
 * the rows of one bucket name to CommonPhotoUploadPojo entries. Each path is a content URI made by
 * appending the row's _ID to the collection URI.
 */
package app.gallery

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

class LocalGalleryRepository(
    private val appContext: Context
) : LocalGalleryDataSource {

    /**
     * The read helpers depend on _ID being at index 0 and DISPLAY_NAME at index 1, so reordering
     * this array breaks them.
     */
    private val projectionColumns by lazy {
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from the
     * cursor.
     */
    private fun Cursor.readIdColumn() = getLong(getColumnIndexOrThrow(projectionColumns[0]))

    private fun Cursor.readNameColumn() = getString(getColumnIndexOrThrow(projectionColumns[1]))

    private fun queryAlbumImages(albumName: String): Cursor? {
        // The album name is bound to the placeholder as a selection argument rather than spliced
        // into the query text.
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} =?"
        val where = arrayOf<String>(albumName)
        val sortOrder = MediaStore.Images.Media.DATE_ADDED

        return appContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projectionColumns,
            selection,
            where,
            sortOrder
        )
    }

    /**
     * A null cursor yields an empty list. Rows are added to the result only after the whole loop
     * finishes, so an exception part-way through is printed and the result stays empty rather than
     * partial.
     */
    override suspend fun getPhotosInAlbum(albumName: String): List<CommonPhotoUploadPojo> {
        val imageList = mutableListOf<CommonPhotoUploadPojo>()
        try {
            queryAlbumImages(albumName)?.use {
                val albumImagesList = ArrayList<CommonPhotoUploadPojo>(it.count)
                // On an empty cursor moveToLast returns false, so the loop body never runs.
                if (it.moveToLast()) do {
                    val index = it.readIdColumn()
                    albumImagesList.add(
                        CommonPhotoUploadPojo(
                            it.readNameColumn(),
                            ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                index
                            ).toString()
                        )
                    )
                } while (it.moveToPrevious())
                it.close()
                imageList.addAll(albumImagesList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageList
    }

    /**
     * Unlike getPhotosInAlbum, errors here are not caught and reach the caller; the finally block
     * only closes the cursor.
     */
    override suspend fun getAlbums(): List<GalleryAlbum> {
        var cursor: Cursor? = null
        var albumList = mutableListOf<GalleryAlbum>()
        try {
            val projection = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media._ID
            )
            val sortOrder = MediaStore.Images.Media.DATE_ADDED

            cursor = appContext.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null, null, sortOrder
            )

            cursor?.let {
                albumList = ArrayList(it.count)
                val albumIds = hashSetOf<Long>()
                if (it.moveToLast()) do {
                    val albumId = it.getLong(it.getColumnIndexOrThrow(projection[0]))
                    val albumName = it.getString(it.getColumnIndexOrThrow(projection[1]))
                    val index = it.getLong(it.getColumnIndexOrThrow(projection[2]))
                    val path =
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            index
                        ).toString()

                    // Example: rows A (bucket 1), B (bucket 2) and C (bucket 1) in date order are
                    // read as C, B, A. This gives bucket 1 with C's URI, then bucket 2 with B's
                    // URI, and A is skipped.
                    if (!albumIds.contains(albumId)) {
                        albumList.add(GalleryAlbum(albumName, path))
                        albumIds.add(albumId)
                    }

                } while (it.moveToPrevious())
            }
        } finally {
            cursor?.close()
        }
        return albumList
    }
}
