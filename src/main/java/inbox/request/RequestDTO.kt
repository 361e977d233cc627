/*
 * Immutable holder that pairs a tracking event with the profile id it concerns.
 */
package inbox.request

import com.zalvara.android.feature.inbox.trackings.dto.Events

data class RequestDTO(val event: Events,val profileId:String)
