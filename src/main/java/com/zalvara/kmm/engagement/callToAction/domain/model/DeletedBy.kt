package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Which side of a request the deleting member is: the sender (FROM) or the receiver (TO).
 */
enum class DeletedBy {
    FROM,
    TO,
}
