/*
 * Reads images from MediaStore's external image collection after checking storage permission
 * through the injected PermissionChecker. getAlbums turns one newest-first scan of all images into
 * one Folder per bucket, using the newest image as the cover. getPhotos lists the images of a
 * single bucket. In both, a row that fails to read is reported to errorLogger and left out instead
 * of stopping the whole result.
 */
package com.evvitix.helpers.file_access.data.photo

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.events2.ErrorCallback
import app.gallery.model.FileItem
import app.gallery.model.Folder
import app.gallery.model.GalleryFolder
import app.pendingintent.StoragePermission
import permission.PermissionChecker
import java.util.HashSet

class PhotoRepositoryImpl(
    private val context: Context,
    private val permissionProvider: PermissionChecker,
    private val errorLogger: ErrorCallback,
) : IPhotoRepository {
    private val tag = "PhotoRepository"

    @Throws(IPhotoRepository.ReadStoragePermissionNeeded::class)
    override suspend fun getAlbums(): List<Folder> {
        val perm = StoragePermission
        // Without the permission, ReadStoragePermissionNeeded is thrown with the permission
        // string, before any query runs.
        if (!permissionProvider.isGranted(perm.permission())) {
            throw IPhotoRepository.ReadStoragePermissionNeeded(perm.permission())
        }
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection: Array<String?>? = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val selection: String? = null
        val selectionArgs: Array<String?>? = null
        val sortOrder: String? = MediaStore.Images.Media.DATE_ADDED + " DESC"
        val cursor: Cursor? = context.applicationContext.contentResolver
            .query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        // Records the bucket ids that already have a Folder, so each bucket appears once in the
        // result.
        val buckets = HashSet<Long>()
        // A null cursor gives an empty list. use closes the cursor after toList has consumed the
        // whole lazy sequence.
        return cursor?.use {
            // The sequence yields the same cursor object for each row it moves to, so mapNotNull
            // reads the current row. For example, rows (bucket A, id 9), (A, 7), (B, 5) give
            // [Folder(uri for 9, A), Folder(uri for 5, B)].
            generateSequence { if (it.moveToNext()) it else null }
                .mapNotNull { _ ->
                    val bucketId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                    // rows are newest first, so the first image seen in a bucket becomes its cover
                    if (!buckets.contains(bucketId)) {
                        try {
                            // The bucket is marked as seen before its columns are read, so if this
                            // row throws, the later rows of that bucket are skipped as well.
                            buckets.add(bucketId)
                            val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                            val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            // A null bucket name becomes "Others". The bucket id still keeps
                            // different unnamed buckets apart.
                            val bucketDisplayName = it.getString(
                                it.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                                )
                            ) ?: "Others"
                            return@mapNotNull Folder(imageUri.toString(), GalleryFolder(bucketId.toString(), bucketDisplayName))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            errorLogger.onError(e)
                            return@mapNotNull null
                        }
                    }

                    return@mapNotNull null
                }
                .toList()
        } ?: listOf()
    }

    /**
     * Uses the same permission rule as getAlbums, then selects the rows whose BUCKET_ID equals
     * folderId, newest first.
     */
    override suspend fun getPhotos(folderId: String?): List<FileItem> {
        val perm = StoragePermission
        if (!permissionProvider.isGranted(perm.permission())) {
            throw IPhotoRepository.ReadStoragePermissionNeeded(perm.permission())
        }
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection: Array<String?>? = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val selection: String? = MediaStore.Images.Media.BUCKET_ID + " =?"
        val selectionArgs: Array<String?>? = arrayOf(folderId)
        val sortOrder: String? = MediaStore.Images.Media.DATE_ADDED + " DESC"
        val cursor: Cursor? = context.applicationContext.contentResolver
            .query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        return cursor?.use {
            generateSequence { if (it.moveToNext()) it else null }
                .mapNotNull { _ ->
                    try {
                        val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        // A null display name makes the !! throw inside the try, so that row is
                        // reported to errorLogger and dropped.
                        val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                        return@mapNotNull FileItem(
                            id.toString(), imageUri.toString(), displayName!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorLogger.onError(e)
                        return@mapNotNull null
                    }
                }
                .toList()
        } ?: listOf()
    }
}
