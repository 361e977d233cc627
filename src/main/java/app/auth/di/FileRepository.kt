/*
 * Contract for creating files and returning their content URIs.
 */
package app.auth.di

import android.net.Uri

interface FileRepository {
    suspend fun createFile(filePath: String, deleteExisting: Boolean): Uri?
    fun createImageUri(): Uri
}
