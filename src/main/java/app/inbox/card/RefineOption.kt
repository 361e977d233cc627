/*
 * Pairs a header label with the listing type it selects.
 */
package app.inbox.card

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class RefineOption(val header: String,
                        val profileType:ProfileTypeConstants)
