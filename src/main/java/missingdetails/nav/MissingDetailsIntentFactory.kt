package missingdetails.nav

import android.content.Context
import android.content.Intent

import com.zalvara.android.feature.missing_details.MissingDetailsActivity

/**
 * Factory to create [Intent] for MissingDetailsActivity.
 * */
class MissingDetailsIntentFactory  {

    /**
     * Returns the [MissingDetailsActivity] class.
     * */
    private fun getActivityClass(): Class<MissingDetailsActivity> {
        return MissingDetailsActivity::class.java
    }

    /**
     * Create intent for MissingDetailsActivity.
     *
     * @param context
     * @return Intent
     * */
    fun createIntent(context: Context): Intent {
        // Explicit intent naming MissingDetailsActivity, so only that activity is targeted; no
        // extras are attached.
        return Intent(context, getActivityClass())
    }
}
