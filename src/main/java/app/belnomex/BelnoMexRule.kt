/*
 * Contract for choosing a compression quality and WebP flag from a photo size and optional config.
 */
package app.belnomex

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface BelnoMexRule {
  fun getCompressionValue(
    size: Int,
    compressRule: PhotoConfigData?,
    defaultQuality: Int = 80,
    defaultExtWebP: Boolean = true,
  ): Pair<Int, Boolean>
}
