/*
 * Lists the count queries as singleton objects, each holding the type string sent for it. Each
 * object also names the request property interfaces it implements, which differ from query to
 * query. The objects are grouped by home screen section. Type strings are not unique, and one of
 * them uses a hyphen where the others use underscores.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithDaysLimit
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithFieldSetListProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithFieldSetProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithModeProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithPreferredSelectionProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithResultOptionsProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithSortProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithTypeProperty
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.QueryModelWithViewedProperty

/**
 * Because the class is sealed, a when over CountQueryType can be exhaustive without an else
 * branch.
 */
sealed class CountQueryType(val type: String) {
    //region Query Options

    object Invitations2 : CountQueryType("invitations"),
        QueryModelWithFieldSetListProperty


    //region Broader Queries

    object Broader : CountQueryType("broader"),
        QueryModelWithViewedProperty,
        QueryModelWithTypeProperty,
        QueryModelWithResultOptionsProperty

    /**
     * Has the same type string and interfaces as Broader, so the two differ only by object
     * identity, and anything keyed on type alone cannot tell them apart.
     */
    object BroaderSecond : CountQueryType("broader"),
        QueryModelWithViewedProperty,
        QueryModelWithTypeProperty,
        QueryModelWithResultOptionsProperty

    //endregion


    //region Near Me Queries

    object NearMe : CountQueryType("near_me"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty

    //endregion


    //region Discovery Queries

    object DiscoveryNewlyJoined : CountQueryType("discovery_newly_joined"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    /**
     * Unlike the other discovery queries, it implements the days limit interface in place of the
     * viewed one.
     */
    object DiscoveryPremium : CountQueryType("discovery_premium"),
        QueryModelWithDaysLimit,
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    object DiscoveryRecentVisitors : CountQueryType("discovery_recent_visitors"),
        QueryModelWithViewedProperty,
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    //endregion


    //region Your Actions Queries

    object Preferred : CountQueryType("preferred"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    /**
     * The only query here that implements the mode property.
     */
    object Shortlisted : CountQueryType("shortlisted"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithModeProperty,
        QueryModelWithTypeProperty

    /**
     * Ignored and Blocked take a single field set rather than the field set list used by
     * Invitations2, and have no result options.
     */
    object Ignored : CountQueryType("ignored"),
        QueryModelWithFieldSetProperty,
        QueryModelWithTypeProperty

    object Blocked : CountQueryType("blocked"),
        QueryModelWithFieldSetProperty,
        QueryModelWithTypeProperty

    //endregion


    //region Activities For Your Profile Queries

    object RecentlyViewed : CountQueryType("recently_viewed"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithTypeProperty

    //endregion


    //region Recently Joined Queries

    object RecentlyJoined : CountQueryType("recently-joined"),
        QueryModelWithResultOptionsProperty,
        QueryModelWithSortProperty,
        QueryModelWithPreferredSelectionProperty,
        QueryModelWithTypeProperty

    //endregion

    //endregion
}
