package app.myprofile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.my_profile.EditProfileWebViewActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Navigation router for Edit Profile screen.
 * Determines which activity to open based on A/B experiment bucket.
 *
 * Bucket B:      Opens EditProfileWebViewActivity
 * Other buckets: Opens native EditProfileActivity
 */
class EditProfileRouter(
    private val editProfileWebViewExperiment: Provider<ExperimentBucket>,
) {
    /**
     * Get the appropriate Edit Profile activity class based on current bucket.
     *
     * @return EditProfileWebViewActivity for Bucket B, EditProfileActivity otherwise
     */
    fun activityClass(): Class<out AppCompatActivity> {
        // The provider is queried on every call, so a bucket change takes effect on the next
        // navigation. Every bucket other than B, including A, opens the native screen.
        return if (editProfileWebViewExperiment.get() == ExperimentBucket.B) {
            EditProfileWebViewActivity::class.java
        } else {
            EditProfileActivity::class.java
        }
    }

    /**
     * Create intent to open Edit Profile based on current A/B bucket.
     *
     * @param context Context to create intent from
     * @return Intent configured for the appropriate Edit Profile activity
     */
    fun createIntent(context: Context): Intent {
        // The intent carries no extras or flags, so callers add any they need.
        return Intent(context, activityClass())
    }
}
