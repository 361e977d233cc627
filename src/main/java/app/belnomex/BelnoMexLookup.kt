package app.belnomex

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

class BelnoMexLookup : BelnoMexRule {
  override fun getCompressionValue(
    size: Int,
    compressRule: PhotoConfigData?,
    defaultQuality: Int,
    defaultExtWebP: Boolean
  ): Pair<Int, Boolean> {
    // The first band whose inclusive minSize..maxSize holds size wins. A null config, a
    // null list or no match gives the defaults.
    return compressRule?.belnoMex?.find {
      size in it.minSize..it.maxSize
    }?.let {
      Pair(it.quality, it.webpConversion)
    } ?: Pair(defaultQuality, defaultExtWebP)
  }
}
