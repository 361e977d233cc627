/*
 * Sends the unlock event on the network I/O dispatcher through retryIO, and records any failure in
 * Crashlytics instead of throwing it. The header map and the member login are read inside the
 * retried block. They are therefore fetched when the request is made, not when the tracker is
 * created.
 */
package alnelix

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.extensions.retryIO
import javax.inject.Provider
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class AlneLixTrackerImpl(
    private val retrofit: Retrofit,
    val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : AlneLixTracker {

    /**
     * Built once per tracker from the injected Retrofit instance.
     */
    private val api: AlneLixApi = retrofit.create(AlneLixApi::class.java)

    override suspend fun track() {
        try {
            withContext(appCoroutineDispatchers.networkIO) {
                // Anything still thrown after retryIO with times = 4 reaches the catch below.
                retryIO(times = 4) {
                    // Retrofit returns non-2xx statuses as a Response rather than throwing, and
                    // this block does not check the status.
                    api.trackAlneLixUnlocked(
                        soaHeaderBundle.get(),
                        iPreferenceHelper.getMemberLogin()
                    )
                }
            }
        } catch (e: Exception) {
            // Tracking failures are only reported, never rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
