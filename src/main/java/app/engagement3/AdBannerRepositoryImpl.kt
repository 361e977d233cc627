/*
 * Supplies banner data to the engagement screens. The ad banner map comes from the map cached in
 * AdBannerConfig. Its keys are converted to ScreenNameForAdBanner, and the map is handed out only
 * when the single-commerce gate returns true. getDependencies follows that same path and then
 * picks the PROFILE entry, converting it to the engagement model. loadEngagementItems maps the
 * network banner items from BannerRepo into profile list types. getAdBannerScreen reads a screen
 * name held in the companion, so setCurrentScreenName must be called before it returns anything
 * but null.
 */
package app.engagement3

import adbanner2.AdBannerConfig
import app.banner.helper.BannerInsertionHelper
import app.engagement.contracts.ProfileModuleProvider
import app.engagement.model.AdvertisementBannerContainer
import app.experiment.GaldeRixGateImpl
import app.matches.listing.ListItem
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.AdBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import javax.inject.Provider

class AdBannerRepositoryImpl(
    private val bannerRepo: BannerRepo,
    private val fenteRioExperiment: Provider<ExperimentBucket>,
    private val isSingleCommerceEligibleUseCase: GaldeRixGateImpl
) : BannerInsertionHelper, ProfileModuleProvider {
    /**
     * The screen name lives in the companion, so every instance shares it, and it stays null until
     * setCurrentScreenName is first called.
     */
    companion object {
        private var currentScreenName: ScreenName? = null

        fun setCurrentScreenName(name: ScreenName) {
            currentScreenName = name
        }
    }

    /**
     * True only when the experiment provider yields bucket B. The provider is queried on each
     * call.
     */
    override fun isEligible(): Boolean = ExperimentBucket.B == fenteRioExperiment.get()

    override fun getAdBannerScreen(): ScreenNameForAdBanner? {
        return currentScreenName?.let { toScreenNameForAdBanner(it) }
    }

    /**
     * Returns null when the gate is off, and also when no banner map is cached or the cached map
     * is empty.
     */
    override fun getEngagementPrompt(): AdvertisementBannerContainer? {
        if (isSingleCommerceEligibleUseCase.invoke()) {
            return buildBannerMap()
        }
        return null
    }

    /**
     * Example: if the cached map has no PROFILE key after conversion, get returns null and so does
     * this method.
     */
    override fun getDependencies(): app.engagement.model.AdvertisementBannerContent? {
        return getEngagementPrompt()?.map?.get(ScreenNameForAdBanner.PROFILE)?.toBanner()
    }

    override suspend fun loadEngagementItems(): List<ListItem> {
        // A null result from the repo is an empty list. Items of any other type pass through unchanged.
        return bannerRepo.invokeAsync()?.map {
            when (it) {
                is BannerProfileData -> {
                    // The banner type is found by matching its value against banner_type, and
                    // first throws NoSuchElementException when no enum value matches.
                    ProfileListBannerType.BannerProfileData(
                        bannerType = ProfileListBannerType.BannerProfileData.BannerType.values()
                            .first { banner -> banner.value == it.banner_type },
                        actionDataTimeStampInMillis = it.action_date_uts,
                        isContactVerified = it.contact_partial,
                        memberLogin = it.memberlogin,
                        userName = it.username,
                        displayName = it.display_name,
                        firstName = it.first_name,
                        lastName = it.last_name,
                        gender = it.gender,
                        photoStatus = it.photo_status,
                        photoImagePath = it.photograph_medium_img_path
                    )
                }

                is UpgradeBannerData -> ProfileListBannerType.UpgradeBanner
                else -> it
            }
        }.orEmpty()
    }

    /**
     * Reads the shared cache on every call rather than keeping a copy of its own.
     */
    private fun buildBannerMap(): AdvertisementBannerContainer? {
        val map = AdBannerConfig.cachedBanner?.map
        if (map.isNullOrEmpty()) return null
        // Each key is converted by enum name. If two source keys convert to the same name, mapKeys
        // keeps the later entry.
        return AdvertisementBannerContainer(
            map.mapKeys { toScreenNameForAdBanner(it.key) }
        )
    }

    /**
     * Converts ad content to the engagement model, carrying thirdPartyName over as brand and
     * converting the screen name and type by enum name.
     */
    private fun AdvertisementBannerContent.toBanner() =
        app.engagement.model.AdvertisementBannerContent(
            image = image,
            link = link,
            brand = thirdPartyName,
            screenName = toScreenNameForAdBanner(screenName),
            type = type.toAdBannerType(),
            campaign = campaign,
            nativeLink = nativeLink,
        )

    /**
     * Enum valueOf throws IllegalArgumentException when AdBannerType has no constant with this
     * name. The same rule holds for ScreenNameForAdBanner below.
     */
    private fun Type.toAdBannerType() = AdBannerType.valueOf(name)
    private fun toScreenNameForAdBanner(screenName: ScreenName) =
        ScreenNameForAdBanner.valueOf(screenName.name)
}
