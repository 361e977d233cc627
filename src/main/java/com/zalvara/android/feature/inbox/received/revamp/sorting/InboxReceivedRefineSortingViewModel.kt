package com.zalvara.android.feature.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The received refine sheet's state (InboxReceivedRefineSortingViewModelFactory makes it): the sort and the filter
 * ticked, kept while the sheet is open.
 */
class InboxReceivedRefineSortingViewModel(
    private val preferenceHelper: IPreferenceHelper,
    private val tracker: BlueTickTracker,
    private val bucket: ExperimentBucket
) : ViewModel() {

    var sort: Sort? = null
    var filter: Filter? = null

    /** The received listing's filters: each stands for one received type (app.inbox.card's maps). */
    enum class Filter { all, by_premium, by_blue_tick, by_super_connect, by_filtered_out, by_online, by_phone_verified, by_photo }
}
