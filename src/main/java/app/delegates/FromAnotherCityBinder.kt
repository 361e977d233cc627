/*
 * Supplies the bind block the from-another-city banner delegate hands to the adapter delegates DSL
 * for each BannerType row.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object FromAnotherCityBinder {
    fun bindSeparator(viewHolder:  AdapterDelegateLayoutContainerViewHolder<ProfileListBannerType.BannerType>){

    }
}
