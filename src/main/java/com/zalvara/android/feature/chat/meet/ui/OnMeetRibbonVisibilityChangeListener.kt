package com.zalvara.android.feature.chat.meet.ui

/**
 * Told when the meet ribbon shows or hides (MainContainerPresenter is one). In no file, and nothing calls a member of it:
 * written with none.
 */
interface OnMeetRibbonVisibilityChangeListener
