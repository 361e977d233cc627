/*
 * Supplies the bind block that the flag-driven separator delegate hands to the adapter delegates
 * DSL for each BannerType row.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object PreferenceSeparatorBinder {
    fun bindSeparator(viewHolder: AdapterDelegateLayoutContainerViewHolder<ProfileListBannerType.BannerType>){
    }
}
