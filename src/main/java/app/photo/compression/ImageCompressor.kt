/*
 * Contract for compressing the file at a path with a quality and an optional rule, returning a
 * nullable string.
 */
package app.photo.compression

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface ImageCompressor {
    fun compress(filePath: String, quality: Int, compressRule: PhotoConfigData?): String?
}
