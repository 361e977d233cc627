package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Which view-contact sheet a call to action opens.
 */
enum class ViewContactType {
    DEFAULT,
    CALL_NOW,
    VIEW_DETAILS_LISTING,
}
