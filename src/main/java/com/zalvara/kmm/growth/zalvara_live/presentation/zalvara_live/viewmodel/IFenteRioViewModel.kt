package com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel

/**
 * The live event room's view model: the reasons and labels that its states carry.
 */
interface IFenteRioViewModel {
    // The values sent on the socket are the plain ones that the names imply.
    enum class CallEndReason(val endReasonValue: String) {
        MEMBER_ENDED("member_ended"), AUTO_DISCONNECT("auto_disconnect"), CALL_NO_SHOW("call_no_show")
    }

    enum class EventEndReason { NO_MORE_MATCH, EVENT_ENDED, EVENT_CANCELLED, MEMBER_EXIT }

    enum class FindMatchLabels { FIRST_TIME_SEARCH, SEARCH, CONNECTING }
}
