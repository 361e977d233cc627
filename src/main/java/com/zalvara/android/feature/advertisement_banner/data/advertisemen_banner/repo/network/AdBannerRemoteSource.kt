/*
 * Declares the advertisement banner network calls: fetching ad content for the given property
 * sets, wrapped as a Resource of GenericData, and sending a click confirmation whose outcome is
 * not returned.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

interface AdBannerRemoteSource {
    fun fetchAdvertisementContent(adPropertySets: String): Resource<GenericData<AdvertisementContent>>

    fun postAdClickConfirmation(adBannerClickConfirmationData: AdClickConfirmationData)
}
