/*
 * Contract for turning DrameVioData into an AddonsListState, where the result may be null.
 */
package app.di.factory5

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState

interface AddonsStateMapper {
    fun buildAddonsListState(drameVioData: DrameVioData) : AddonsListState?
}
