/*
 * Helpers around the engagement SDK instances: they read an app id from a Bundle and start syncs
 * for either the default instance or the one registered for an app id. Each sync call looks the
 * instance up first and silently does nothing when none exists. The default instance gets a local
 * module sync, while an instance found by id gets a queued report sync.
 */
package app.resources

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.annotation.NonNull
import app.engagement2.CoreModuleRegistry
import app.engagement2.InstanceValidator
import app.reports.ConnectQueue
import app.sdk.SdkInstance
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint

@SuppressLint("KotlinNullnessAnnotation")
object MoEngageAppHelper {
  private fun removeDebugSuffix(string: String): String {
    // Cuts at the first "_DEBUG" and drops everything after it, so "ABC_DEBUG_1" becomes "ABC".
    return if (string.contains("_DEBUG")) {
      string.substring(0, string.indexOf("_DEBUG"))
    } else {
      string
    }
  }

  private fun syncLocalData(context: Context, sdkInstance: SdkInstance) {
    CoreModuleRegistry.moduleFor(sdkInstance).syncLocal(context, isFirstSync = false)
  }

  private fun triggerDataSync(context: Context, sdkInstance: SdkInstance) {
    ConnectQueue.sync(
        context,
        sdkInstance,
        ReportSyncTriggerPoint.SYNC_INTERACTION_DATA_METHOD_TRIGGERED
    )
  }

  fun getAppId(@NonNull bundle: Bundle): String? {
    val appId = bundle.getString("moe_app_id", null)
    return if (appId == null) null else removeDebugSuffix(appId)
  }

  fun syncDefaultInstance(@NonNull context: Context) {
    val sdkInstance = InstanceValidator.defaultInstance() ?: return
    syncLocalData(context, sdkInstance)
  }

  fun syncInstance(@NonNull context: Context, @NonNull appId: String) {
    val sdkInstance = InstanceValidator.instanceFor(appId) ?: return
    triggerDataSync(context, sdkInstance)
  }
}
