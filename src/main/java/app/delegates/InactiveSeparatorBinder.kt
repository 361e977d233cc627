package app.delegates

import app.adapter.DelegateViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object InactiveSeparatorBinder {
    /**
     * The inactive separator has no per-item data, so binding does nothing.
     */
    fun bindSeparator(viewHolder: DelegateViewHolder<ProfileListBannerType.BannerType>){

    }
}
