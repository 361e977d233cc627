package com.zalvara.android.feature.inbox.accepted.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.profile.detail.data.Gated
import kotlinx.coroutines.launch

/**
 * The accept gating page's state (InboxModule makes it): the stored banner of the accepted list (its blurred profiles
 * and their count, as the listing saved it), read off the main thread, and the page's events.
 */
class AcceptGatingViewModel(
    dispatchers: DispatcherProvider,
    private val preferenceHelper: IPreferenceHelper,
    private val tracking: AcceptGatingTracking,
) : ViewModel() {

    private val bannerLive = MutableLiveData<Gated?>()
    val banner: LiveData<Gated?> get() = bannerLive

    init {
        viewModelScope.launch(dispatchers.io) { bannerLive.postValue(preferenceHelper.gatedBannerData("accept_gating_banner_data")) }
    }

    fun onBannerShown() = tracking.a(AcceptGatingTracking.Events.PROFILE_PAGE_BANNER_SHOWN)

    fun onUpgradeClicked() = tracking.a(AcceptGatingTracking.Events.PROFILE_PAGE_UPGRADE_CTA_CLICKED)
}
