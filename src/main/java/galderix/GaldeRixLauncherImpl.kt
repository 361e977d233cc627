/*
 * Opens the GaldeRix flow: it first makes sure a push token is stored, then signs up for calling
 * when no call password is saved, or opens directly. Opening goes to a separately installed
 * package's launch intent when the migration experiment is in bucket B and that package is
 * present; otherwise it goes to the injected Launchable. The progress dialog field is set in
 * launch and used later by signUpAndLaunch, so launch must run first.
 */
package galderix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import launch.Launchable
import progress.dialog.Database

/**
 * Opens GaldeRix, signing up first when no call password is stored.
 */
class GaldeRixLauncherImpl(
    private val galdeRixFlowLauncher: Launchable,
    private val application: Application,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val zalvaraMeetRepo: IZalvaraMeetRepo,
    private val appPreferenceHelper: IPreferenceHelper,
    private val zalvaraMigrationExperiment: Provider<ExperimentBucket>
) : GaldeRixLauncher {

    /**
     * Replaced on every launch call, so the dialog always belongs to the latest context passed in.
     */
    private lateinit var checkPaymentStatusProgressDialog: Database
    override fun launch(context: Context, bundle: Bundle) {
        checkPaymentStatusProgressDialog = Database(context, "Loading GaldeRix...")

        // The scope is not tied to any lifecycle. fetchFcmToken is awaited before the branch, so
        // the token work finishes before sign-up or opening starts.
        CoroutineScope(SupervisorJob()).launch {
            fetchFcmToken(context)
            if (appPreferenceHelper.zalvaraCallPassword == null) {
                signUpAndLaunch(context, bundle)
            } else {
                openGaldeRixAppOrFallback(context, bundle)
            }
        }
    }

    private suspend fun fetchFcmToken(context: Context) {
        // Runs on the main dispatcher. The outer await suspends the caller until the block
        // finishes; the token the block returns is dropped.
        CoroutineScope(SupervisorJob()).async(appCoroutineDispatchers.main) {
            val currentToken = appPreferenceHelper.fcmToken

            // A new token is requested only when the stored one is null or empty; otherwise the
            // stored token is kept.
            if (currentToken.isNullOrEmpty()) {
                val newToken: String = FirebaseMessaging.getInstance().token.await()
                // The new token is written through the helper's singleton, not the injected
                // helper, and then handed to MoEngage for push.
                AppPreferenceHelper.getInstance(context).setFcmToken(newToken)
                MoEFireBaseHelper.getInstance().passPushToken(context, newToken)
            }
            appPreferenceHelper.fcmToken

        }.await()
    }

    private fun openGaldeRixAppOrFallback(
        context: Context,
        extras: Bundle
    ) {
        val pm: PackageManager = context.packageManager
        val launchIntent: Intent? = pm.getLaunchIntentForPackage("com.peoplegroup.astrouser")
        // Both conditions are needed: getLaunchIntentForPackage returns null when the package is
        // not installed, and then the Launchable path is used even in bucket B.
        if (zalvaraMigrationExperiment.get() == ExperimentBucket.B && launchIntent != null) {
            launchIntent.putExtras(extras)
            context.startActivity(launchIntent)
        } else {
            with(galdeRixFlowLauncher) {
                context.launch(
                    bundle = extras
                )
            }
        }
    }

    private fun signUpAndLaunch(context: Context, extras: Bundle) {
        CoroutineScope(SupervisorJob()).launch {
            withContext(appCoroutineDispatchers.main) {
                checkPaymentStatusProgressDialog.show("Loading GaldeRix...")
            }
            val signUpResponse: Resource<ZalvaraMeetApi.SignUpCallingResponse> =
                withContext(appCoroutineDispatchers.networkIO) {
                    zalvaraMeetRepo.signUpWithZalvaraCalling("")
                }
            withContext(appCoroutineDispatchers.main) {
                checkPaymentStatusProgressDialog.dismiss()
                // A successful status alone does not open GaldeRix. The stored call password is
                // read again, and if it is still null the user gets the error toast.
                if (signUpResponse.status == Status.SUCCESS) {
                    if (appPreferenceHelper.zalvaraCallPassword != null) {
                        openGaldeRixAppOrFallback(context, extras)
                    } else {
                        Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong...", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
