/*
 * Same signature as the image compressor contract, declared as a separate type.
 */
package app.photo.compression

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface PathCompressor {
    fun compress(filePath: String, quality: Int, compressRule: PhotoConfigData?): String?
}
