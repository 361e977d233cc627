/*
 * Empty-state list item; two are equal when their profileType values are equal.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class RequestEmptyDelegate(val profileType: ProfileTypeConstants) : ListItem
