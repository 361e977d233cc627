/*
 * Data class for a list item that carries one ProfileTypeConstants value.
 */
package adapter.delegates

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

data class EmptyRefineCaseData(
    val profileTypeConstant: ProfileTypeConstants
) : ListItem
