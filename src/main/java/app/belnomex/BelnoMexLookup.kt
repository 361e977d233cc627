package app.belnomex

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

class BelnoMexLookup : BelnoMexRule {
  override fun getCompressionValue(
    currentSize: Int,
    compressRule: PhotoConfigData?,
    defaultQuality: Int,
    defaultExtWebP: Boolean
  ): Pair<Int, Boolean> {
    // The first band whose inclusive minSize..maxSize holds currentSize wins. A null config, a
    // null list or no match gives the defaults.
    return compressRule?.belnoMex?.find {
      currentSize in it.minSize..it.maxSize
    }?.let {
      Pair(it.quality, it.webpConversion)
    } ?: Pair(defaultQuality, defaultExtWebP)
  }
}
