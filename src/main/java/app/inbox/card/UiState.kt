/*
 * Lists, as one closed set, the states and events a consumer can receive: refine and sort options,
 * header updates, profile opens, errors, toasts, and some tracking and reset signals. Each case
 * with data hand-writes equals, hashCode and toString over all of its fields. As a result, two
 * instances with equal fields compare equal and hash alike, as data classes would. Cases without
 * data are objects, so one instance serves every use.
 */
package app.inbox.card

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

sealed class UiState {

    /**
     * Carries the refine choices and the preselected one. defaultSelection may be null and is
     * compared by value like the list.
     */
    class ShowRefineOptions(val refineOptionList: List<RefineOption>, val defaultSelection: RefineOption?) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowRefineOptions) return false
            if (refineOptionList != other.refineOptionList) return false
            if (defaultSelection != other.defaultSelection) return false
            return true
        }

        override fun hashCode(): Int {
            var result = refineOptionList.hashCode()
            // A null defaultSelection adds 0, so the result is 31 times the list hash. Reordering
            // the list changes the list hash and therefore the result.
            result = 31 * result + (defaultSelection?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowRefineOptions(refineOptionList=$refineOptionList, defaultSelection=$defaultSelection)"
        }
    }

    /**
     * Holds the header text plus three independent flags. Equality needs all four to match, so a
     * change in any single flag gives a non-equal state.
     */
    class UpdateHeader(val headerText: String, val showFilter: Boolean, val showFilterIndicator: Boolean, val enabledFilter: Boolean) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateHeader) return false
            if (headerText != other.headerText) return false
            if (showFilter != other.showFilter) return false
            if (showFilterIndicator != other.showFilterIndicator) return false
            if (enabledFilter != other.enabledFilter) return false
            return true
        }

        override fun hashCode(): Int {
            var result = headerText.hashCode()
            // Boolean.hashCode is 1231 for true and 1237 for false, so each flag moves the running
            // value differently.
            result = 31 * result + showFilter.hashCode()
            result = 31 * result + showFilterIndicator.hashCode()
            result = 31 * result + enabledFilter.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdateHeader(headerText=$headerText, showFilter=$showFilter, showFilterIndicator=$showFilterIndicator, enabledFilter=$enabledFilter)"
        }
    }

    /**
     * Identifies the profile to open, its list position and its profile type, with an optional
     * prinoVan. A null prinoVan equals only another null.
     */
    class OpenProfileEvent(val profileId: String, val position: Int, val profileTypeConstants: ProfileTypeConstants, val prinoVan: TrackingParams?) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenProfileEvent) return false
            if (profileId != other.profileId) return false
            if (position != other.position) return false
            if (profileTypeConstants != other.profileTypeConstants) return false
            if (prinoVan != other.prinoVan) return false
            return true
        }

        override fun hashCode(): Int {
            var result = profileId.hashCode()
            // position is an Int and is folded in directly. With a profileId hash h and position
            // 3, this step gives 31*h+3, and Int overflow wraps silently.
            result = 31 * result + position
            result = 31 * result + profileTypeConstants.hashCode()
            result = 31 * result + (prinoVan?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OpenProfileEvent(profileId=$profileId, position=$position, profileTypeConstants=$profileTypeConstants, prinoVan=$prinoVan)"
        }
    }

    /**
     * title is optional and msg is required. Two errors with null titles and the same msg are
     * equal.
     */
    class ErrorState(val title: String?, val msg: String) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false
            if (title != other.title) return false
            if (msg != other.msg) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + msg.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorState(title=$title, msg=$msg)"
        }
    }

    /**
     * Wraps one ACTIONS value, and equality and hash come from that value alone.
     */
    class ToastNotify(val actions: ACTIONS) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToastNotify) return false
            if (actions != other.actions) return false
            return true
        }

        override fun hashCode(): Int {
            return actions.hashCode()
        }

        override fun toString(): String {
            return "ToastNotify(actions=$actions)"
        }
    }

    /**
     * Carries the two counts, an optional defaultFilter and a required sort. All four must match
     * for equality.
     */
    class ShowSortAndRefineOptions(val totalCount: Int, val totalFilteredOutCount: Int, val defaultFilter: RefineOption?, val sort: Sort) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSortAndRefineOptions) return false
            if (totalCount != other.totalCount) return false
            if (totalFilteredOutCount != other.totalFilteredOutCount) return false
            if (defaultFilter != other.defaultFilter) return false
            if (sort != other.sort) return false
            return true
        }

        override fun hashCode(): Int {
            // Example: totalCount 10 and totalFilteredOutCount 2 give 31*10+2 = 312. A null
            // defaultFilter then gives 31*312 = 9672, before the sort term is added.
            var result = totalCount
            result = 31 * result + totalFilteredOutCount
            result = 31 * result + (defaultFilter?.hashCode() ?: 0)
            result = 31 * result + sort.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShowSortAndRefineOptions(totalCount=$totalCount, totalFilteredOutCount=$totalFilteredOutCount, defaultFilter=$defaultFilter, sort=$sort)"
        }
    }

    /**
     * Equality and hash rest on profileId alone.
     */
    class ShowLordeTorUpload(val profileId: String) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowLordeTorUpload) return false
            if (profileId != other.profileId) return false
            return true
        }

        override fun hashCode(): Int {
            return profileId.hashCode()
        }

        override fun toString(): String {
            return "ShowLordeTorUpload(profileId=$profileId)"
        }
    }

    /**
     * Equality and hash rest on sort alone, so instances with equal sort values are equal.
     */
    class TrackRefineAlneLix(val sort: Sort) : UiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackRefineAlneLix) return false
            if (sort != other.sort) return false
            return true
        }

        override fun hashCode(): Int {
            return sort.hashCode()
        }

        override fun toString(): String {
            return "TrackRefineAlneLix(sort=$sort)"
        }
    }

    /**
     * Reset, Dismissed and Refresh carry no data. As objects, each has a single instance, so a
     * check with is or == matches every use.
     */
    object Reset : UiState()

    object Dismissed : UiState()

    object Refresh : UiState()
}
