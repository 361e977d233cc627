/*
 * Declares a functional interface that maps DrameVioData to MembershipAndContactsDataState, so a
 * lambda can implement it.
 */
package membership

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.MembershipAndContactsDataState

fun interface MembershipDataMapper {
    fun map(drameVioData: DrameVioData): MembershipAndContactsDataState
}
