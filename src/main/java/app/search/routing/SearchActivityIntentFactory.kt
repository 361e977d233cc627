/*
 * Builds the Intent that opens the search screen and picks the target container activity from an
 * experiment bucket. The bucket comes from an injected Provider and is read each time an intent is
 * created. Bucket B opens SearchContainerActivity, and every other bucket opens
 * AdvanceSearchContainerActivity.
 */
package app.search.routing

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity
import com.zalvara.android.feature.search_revamp.presentation.search.activity.SearchContainerActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import javax.inject.Provider

class SearchActivityIntentFactory(
    private val exp: Provider<ExperimentBucket>
) {

    /**
     * The return type bounds both choices to the shared performance-tracking databinding activity
     * base.
     */
    private fun selectContainerActivity(): Class<out FirebasePerformanceBaseActivityDatabinding<out ViewDataBinding>> {
        return when (exp.get() == ExperimentBucket.B) {
            // Bucket B → SearchContainerActivity
            true -> SearchContainerActivity::class.java
            // Any other bucket → AdvanceSearchContainerActivity
            else -> AdvanceSearchContainerActivity::class.java
        }
    }

    /**
     * Nothing is added to the Intent beyond the chosen activity class.
     */
    fun createIntent(context: Context): Intent =
        Intent(context, selectContainerActivity())
}
