package com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking

/** The live room's tracked events; each value is the plain one that its name implies. */
enum class FenteRioTrackingEvents(val value: String) {
    READY_TO_JOIN("ready_to_join"),
    CALL_LEAVE_CLICK("call_leave_click"),
    CALL_LEAVE_CONFIRM("call_leave_confirm"),
    CALL_BACK_PRESS("call_back_press"),
}
