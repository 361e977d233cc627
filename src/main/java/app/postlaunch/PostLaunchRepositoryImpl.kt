/*
 * Fetches several post-launch data sets for the stored member in one batch request and copies each
 * part of the reply into local storage. updateExperimentFlags queues the work on the parallel
 * executor. fetchPostLaunchBatch builds the batch from fixed entries plus entries that the two
 * flags switch on, and on success passes the reply to applyPostLaunchData. That method reads the
 * same flags again to choose which sections to apply. Results land in the preference helper, the
 * promo banner store, the ad banner controller and, for some country codes, the meeting settings
 * repo.
 */
package app.postlaunch

import adbanner2.AdBannerController
import app.di.providers3.PromoBannerStore
import app.di4.AppExecutors
import app.onboarding.layer.MatchesOnBoardingLayerPreference
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia
import com.zalvara.android.feature.main.postLaunchSetup.model.CountryBasedOnIpAddressModel
import com.zalvara.android.feature.main.postLaunchSetup.model.DefaultInboxSort
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingPropLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.MyZalvaraPromoBannerModel
import com.zalvara.android.feature.main.postLaunchSetup.model.NearMeCoachMarkModel
import com.zalvara.android.feature.main.postLaunchSetup.model.NotificationContextualLayer
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppConfigModel
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.arch.Status

class PostLaunchRepositoryImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val batchApi: IBatchApi,
    private val executors: AppExecutors,
    private val addIAddvertisementBannerRepo: AdBannerController,
    private val myZalvaraPromoBannerLocalStorage: PromoBannerStore,
    private val meetingSettingsRepo: MeetingSettingsRepo,
) : PostLaunchRepository {

    /**
     * Returns a one-entry map keyed for the batch when the flag is on, else an empty map so the
     * merge in fetchPostLaunchBatch adds nothing.
     */
    private fun advertisementBannerData(
        memberLogin: String,
        advertisementBannerExperiementEnable: Boolean
    ): Map<String, BatchRequests.AdvertismentBannerData> {
        return if (advertisementBannerExperiementEnable) {
            mapOf("advertisementBannerData" to BatchRequests.AdvertismentBannerData(memberLogin))
        } else {
            emptyMap()
        }
    }

    private fun countryBasedOnIpAddress(memberLogin: String): Map<String, BatchRequests.GetCountryBasedIpAddress> {
        return mapOf("countryBasedOnIpAddress" to BatchRequests.GetCountryBasedIpAddress(memberLogin))
    }

    /**
     * Same gating as advertisementBannerData: one entry under defaultInboxSort only when the sort
     * experiment is on.
     */
    private fun defaultInboxSortRequest(memberLogin: String, inboxDefaultSortExperimentEnabled: Boolean): Map<String, BatchRequests.DefaultInboxSortRequest> {
        return if (inboxDefaultSortExperimentEnabled) {
            mapOf("defaultInboxSort" to BatchRequests.DefaultInboxSortRequest(memberLogin))
        } else {
            emptyMap()
        }
    }

    private fun matchesOnBoardingPropRequest(memberLogin: String): Map<String, BatchRequests.MatchesOnBoardingPropLayerRequest> {
        return mapOf("matchesOnBoardingPropLayer" to BatchRequests.MatchesOnBoardingPropLayerRequest(memberLogin))
    }

    private fun fetchPostLaunchBatch(
        memberLogin: String,
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ): Resource<Void> {
        // The batch is the three fixed entries merged with the helper maps, each under its own
        // key. With both flags off it holds five entries (configData, nearMeCoachMarkData,
        // myZalvaraPromoBannerData, matchesOnBoardingPropLayer, countryBasedOnIpAddress), and with
        // both on it holds seven. The local time zone goes along in a header.
        val resource = batchApi.fetchPostLaunchBatchApi(
            memberLogin = memberLogin,
            batchItems = mapOf(
                "configData" to BatchRequests.PostLaunchAppConfigData(memberLogin),
                "nearMeCoachMarkData" to BatchRequests.NearMeCoachMark(memberLogin),
                "myZalvaraPromoBannerData" to BatchRequests.MyZalvaraPromoBanner(memberLogin)
            ) +
                    defaultInboxSortRequest(memberLogin, inboxDefaultSortExperimentEnabled) +
                    matchesOnBoardingPropRequest(memberLogin) +
                    advertisementBannerData(memberLogin, advertisementBannerExperiementEnable) +
                    countryBasedOnIpAddress(memberLogin),
            extraHeaders = mapOf("x-timezone-offset" to DateUtil.getLocalTimeZone())
        )

        // Stores are written only on a successful status with a body; any other outcome leaves
        // every stored value as it was.
        if (resource.status == Status.SUCCESS) {
            resource.data?.let {
                applyPostLaunchData(it, inboxDefaultSortExperimentEnabled, advertisementBannerExperiementEnable)
            }
        }
        // updateExperimentFlags ignores this return value, so nothing outside this class sees the
        // outcome.
        return resource.passWithoutData()
    }

    private fun saveCometChatMedia(cometChatMedia: CometChatMedia) {
        preferenceHelper.setCometChatMedia(cometChatMedia)
    }

    private fun saveContextualLayerNotification(notificationContextualLayer: NotificationContextualLayer) {
        preferenceHelper.setNewContextualLayerNotificationPermissionShown(notificationContextualLayer.shouldShowContextualLayer)
    }

    /**
     * A null layer leaves the stored preference untouched rather than clearing it.
     */
    private fun saveMatchesOnBoardingLayer(matchesOnBoardingPropLayer: MatchesOnBoardingPropLayer?) {
        if (matchesOnBoardingPropLayer != null) {
            preferenceHelper.setMatchesOnBoardingLayerPreference(MatchesOnBoardingLayerPreference(layerWelcome = matchesOnBoardingPropLayer.layer_welcome))
        }
    }

    /**
     * Each section of the reply is applied on its own, and a missing section skips only its own
     * write. The flags must match those used for the request, since sections for a flag that was
     * off were never asked for.
     */
    private fun applyPostLaunchData(
        postLaunchAppData: PostLaunchAppData,
        inboxDefaultSortExperimentEnabled: Boolean,
        advertisementBannerExperiementEnable: Boolean
    ) {
        // Null data passes, but data of another type throws ClassCastException.
        val configData = postLaunchAppData.configData.data
        configData?.apply {
            this.notificationContextualLayer?.let {
                saveContextualLayerNotification(it)
            }

            this.cometChatMedia?.let {
                saveCometChatMedia(it)
            }

            this.photoAlbumSettings?.let {
                preferenceHelper.setBelvoRoLimitedFeatureToastMessage(it.layerMessage)
                // With gamificationType premiumization, the album premiumisation flag is the
                // inverse of showPhotoAlbum; for example, showPhotoAlbum false stores true. Any
                // other type stores false. The toast message is saved in both cases.
                if (it.gamificationType == "premiumization") preferenceHelper.setAlbumPremiumisationLayer(
                    !it.showPhotoAlbum
                )
                else preferenceHelper.setAlbumPremiumisationLayer(false)

            }
        }

        val nearMeCoachMarkModel =
            postLaunchAppData.nearMeCoachMarkData.data
        nearMeCoachMarkModel?.apply {
            preferenceHelper.saveNearMeCoachMark(nearMeCoachMark)
        }

        val myZalvaraPromoBannerModel =
            postLaunchAppData.myZalvaraPromoBannerData.data
        myZalvaraPromoBannerModel?.apply {
            myZalvaraPromoBannerLocalStorage.saveBannerType(myZalvaraPromoBannerType)
        }

        // Read only when the sort experiment was requested, otherwise the section was never asked
        // for.
        if (inboxDefaultSortExperimentEnabled) {
            val defaultInboxSortResponse =
                postLaunchAppData.defaultInboxSort.data
            defaultInboxSortResponse?.default_inbox_sort?.let {
                preferenceHelper.saveDefaultInboxSort(it.value)
            }
        }

            // Unlike the sort and banner sections, this one is always requested, so it is read
            // without a flag check.
            val matchesOnBoardingPropLayer =
            postLaunchAppData.matchesOnBoardingPropLayer.data
            saveMatchesOnBoardingLayer(matchesOnBoardingPropLayer)

        // The ad content is cached only for requests made with the banner flag on.
        if (advertisementBannerExperiementEnable) {
            val advertisementBannerData = postLaunchAppData.advertisementBannerData.data
            addIAddvertisementBannerRepo.cacheAdContent(advertisementBannerData)
        }

        val countryBasedOnIpAddress = postLaunchAppData.countryBasedOnIpAddress.data
        countryBasedOnIpAddress?.let {
            val countryBasedOnIpAddressCode = it.countryCode
            // The country code is stored for every response that has one, before the country check
            // below.
            preferenceHelper.setCountryCodeBasedOnIpAddress(it.countryCode)
            // Comparisons ignore case, so ae matches AE. For these five codes a fixed
            // VideoSettings for the current member is saved; other codes save nothing here.
            if (countryBasedOnIpAddressCode.equals("AE", true) ||
                countryBasedOnIpAddressCode.equals("KW", true) ||
                countryBasedOnIpAddressCode.equals("OM", true) ||
                countryBasedOnIpAddressCode.equals("IR", true) ||
                countryBasedOnIpAddressCode.equals("QA", true)) {
                // The save is queued on the parallel executor and not awaited, so it may finish
                // after this method returns.
                executors.parallelExecutor.execute {
                    meetingSettingsRepo.saveVideoSettings(
                        VideoSettings(
                            customVideoMaxParticipants = 10,
                            customMaxVideoSessionDuration = 22,
                            meetingAvailability = "everyday",
                            forMemberId = memberLogin!!,
                            privilege = "premium",
                            isAlreadyOfferSlot = false,
                            isExecutiveCall = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Read from preferences on first use, which is inside the executor task, and then kept for the
     * life of this object, so a later change of member id is not seen here.
     */
    private val memberLogin by lazy {
        preferenceHelper.getMemberId()
    }

    /**
     * Returns at once; the network call and all writes run on the parallel executor, and each call
     * queues its own fetch.
     */
    override fun updateExperimentFlags(inboxDefaultSortExperimentEnabled: Boolean, advertisementBannerExperiementEnable: Boolean) {
        executors.parallelExecutor.execute {
            fetchPostLaunchBatch(memberLogin, inboxDefaultSortExperimentEnabled, advertisementBannerExperiementEnable)
        }
    }

}
