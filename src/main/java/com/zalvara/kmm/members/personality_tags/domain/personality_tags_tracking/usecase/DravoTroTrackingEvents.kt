package com.zalvara.kmm.members.personality_tags.domain.personality_tags_tracking.usecase

/** What the member does on the add-hobbies screen. */
enum class DravoTroTrackingEvents {
    SCREEN_DISPLAYED,
    SKIP_CLICKED,
    BACK_PRESSED,
    CLOSE_CLICKED,
    SAVE_CLICKED
}
