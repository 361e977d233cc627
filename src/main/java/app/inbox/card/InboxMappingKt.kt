/*
 * Converts one inbox refine choice between the forms it takes: a tracking event with an index, a
 * request sub-tab, the app's or the kmm module's ProfileTypeConstants, RefineType, Filter,
 * SentRefineType and DeletedRefineType. Every function is a `when` expression with no side
 * effects. Most of them end in an else that falls back to an "all" or inbox value. The app and kmm
 * profile types each get a parallel mapper. The kmm type is written with its full name because the
 * simple name ProfileTypeConstants is imported for the app type.
 */
package app.inbox.card

import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.feature.inbox.refine.DeletedRefineType
import com.zalvara.android.feature.inbox.refine.SentRefineType
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase.Status
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking.Events
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants.REQUEST_SUB_TABS
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen

/**
 * The Int does not follow declaration order: all is 0, decline_by_me 1, decline_by_them 2 and
 * deleted 3. There is no else, so this when must list every DeletedRefineType value, and adding a
 * value will not compile until it is mapped here.
 */
internal fun DeletedRefineType.deletedRefineToTracking() : Pair<Int, Events> = when(this) {
    DeletedRefineType.all -> Pair(0, Events.all_deleted_list)
    DeletedRefineType.deleted -> Pair(3, Events.deleted_deleted_list)
    DeletedRefineType.decline_by_me -> Pair(1, Events.declined_by_me_deleted_list)
    DeletedRefineType.decline_by_them -> Pair(2, Events.declined_by_him_her_deleted_list)
}

/**
 * Only premium (1), preferred (2), filtered (3) and all (0) get their own pair. Any other
 * RefineType, such as blue_tick or online, takes the else and is tracked exactly like all, as (0,
 * Events.all).
 */
internal fun RefineType.refineTypeToTracking(): Pair<Int, Events> = when(this) {

    RefineType.premium -> {
        Pair(1, Events.premium)
    }

    RefineType.filtered-> {
        Pair(3, Events.filtred_out)
    }

    RefineType.all-> {
        Pair(0, Events.all)
    }

    RefineType.preferred -> {
        Pair(2, Events.matching_preference)
    }

    else -> { Pair(0, Events.all) }
}

/**
 * This when is exhaustive with no else, so a new SentRefineType value must be given a pair here.
 */
internal fun SentRefineType.sentRefineToTracking(): Pair<Int, Events> = when(this) {
    SentRefineType.all -> { Pair(0, Events.all_sent_list) }
    SentRefineType.viewed -> { Pair(1, Events.viewed_sent_list) }
    SentRefineType.not_viewed -> { Pair(2, Events.not_viewed_sent_list) }
}

/**
 * Only REQUESTED and ACCEPTED have their own tabs, and every other screen opens INBOX. This mapper
 * never yields SENT_ITEMS, whereas navigationStatusToRequestTab below does.
 */
internal fun RedirectionScreen.redirectionToRequestTab(): REQUEST_SUB_TABS {
    return when(this){
        RedirectionScreen.REQUESTED -> REQUEST_SUB_TABS.REQUEST
        RedirectionScreen.ACCEPTED -> REQUEST_SUB_TABS.ACCEPTED
        else -> REQUEST_SUB_TABS.INBOX
    }

}


/**
 * The receiver may be null. Null and any non-deleted constant reach the else and give all, the
 * same result as deleted_inbox.
 */
internal fun ProfileTypeConstants?.profileTypeToDeletedRefine() : DeletedRefineType = when(this) {

    ProfileTypeConstants.deleted_inbox -> {
        DeletedRefineType.all
    }

    ProfileTypeConstants.deleted -> {
        DeletedRefineType.deleted
    }

    ProfileTypeConstants.deleted_by_member -> {
        DeletedRefineType.decline_by_me
    }

    ProfileTypeConstants.deleted_by_profile -> {
        DeletedRefineType.decline_by_them
    }

    else -> DeletedRefineType.all

}

