/*
 * Inserts the holder's personalized my-matches banner into the initial matches listing. It goes at
 * index 15 when the item there is a ProfileId, or at the end when the list has exactly 15 items.
 * Calls are serialized by a mutex. Any exception is reported to the error callback and printed
 * rather than rethrown.
 */
package profile.banner

import app.events2.ErrorCallback
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import profile.banner2.PersonalizedBannerHolder

class PersonalizedBannerInjector(
    private val personalizedBannerPort: PersonalizedBannerHolder,
    private val iErrorLogger: ErrorCallback,
) : InitialListDecorator {

    /**
     * Lets only one decorate call edit a list at a time. A coroutine Mutex is not reentrant, so
     * nothing inside the lock may call decorate again.
     */
    private val mutex = Mutex()

    override suspend fun decorate(
        initialList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    ) {
        mutex.withLock {
            try {
                if (profileType == ProfileTypeConstants.matches) {
                    val personalizedBanner =
                        personalizedBannerPort.personalizedBannerInfo?.screens?.get(
                            ProfileListBannerType.PersonalizedBanner.PersonalizedBannerScreen.MY_MATCHES
                        )
                    if (personalizedBanner != null) {
                        // The banner goes right after the 15th item, if the list reaches that far
                        for (index in 0 until kotlin.math.min(initialList.size, 15)) {
                            // The loop reaches index 14 only when the list has at least 15 items,
                            // so shorter lists get no banner. For example, size 20 with a
                            // ProfileId at 15 puts the banner at 15, and size 15 appends it as the
                            // 16th entry. Size 20 with a non-ProfileId at 15 adds nothing.
                            if (index == 14) {
                                if (index + 1 < initialList.size && initialList[index + 1] is ProfileId) {
                                    initialList.add(index + 1, personalizedBanner)
                                } else if (initialList.size == index + 1) {
                                    initialList.add(personalizedBanner)
                                }
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                iErrorLogger.onError(e)
                e.printStackTrace()
            }
        }
    }

    companion object
}
