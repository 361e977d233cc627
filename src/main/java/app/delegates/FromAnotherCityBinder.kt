package app.delegates

import app.adapter.DelegateViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object FromAnotherCityBinder {
    /**
     * The layout is static text, so no per-item fields are set.
     */
    fun bindSeparator(viewHolder:  DelegateViewHolder<ProfileListBannerType.BannerType>){

    }
}
