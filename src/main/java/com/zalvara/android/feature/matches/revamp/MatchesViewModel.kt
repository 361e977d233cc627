/*
 * Builds the list shown on a matches screen by splicing non-profile items into the profile
 * entries: an upgrade banner or supplied banners spread through the profiles, a promote-my-profile
 * header, and FenteRio event banners. None of the public inserts alter the list passed in; each
 * returns its result, so callers chain them and keep the return value. Whether an item appears
 * depends on membership tier, stored preferences, an experiment bucket, a premium-restriction
 * policy per profile type and a suppression flag shared by every instance.
 */
package com.zalvara.android.feature.matches.revamp

import upgrade.UpgradeMarkerItem
import app.profile.access.ProfilePolicy
import app.profile.card3.UpgradePitch
import app.fenterio.events.FenteRioState
import advertisement.banner.AdBannerListItem
import banners.MatchesFromAnotherCityItem
import banners.EmptyPlaceholderItem
import banners.EmptyStateItem
import banners.PromoteMyProfileBannerData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import eventstatus.EventStatusProvider
import javax.inject.Provider
import kotlin.math.min
import kotlin.coroutines.cancellation.CancellationException
import app.matches.listing.ListItem
import typemap.toSharedProfileType
import fenterio.event.FenteRioEventDataHolder

/**
 * Keeps no list state of its own; each call works from its arguments, the injected collaborators
 * and the shared suppressBanners flag.
 */
