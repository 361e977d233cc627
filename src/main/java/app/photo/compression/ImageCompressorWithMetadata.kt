/*
 * Contract like the plain compressor, but the result is a nullable map of string keys to arbitrary
 * values.
 */
package app.photo.compression

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface ImageCompressorWithMetadata {
    fun compressWithMetadata(filePath: String, quality: Int, compressRule: PhotoConfigData?): HashMap<String, Any>?
}
