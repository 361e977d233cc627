package com.zalvara.android.feature.evredor_layer.tracking

/** What the evredor layer reports (GenericEvredorTracker sends the name). */
enum class EvredorTrackingEvents {
    LAYER_SHOWN_WITH_TIMER,
    LAYER_SHOWN_WITH_DATE,
    NULL_DATA_LAYER_CLOSE,
    CLOSE_CLICKED,
    CHOOSE_ANOTHER_PLAN_CLICKED,
    CONTINUE_CTA_CLICKED
}
