package com.zalvara.android.feature.account_deletion.presentation.viewmodel

/*
 * The account deletion's choices and tracked actions (in no file), with the members AccountDeleteViewModel and its
 * mapper name; their names are sent lower-cased (reasons) or as they stand (tracked actions).
 */

enum class AccountDeleteReason { FOUND_A_MATCH, TAKING_BREAK, UNSATISFACTORY_EXPERIENCE, REASON_NOT_MENTIONED }

enum class AccountDeleteSubReason {
    FOUND_FROM_ZALVARA, FOUND_FROM_ELSEWHERE, OTHER_MATCHMAKING_SITES, OFFLINE_MATCHMAKER, RELATIVES_OR_FRIENDS, OTHERS,
    UNHAPPY_WITH_MATCHES, MISUSE_OR_NON_SERIOUS_PROFILES, RECEIVING_TOO_MANY_CALLS, UNABLE_TO_EDIT_PROFILE,
    UNSATISFACTORY_REASON_NOT_MENTIONED
}

/** The form's fields, kept under their names. */
enum class AccountDeleteFieldEnum {
    REMARKS, CSAT_AVERAGE_FEEDBACK, CSAT_SUGGESTION, CSAT_RATING, SUCCESS_STORY_SUMMARY, SUCCESS_STORY_PARTNER_ID,
    SUCCESS_STORY_PHOTO_LIST
}

@Suppress("EnumEntryName")
enum class AccountDeleteTrackingActions {
    call_page1, call_misuse, call_editprofile, chat_page1, chat_misuse, chat_editprofile, contact_details_settings_1,
    contact_details_settings_2, dnd, edit_partner_preferences, profile_hidden
}