class MatchesViewModel(private val membershipTagEnum: MembershipTagEnum,
                       private val appPreferenceHelper: IPreferenceHelper,
                       private val enhancedRVGatedExperiment: Provider<ExperimentBucket>,
                       private val fenteRioBannerEligibility: EventStatusProvider,
                       private val searchPremiumisationUsecase: ProfilePolicy) {

    companion object {
        /**
         * Shared by all instances; when true, both FenteRio inserts return the list unchanged.
         */
        private var suppressBanners = false

        /**
         * Because the flag lives in the companion, this changes it for every instance, and it
         * stays set until called again.
         */
        fun setBannersSuppressed(suppress: Boolean) {
            suppressBanners = suppress
        }
    }

    // Decides whether the upgrade banner may be added for the given profile type
    private fun shouldShowGatedBanner(profileTypeConstants: ProfileTypeConstants?): Boolean {
        // When no gated data is stored under this key, both counts fall back to 0, which leaves
        // the all-payments flag true.
        val gatedData = appPreferenceHelper.gatedBannerData("rv_gated_banner_data")
        val blurredCount = gatedData?.blurredProfiles?.size ?: 0
        val totalCount = gatedData?.profilesCount ?: 0
        val shouldShowAllPaymentsBanner = when {
            // False only when some profiles are blurred and more than 10 are not: 15 total with 3
            // blurred leaves 12, so false, while 12 with 3 blurred leaves 9, so true.
            blurredCount > 0 && (totalCount - blurredCount) > 10 -> false
            else -> true
        }

        // In bucket B with RV gating on, the premium restriction is not consulted; the banner is
        // withheld for recent_visitors when the flag is false, unless the second gating read
        // reports it off.
        return if (enhancedRVGatedExperiment.get() == ExperimentBucket.B && appPreferenceHelper.isRVGatingEnabled()) {
            shouldShowAllPaymentsBanner || profileTypeConstants != ProfileTypeConstants.recent_visitors || !appPreferenceHelper.isRVGatingEnabled() }
        else {
            // Outside that case the banner is withheld when the profile type is premium
            // restricted, or for recent_visitors when the flag is false.
            !shouldSuppressForSearchPremium(profileTypeConstants) &&
                !(!shouldShowAllPaymentsBanner && profileTypeConstants == ProfileTypeConstants.recent_visitors)
        }
    }

    private fun shouldSuppressForSearchPremium(profileTypeConstants: ProfileTypeConstants?): Boolean {
        // The safe call passes a null profile type to the policy as null instead of mapping it.
        return searchPremiumisationUsecase.isPremiumRestricted(profileTypeConstants?.toSharedProfileType())
    }

    /**
     * JvmOverloads gives Java callers a version without the profile type, which then reaches the
     * gating and premium checks as null.
     */
    @JvmOverloads
    fun insertBanners(mainList: List<profiles.ListItem>,
                      inputBannerList: List<profiles.ListItem>?,
                      profileTypeConstants: ProfileTypeConstants? = null): List<profiles.ListItem> {

        val finalList = mainList.toMutableList()

        // An empty list gets at most a lone upgrade banner, for free members passing the gating
        // check, and any supplied banners are ignored.
        if (mainList.isEmpty()) {
            if (membershipTagEnum == MembershipTagEnum.FREE && shouldShowGatedBanner(profileTypeConstants)) {
                finalList.add(UpgradeBannerData())
            }
            return finalList.toList()
        }

        // With no supplied banners, only a free member passing the gating check gets an upgrade
        // banner, and everyone else gets an unchanged copy.
        if (inputBannerList.isNullOrEmpty())
            if (membershipTagEnum == MembershipTagEnum.FREE && shouldShowGatedBanner(profileTypeConstants)) {
                val rvListSize = finalList.size

                // A short list already ending in an upgrade marker is returned as is, so no second
                // upgrade entry is added.
                if (rvListSize < 4 && finalList.last() is UpgradeMarkerItem) {
                    return finalList
                }

                if (rvListSize >= 4) {
                    var firstEmptyStateIndex = -1
                    var index = 0
                    for (item in finalList) {
                        if (item is EmptyStateItem || item is MatchesFromAnotherCityItem || item is EmptyPlaceholderItem) {
                            firstEmptyStateIndex = index
                            break
                        }
                        index++
                    }
                    // An empty-state style item at index 2 moves the banner from index 3 to index
                    // 4; since the size is at least 4 here, min gives 4, so 6 items with an empty
                    // state at 2 put the banner at 4.
                    if (firstEmptyStateIndex > -1 && firstEmptyStateIndex == 2) {
                        finalList.add(min(rvListSize, 4), UpgradeBannerData())
                    } else {
                        finalList.add(3, UpgradeBannerData())
                    }
                } else {
                    // Lists of 1 to 3 items get the banner appended at the end.
                    finalList.add(rvListSize, UpgradeBannerData())
                }
            }

            else {
                return finalList.toList()
            }
        else
        {
            // When the last supplied banner is an upgrade banner and the profile type is premium
            // restricted, none of the supplied banners are inserted.
            if (inputBannerList.last() is UpgradeBannerData && shouldSuppressForSearchPremium(profileTypeConstants)) {
                return finalList
            }
            if (finalList.size == 1) {
                // Uses the second banner, or the first when only one is supplied.
                finalList.add(1, inputBannerList[1 % inputBannerList.size])
            } else {
                // Starting the counter at 20 makes the first profile found from index 3 take a
                // banner, and -1 as the later interval spaces the following banners 20 profiles
                // apart.
                insertBannersList(
                    inputBannerList,
                    20,
                    -1,
                    finalList,
                    3,
                    finalList.size
                )
            }
        }

        return finalList.toList()
    }

    // Inserts a banner before the first profile and then after every firstAdInterval profiles,
    // cycling through the banners; an empty-state item just before the slot pushes the banner one place down
    private fun insertBannersList(inputBannerList: List<profiles.ListItem>, firstAdInterval: Int, otherAdInterval: Int,
                                  finalList: MutableList<profiles.ListItem>, startIndex: Int, endIndex: Int) {
        val bannerSize = inputBannerList.size
        var bannerIndex = 1
        var adInterval = firstAdInterval

        // The end bound is the size before any insertion, so each banner added pushes one trailing
        // item past the scanned range.
        for (i in startIndex until endIndex) {
            if (finalList[i] is ProfileId) {
                // After an insert the counter becomes -1 and then 0, and the profile pushed down
                // is met again at i + 1 and counted to 1, so the counter reaches 20 again after 20
                // more profiles.
                if (adInterval == firstAdInterval) {
                    val item = finalList[i - 1]
                    var ind = i
                    if (item is EmptyStateItem || item is MatchesFromAnotherCityItem || item is EmptyPlaceholderItem) {
                        // When the slot follows an empty-state style item, the banner goes one
                        // place later, after this profile, and min keeps the index within the
                        // list.
                        ind = min(finalList.size, ind + 1)
                    }
                    // bannerIndex starts at 1 and wraps, so three banners go in the order second,
                    // third, first, second, while a single banner is always used.
                    finalList.add(ind, inputBannerList[bannerIndex % bannerSize])
                    adInterval = otherAdInterval
                    bannerIndex++
                }
                adInterval++
            }
        }
    }

    fun prependHeaderItem(list: List<profiles.ListItem>): List<profiles.ListItem> {
        // An empty list gets no header; otherwise the header is built on each call from the
        // current gender, premium and renewal preferences.
        if (list.isEmpty()) {
            return list
        } else {
            return listOf(PromoteMyProfileBannerData(appPreferenceHelper.getGender(), appPreferenceHelper.isMemberPremium(),isRenewMembership = appPreferenceHelper.isRenewMembership())) + list
        }
    }

    fun insertFenteRioBanner(
        list: List<profiles.ListItem>,
        fenteRioBannerType: FenteRioState,
        profileTypeConstants: ProfileTypeConstants?
    ): List<profiles.ListItem> {
        // The premium restriction is checked before the shared flag, so a restricted profile type
        // never gets the banner.
        if (shouldSuppressForSearchPremium(profileTypeConstants)) {
            return list
        }
        return if (list.isNotEmpty() && !suppressBanners) {
            // The FenteRio item goes at index 0, ahead of every other entry.
            listOf(fenteRioBannerType) + list
        } else {
            list
        }
    }

    /**
     * Insert FenteRio event banner at position 3 of the list if event is eligible to show.
    */
    suspend fun insertEligibleFenteRioBanner(
        profileListOriginal: List<profiles.ListItem>,
        fenteRioBannerType: FenteRioState,
        fenteRioEventDataHolder: FenteRioEventDataHolder
    ): List<profiles.ListItem> {
        try {
            val profileList = profileListOriginal

            // Lists of 3 or fewer items, an ad banner already at index 3, or suppressed banners
            // all return before the eligibility call.
            if (profileList.size <= 3 || profileList[3] is AdBannerListItem || suppressBanners) {
                return profileList
            }

            // Any exception from this suspending check, other than cancellation, is handled by the
            // general catch below.
            val isEventVisible = fenteRioBannerEligibility
                .isEventVisible(event = fenteRioEventDataHolder)

            if (isEventVisible) {
                // Works on a copy: an upgrade pitch at index 3 is replaced, so [a, b, c, pitch, d]
                // becomes [a, b, c, F, d], while any other item is pushed down, so [a, b, c, p, d]
                // becomes [a, b, c, F, p, d].
                var profileListWithBanner = profileList.toMutableList()

                // Remove the upgrade banner at index 3 if present and insert FenteRio banner
                if (profileList[3] is UpgradePitch) {
                    profileListWithBanner.removeAt(3)
                    profileListWithBanner.add(3, fenteRioBannerType)
                } else {
                    profileListWithBanner.add(3, fenteRioBannerType)
                }

                return profileListWithBanner
            }
        } catch (e: CancellationException) {
            // Rethrowing lets the calling coroutine still stop, instead of the cancellation being
            // recorded and swallowed by the general catch.
            throw e
        } catch (e: Exception) {
            // Any other exception is recorded and the original list returned.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Reached when the event is not visible or an exception was caught.
        return profileListOriginal
    }

}
