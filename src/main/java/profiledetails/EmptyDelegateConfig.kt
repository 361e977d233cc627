package profiledetails

import app.adapter.AdapterDelegateScope
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

/**
 * Passed as the holder setup, so these rows keep the inflated layout unchanged.
 */
internal object EmptyDelegateConfig : (AdapterDelegateScope<ProfileSection>) -> Unit {
    override fun invoke(scope: AdapterDelegateScope<ProfileSection>) {
        // The section needs no view setup.
    }
}
