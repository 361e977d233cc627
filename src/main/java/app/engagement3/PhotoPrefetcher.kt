/*
 * Picks a photo size by profile type and passes the collected URLs to the image prefetcher in one
 * call.
 */
package app.engagement3

import app.chat.labels.ImagePrefetcher
import app.engagement.contracts.ProfilePhotoSink
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2

/** Thin adapter from [ImagePrefetcher] to the engagement [ProfilePhotoSink] contract. */
class PhotoPrefetcher(private val imagePreFetcher: ImagePrefetcher) : ProfilePhotoSink {
    override fun savePhotos(photo: List<Photo2>, profileType: ProfileTypeConstants) {
        // Recent chat and the my-matches buddy list prefetch small URLs. Every other profile type
        // prefetches semi-large URLs.
        if (profileType == ProfileTypeConstants.recent_chat ||
            profileType == ProfileTypeConstants.buddylist_my_matches
        ) {
            val arrayList = ArrayList<String>()
            // Photos with a null URL are skipped, so the list can be shorter than the input. An
            // empty input still calls prefetch, with an empty list.
            photo.forEach {
                it.smallUrl?.let { smallUrl -> arrayList.add(smallUrl) }
            }
            imagePreFetcher.prefetch(arrayList)
        } else {
            val arrayList = ArrayList<String>()
            photo.forEach {
                val url = it.semiLargeUrl
                if (url != null) {
                    arrayList.add(url)
                }
            }
            imagePreFetcher.prefetch(arrayList)
        }

    }
}
