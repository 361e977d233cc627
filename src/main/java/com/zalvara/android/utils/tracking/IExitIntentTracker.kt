/*
 * Contract letting callers set a current section and record exit-intent events.
 */
package com.zalvara.android.utils.tracking

interface IExitIntentTracker {

    fun setSection(sections: Sections)
    fun trackEvent(event: ExitIntentEvents)
}
