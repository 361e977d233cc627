/*
 * Supplies an empty setup block for a profile section row, so its inflated layout is shown without
 * any binding.
 */
package profiledetails

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

internal object EmptyDelegateConfig : (AdapterDelegateViewHolder<ProfileSection>) -> Unit {
    override fun invoke(scope: AdapterDelegateViewHolder<ProfileSection>) {
        // The section needs no view setup.
    }
}