/**
 * This is the same table as profileTypeToDeletedRefine but for the kmm ProfileTypeConstants. The
 * two must be edited together or the deleted list will resolve differently depending on the source
 * type.
 */
internal fun com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants?.kmmProfileTypeToDeletedRefine() : DeletedRefineType = when(this) {

    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.deleted_inbox -> {
        DeletedRefineType.all
    }

    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.deleted -> {
        DeletedRefineType.deleted
    }

    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.deleted_by_member -> {
        DeletedRefineType.decline_by_me
    }

    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.deleted_by_profile -> {
        DeletedRefineType.decline_by_them
    }

    else -> DeletedRefineType.all

}

/**
 * preferred has no Filter counterpart and takes the else. A round trip through refineTypeToFilter
 * and then filterToRefineType therefore turns preferred into all.
 */
internal fun RefineType.refineTypeToFilter() : Filter = when(this) {
    RefineType.premium -> {
        Filter.by_premium
    }
    RefineType.blue_tick -> {
        Filter.by_blue_tick
    }
    RefineType.super_connect -> {
        Filter.by_super_connect
    }
    RefineType.filtered -> {
        Filter.by_filtered_out
    }

    RefineType.online -> {
        Filter.by_online
    }

    RefineType.phone_verfied -> {
        Filter.by_phone_verified
    }

    RefineType.with_photo -> {
        Filter.by_photo
    }

    RefineType.all -> { Filter.all }

    else ->  { Filter.all }

}

/**
 * Filter.all is the only value not listed, and it becomes received_inbox. The seven by_* values
 * return the same constants that holderToFilter reads, so a profile type survives holderToFilter
 * and then this mapper unchanged.
 */
internal fun Filter.filterToProfileType(): ProfileTypeConstants {
    return when(this){
        Filter.by_filtered_out -> ProfileTypeConstants.received_filtered_out
        Filter.by_super_connect -> ProfileTypeConstants.received_super_connect
        Filter.by_blue_tick -> ProfileTypeConstants.received_blue_tick
        Filter.by_premium -> ProfileTypeConstants.received_premium
        Filter.by_phone_verified -> ProfileTypeConstants.received_phone_verified
        Filter.by_online -> ProfileTypeConstants.received_online
        Filter.by_photo -> ProfileTypeConstants.received_with_photo
        else -> ProfileTypeConstants.received_inbox
    }
}

/**
 * There is no else, so every Filter value must appear here. This mapper is the inverse of
 * refineTypeToFilter for every value except preferred.
 */
internal fun Filter.filterToRefineType(): RefineType {
    return when(this){
        Filter.by_filtered_out -> RefineType.filtered
        Filter.by_super_connect -> RefineType.super_connect
        Filter.by_blue_tick -> RefineType.blue_tick
        Filter.by_premium -> RefineType.premium
        Filter.by_phone_verified -> RefineType.phone_verfied
        Filter.by_online -> RefineType.online
        Filter.by_photo -> RefineType.with_photo
        Filter.all -> RefineType.all
    }
}

/**
 * received_online, received_phone_verified and received_with_photo are not matched and collapse to
 * all, while holderToFilter maps them to their own filters. For example, received_online gives
 * RefineType.all here but Filter.by_online there. received_matching is the only route to
 * preferred.
 */
internal fun ProfileTypeConstants?.profileTypeToRefineType(): RefineType = when(this) {
    ProfileTypeConstants.received_super_connect -> {
        RefineType.super_connect
    }
    ProfileTypeConstants.received_blue_tick -> {
        RefineType.blue_tick
    }
    ProfileTypeConstants.received_premium -> {
        RefineType.premium
    }
    ProfileTypeConstants.received_filtered_out -> {
        RefineType.filtered
    }
    ProfileTypeConstants.received_inbox -> {
        RefineType.all
    }
    ProfileTypeConstants.received_matching -> {
        RefineType.preferred
    }
    else -> {  RefineType.all }
}

