package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * What a member does to a profile from a call to action.
 */
enum class CtaAction {
    CONNECT,
    SUPER_CONNECT,
    CANCEL,
    REMIND,
    ACCEPT,
    DECLINE,
    DELETE,
    DELETE_REQUEST,
    BLOCK,
    UNBLOCK,
    REPORT,
    ADD_TO_SHORTLIST,
    REMOVE_FROM_SHORTLIST,
    DONT_SHOW_AGAIN,
    REQUEST_PHOTO,
    SHARE_PROFILE,
}
