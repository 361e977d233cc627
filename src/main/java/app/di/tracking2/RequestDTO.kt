/*
 * Carries the event and profile id that the swipe tracker sends.
 */
package app.di.tracking2

import com.zalvara.android.feature.dr_stack.view_tracking.Events

data class RequestDTO(val event: Events, val profileId: String)
