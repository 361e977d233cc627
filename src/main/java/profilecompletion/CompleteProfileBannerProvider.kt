package profilecompletion

import profile.banner2.BannerRepositoryPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import app.events2.ErrorCallback
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CancellationException
import app.matches.listing.ListItem
import app.member.profile.MemberPreferenceEntryPort
import app.member.profile.MemberRepository
import dalbetix.CompleteProfileCardList

/**
 * Inserts profile-completion cards into a listing after every 15 profile ids counted since the
 * last card or personalized banner.
 */
class CompleteProfileBannerProvider(
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort,
    private val bannerRepositoryPort: BannerRepositoryPort,
    private val memberRepository: MemberRepository,
    private val iErrorLogger: ErrorCallback
) : CompleteProfileBannerPort {

    /**
     * Serializes insertBanners so concurrent loads cannot interleave updates to shownBannerTypes
     * and cachedCarouselCard.
     */
    private val mutex = Mutex()
    private val priorityProviders: Set<ProfileCardSource> =
        setOf(ProfileCardSource(memberPreferenceEntryPort, bannerRepositoryPort, memberRepository))

    private val carouselProviders: Set<CompleteProfileCardProvider<ICompleteYourProfileCardData>> =
        setOf(
            EducationCardProvider(memberPreferenceEntryPort),
            EmploymentStatusCardProvider(memberPreferenceEntryPort),
            EmployerCardProvider(memberPreferenceEntryPort)
        )

    private val shownBannerTypes = mutableSetOf<String>()
    private var cachedCarouselCard: CompleteProfileCardList? = null

    /**
     * Finds an available card.
     *
     * @return Priority providers are evaluated on their own. If no available card provider is found, the other carousel
     * type cards are pooled together to be in a single carousel list.
     */
    private suspend fun findCarouselCard(): ICompleteYourProfileCardData? {
        // Check priority ones first. If there is one, it will be returned immediately.
        priorityProviders.forEach { provider ->
            if (provider.isEligible() && markBannerShown(provider.type.name)) {
                return provider.createCard()
            }
        }

        // If no priority card is available, gather all carousel cards.
        // The carousel model is cached and reused.
        val carouselCards = ArrayList<ICompleteYourProfileCardData>()
        carouselProviders.forEach { provider ->
            if (provider.isEligible()) {
                carouselCards.add(provider.createCard())
            }
        }
        // The whole carousel counts as one banner type for the cycle.
        if (carouselCards.isNotEmpty() && markBannerShown("COMPLETE_YOUR_PROFILE_CARD_CAROUSEL")) {
            // Built once per insertBanners call. Later slots reuse the card list from the first
            // build even if the collected cards differ.
            if (cachedCarouselCard == null) {
                cachedCarouselCard = CompleteProfileCardList(carouselCards)
            }

            return cachedCarouselCard as CompleteProfileCardList
        }

        // After one complete cycle through the array, data is cleared and generated again.
        return if (shownBannerTypes.isNotEmpty()) {
            shownBannerTypes.clear()
            // The recursion goes at most one level deep. The retry starts with an empty set, so it
            // either finds a card or returns null.
            findCarouselCard()
        } else {
            null
        }
    }

    /**
     * Insert banners after each 15th item appearance to the list.
     */
    private suspend fun insertBanners(finalProfileData: MutableList<ListItem>) {
        // Each list starts a fresh cycle, so the priority card is offered again before the
        // carousel.
        mutex.withLock {
            shownBannerTypes.clear()
            cachedCarouselCard = null

            var helperCount = 0
            try {
                var i = 0
                while (i < finalProfileData.size) {
                    // Only ProfileId items advance the count. Example: items 0 to 14 are ids, so
                    // the count reaches 15 at i = 14 and a card goes in at index 15.
                    when (finalProfileData[i]) {
                        is ProfileId -> helperCount++
                        is ICompleteYourProfileCardData,
                        is ProfileListBannerType.PersonalizedBanner -> helperCount =
                            0

                        else -> {}
                    }

                    if (helperCount == MATCHES_BANNER_PAGINATION_ITEMS_INTERVAL) {
                        // Check whether the banner is not present next to the item we are going to add.
                        var isBannerPresent = false
                        if (i + 1 < finalProfileData.size
                            && (finalProfileData[i + 1] is ICompleteYourProfileCardData ||
                                    finalProfileData[i + 1] is ProfileListBannerType.PersonalizedBanner)
                        ) {
                            isBannerPresent = true
                        }

                        // Item i is read again with the count reset, giving 1, and the existing
                        // banner at i + 1 then resets it to 0.
                        if (isBannerPresent) {
                            helperCount = 0
                            continue
                        }

                        // The current item is read again; the count then passes the interval, so the card is added once.
                        val card = findCarouselCard()
                        if (card != null) {
                            // The list grows in place, and the loop condition rereads its size.
                            // Item i is read again, so the count goes to 16 and no second card is
                            // added here.
                            finalProfileData.add(i + 1, card)
                        } else {
                            i++
                        }
                        continue
                    }
                    i++
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                // Insertions made before the failure stay in the list.
                iErrorLogger.onError(exception)
                exception.printStackTrace()
            }
        }
    }

    /**
     * This method needs to be called for every data set to initiate the calling of insertBanners.
     */
    override suspend fun loadBanners(initialList: MutableList<ListItem>) {
        // The caller's list is changed in place; nothing is returned.
        insertBanners(initialList)
    }

    /**
     * Records the banner type as shown.
     *
     * @param type        Banner type.
     * @return true if the banner type was not already shown in the current cycle.
     */
    private fun markBannerShown(type: String): Boolean {
        // Each type is shown at most once until findCarouselCard clears the set after a full
        // cycle.
        return if (shownBannerTypes.contains(type)) {
            false
        } else {
            shownBannerTypes.add(type)
            true
        }
    }

    companion object {
        private const val MATCHES_BANNER_PAGINATION_ITEMS_INTERVAL = 15
    }
}
