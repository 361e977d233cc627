package profile.counts

import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.*
import app.count.CountValue
import app.count.ProfileCountCache

/**
 * Data mapper class for storing the counts of the API response in the local counts store
 *
 * @property countLocalProvider Local storage for profile counts
 */
internal class CountResponseMapper(private val countLocalProvider: ProfileCountCache) {
    /**
     * Both fields are set at the start of update and read by every map function. Calling a map
     * function before update throws, because countResponse is lateinit.
     */
    private var isFirstTime: Boolean = false
    private lateinit var countResponse: CountResponseModel

    /**
     * store broader unviewed counts
     */
    private fun mapBroaderUnviewed(): Boolean {
        // Returns true only when a count of at least 1 was stored. update uses this to skip the
        // viewed fallback.
        countResponse.broader_unviewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(broader_unviewed, CountValue(count))
                return true
            }
        }
        return false
    }


    /**
     * store broader viewed counts
     */
    private fun mapBroaderViewed() {
        countResponse.broader_viewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(broader_viewed, CountValue(count))
            }
        }
    }


    /**
     * iterate and store invitation counts
     */
    private fun mapInvitations() {
        // Invitation counts are written whenever data is present, zeros included. The search
        // counts below skip values under 1, so a zero leaves the earlier cached value unchanged.
        countResponse.invitations?.data?.let {

            countLocalProvider.run {
                setCount(
                        received_inbox,
                        CountValue(it.connect_pending_total, it.connect_pending_new)
                )

                setCount(
                        accepted_inbox,
                        CountValue(it.connect_accepted_total, it.connect_accepted_new)
                )

                // Here the same field fills both values of CountValue. The filtered and super
                // connect entries below do the same.
                setCount(
                        accepted_by_them,
                        CountValue(it.connect_accepted_by_them, it.connect_accepted_by_them)
                )

                setCount(
                        accepted_by_me,
                        CountValue(it.connect_accepted_by_me, it.connect_accepted_by_me)
                )

                setCount(
                        request_inbox,
                        CountValue(it.photo_pending_total, it.photo_pending_new)
                )

                setCount(
                        received_filtered_out,
                        CountValue(it.connect_filtered_total, it.connect_filtered_total)
                )

                setCount(
                        received_super_connect,
                        CountValue(it.super_connect_pending_total , it.super_connect_pending_total )
                )

                setCount(
                        contacts_viewed_you,
                        CountValue(it.contactViewedYouTotal, it.contactViewedYouNew)
                )
            }

        }
    }


    /**
     * store the near me matches counts
     */
    private fun mapNearMe() {
        countResponse.near_me?.search?.count?.toInt()?.let {
            if (it >= 1) {
                countLocalProvider.setCount(near_me, CountValue(it))
            }
        }
    }


    /**
     * store unviewed newly joined discovery counts as recently joined
     */
    private fun mapDiscoveryNewlyJoinedUnviewed(): Boolean {
        // This is stored under recently_joined, the same key used by the viewed fallback and by
        // mapRecentlyJoined.
        countResponse.discovery_newly_joined_unviewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(recently_joined, CountValue(count))
                return true
            }
        }
        return false
    }

    /**
     * store viewed newly joined discovery counts as recently joined
     */
    private fun mapDiscoveryNewlyJoinedViewed() {
        countResponse.discovery_newly_joined_viewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(recently_joined, CountValue(count))
            }
        }
    }






    /**
     * store preferred matches counts
     */
    private fun mapPreferredMatches() {

        // Written only on the first update, and with no minimum, so a count of 0 is stored too.
        countResponse.preferred?.search?.count?.toInt()?.let {
            if (isFirstTime) {
                countLocalProvider.setCount(matches, CountValue(it))
            }
        }

    }

    /**
     * store unviewed recent visitors counts
     */
    private fun mapRecentVisitorsUnviewed(): Boolean {

        // Unviewed and viewed visitor counts share the recent_visitors key, and the viewed count
        // is only a fallback.
        countResponse.discovery_recent_visitors_unviewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(recent_visitors, CountValue(count))
                return true
            }
        }
        return false
    }

    /**
     * store viewed recent visitors counts
     */
    private fun mapRecentVisitorsViewed() {
        countResponse.discovery_recent_visitors_viewed?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(recent_visitors, CountValue(count))
            }
        }
    }

    /**
     * Map recently joined counts
     */
    private fun mapRecentlyJoined() {
        // update runs this after the discovery mappings and it writes the same key. A count here
        // of at least 1 replaces theirs. For example, discovery unviewed 3 with recently_joined 5
        // leaves 5, while recently_joined 0 leaves 3.
        countResponse.recently_joined?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(recently_joined, CountValue(count))
            }
        }
    }

    /**
     * store reverse matches counts as reverse unviewed
     */
    private fun mapReverseMatches() {
        countResponse.reverse_matches?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                // Reverse matches are stored under reverse_unviewed.
                countLocalProvider.setCount(reverse_unviewed, CountValue(count))
            }
        }
    }

    /**
     * Map shortlist count
     */
    private fun mapShortlist() {
        countResponse.shortlist?.search?.count?.let {
            val count = it.toInt()
            if (count >= 1) {
                countLocalProvider.setCount(shortlisted, CountValue(count))
            }
        }
    }


    /**
     * Updates the map of profile counts
     *
     * @param countResponse API response model containing counts
     * @param isFirstTime Whether it is the first time counts are being fetched, if true then map preferred profiles counts
     */
    fun update(
            countResponse: CountResponseModel,
            isFirstTime: Boolean
    ) {

        // Both fields must be assigned before any mapping runs, because the map functions read
        // them.
        this.countResponse = countResponse
        this.isFirstTime = isFirstTime


        // store invitations count
        mapInvitations()

        // store preferred profiles count , store only in first time
        mapPreferredMatches()
        // viewed counts are used only when no unviewed count was stored
        if (!mapDiscoveryNewlyJoinedUnviewed()) {
            mapDiscoveryNewlyJoinedViewed()
        }

        if (!mapRecentVisitorsUnviewed()) {
            mapRecentVisitorsViewed()
        }


        if (!mapBroaderUnviewed()) {
            mapBroaderViewed()
        }

        // Map reverse matches count
        mapReverseMatches()

        // map recently joined count
        mapRecentlyJoined()

        //map near me
        mapNearMe()

        // map shortlisted count
        mapShortlist()
    }


}
