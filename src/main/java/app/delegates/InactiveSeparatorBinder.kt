/*
 * Supplies the bind block the inactive separator delegate hands to the adapter delegates DSL for
 * each BannerType row.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object InactiveSeparatorBinder {
    fun bindSeparator(viewHolder: AdapterDelegateLayoutContainerViewHolder<ProfileListBannerType.BannerType>){

    }
}
