/*
 * Dispatches a one-off background job that processes a notification state change, picking the
 * mechanism by platform level. No failure escapes to the caller: any exception is printed and
 * reported to Crashlytics instead of being rethrown.
 */
package notification.state

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService
import com.zalvara.android.service.notificationSettings.NotificationStateChangeWorker

class NotificationStateScheduler(private val context: Context) : NotificationStateSync {

    override fun enqueueStateChange() {
        try{
        // API 31+ hands the state change to WorkManager; older versions start the service directly.
        if (Build.VERSION.SDK_INT>= 31){
            // A plain enqueue is used, so each call adds another request, and the tag lets the
            // queued work be queried or cancelled as a group.
            val notificationWorkerRequest = OneTimeWorkRequest.Builder(NotificationStateChangeWorker::class.java).addTag("NotificationStateChangeWorker").build()
            WorkManager.getInstance(MyApplication.getAppContext()).enqueue(notificationWorkerRequest)
        } else {
            val intent = Intent(context, NotificationStateChangeIntentService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later, the started service must call startForeground promptly
                // or the system stops it.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
        } catch (e : Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
