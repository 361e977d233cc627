package com.zalvara.kmm.members.registration.presentation.models.widgets

/**
 * A screen state or widget with a version that goes up on every change the view must redraw.
 */
abstract class Versionable {
    abstract val version: Int
}
