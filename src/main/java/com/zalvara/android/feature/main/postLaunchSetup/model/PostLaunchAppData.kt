package com.zalvara.android.feature.main.postLaunchSetup.model

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

/** The answer of the post-launch batch (IBatchApi.fetchPostLaunchBatchApi), one entry per request key. */
class PostLaunchAppData(
    val configData: GenericData<PostLaunchAppConfigModel?>,
    val nearMeCoachMarkData: GenericData<NearMeCoachMarkModel?>,
    val myZalvaraPromoBannerData: GenericData<MyZalvaraPromoBannerModel?>,
    val defaultInboxSort: GenericData<DefaultInboxSort?>,
    val matchesOnBoardingPropLayer: GenericData<MatchesOnBoardingPropLayer?>,
    val advertisementBannerData: GenericData<AdvertisementContent?>,
    val countryBasedOnIpAddress: GenericData<CountryBasedOnIpAddressModel?>
)
