package app.delegates

import app.adapter.DelegateViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

internal object PreferenceSeparatorBinder {
    /**
     * Nothing is bound here, so the separator shows exactly as its layout defines it.
     */
    fun bindSeparator(viewHolder: DelegateViewHolder<ProfileListBannerType.BannerType>){
    }
}
