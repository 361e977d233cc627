/*
 * Binds the shared horizontal matches layout's RevampMultiMoreMatchesModel view so that it lists
 * only the discovery premium profile type.
 */
package app.menu

import com.airbnb.epoxy.EpoxyModel
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.epoxy.RevampMultiMoreMatchesModel
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.util.Collections

class PremiumMatchesModel : EpoxyModel<RevampMultiMoreMatchesModel>() {
    override fun getDefaultLayout(): Int {
        return R.layout.revamp_dashboard_horizontal_matches_recyclerview

    }

    override fun bind(view: RevampMultiMoreMatchesModel) {
        super.bind(view)
        val modelType = ProfileTypeConstants.discovery_premium
        // Runs after super.bind. The single type is wrapped read-only, so the view cannot change
        // the list it receives.
        view.setProfileTypes(Collections.unmodifiableList(listOf(modelType)))
    }
}
