package com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel

/**
 * The live event room's view model: the reasons and labels that its states carry.
 */
interface IFenteRioViewModel {
    enum class CallEndReason { MEMBER_ENDED, AUTO_DISCONNECT, CALL_NO_SHOW }

    enum class EventEndReason { NO_MORE_MATCH, EVENT_ENDED, EVENT_CANCELLED, MEMBER_EXIT }

    enum class FindMatchLabels { FIRST_TIME_SEARCH, SEARCH, CONNECTING }
}
