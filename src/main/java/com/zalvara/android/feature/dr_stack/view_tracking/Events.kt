package com.zalvara.android.feature.dr_stack.view_tracking

/** The daily recommendations stack's tracked events (their names are sent as the event name). In no file: the values its callers name. */
enum class Events { profile_open_bottomsheet, profile_open_stack, bottomsheet_auto_expanded }