/**
 * Null and any non-sent constant give SentRefineType.all.
 */
internal fun ProfileTypeConstants?.profileTypeToSentRefine(): SentRefineType = when(this) {
    ProfileTypeConstants.sent_inbox -> {
        SentRefineType.all
    }
    ProfileTypeConstants.sent_viewed_by_profile -> {
        SentRefineType.viewed
    }
    ProfileTypeConstants.sent_unviewed_by_profile -> {
        SentRefineType.not_viewed
    }
    else -> {  SentRefineType.all }
}

/**
 * This is the kmm counterpart of profileTypeToSentRefine, with the same three cases and the same
 * fallback.
 */
internal fun com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants?.kmmProfileTypeToSentRefine(): SentRefineType = when(this) {
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.sent_inbox -> {
        SentRefineType.all
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.sent_viewed_by_profile -> {
        SentRefineType.viewed
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.sent_unviewed_by_profile -> {
        SentRefineType.not_viewed
    }
    else -> {  SentRefineType.all }
}

/**
 * received_inbox, received_matching and null are not listed and all give Filter.all. A
 * preference-matched list therefore shows as unfiltered in the Filter model.
 */
internal fun com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants?.kmmProfileTypeToFilter(): Filter = when(this) {

    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_super_connect -> {
        Filter.by_super_connect
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_blue_tick -> {
        Filter.by_blue_tick
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_premium -> {
        Filter.by_premium
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_with_photo -> {
        Filter.by_photo
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_filtered_out -> {
        Filter.by_filtered_out
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_online -> {
        Filter.by_online
    }
    com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.received_phone_verified -> {
        Filter.by_phone_verified
    }
    else -> {
        Filter.all
    }
}

/**
 * The when switches on the option's profileType. A null RefineOption makes this?.profileType null,
 * which reaches the else and gives Filter.all. The cases mirror kmmProfileTypeToFilter but compare
 * against the app constants.
 */
internal fun RefineOption?.holderToFilter(): Filter = when(this?.profileType) {

    ProfileTypeConstants.received_super_connect -> {
        Filter.by_super_connect
    }
    ProfileTypeConstants.received_blue_tick -> {
        Filter.by_blue_tick
    }
    ProfileTypeConstants.received_premium -> {
        Filter.by_premium
    }
    ProfileTypeConstants.received_with_photo -> {
        Filter.by_photo
    }
    ProfileTypeConstants.received_filtered_out -> {
        Filter.by_filtered_out
    }
    ProfileTypeConstants.received_online -> {
        Filter.by_online
    }
    ProfileTypeConstants.received_phone_verified -> {
        Filter.by_phone_verified
    }
    else -> {
        Filter.all
    }
}

/**
 * This covers the same four cases and fallback as refineTypeToTracking, but returns the stack
 * events and drops the index.
 */
internal fun RefineType.refineTypeToStackEvent(): Events = when(this) {

    RefineType.premium -> {
        Events.premium_stack
    }

    RefineType.filtered-> {
        Events.filtred_out_stack
    }

    RefineType.all-> {
        Events.all_stack
    }

    RefineType.preferred -> {
        Events.matching_preference_stack
    }

    else -> {
        Events.all_stack
    }

}

/**
 * This is the only mapper here that reaches SENT_ITEMS, and the only one that returns null. Any
 * status other than the four navigate values gives null, which callers must handle instead of
 * assuming a tab.
 */
internal fun Status.navigationStatusToRequestTab(): REQUEST_SUB_TABS? {
    return when(this){
        Status.NAVIGATE_TO_REQUESTED -> REQUEST_SUB_TABS.REQUEST
        Status.NAVIGATE_TO_ACCEPTED -> REQUEST_SUB_TABS.ACCEPTED
        Status.NAVIGATE_TO_RECEIVED -> REQUEST_SUB_TABS.INBOX
        Status.NAVIGATE_TO_SENT -> REQUEST_SUB_TABS.SENT_ITEMS
        else -> null
    }
}
