/*
 * Switches an SDK instance on or off and wipes its stored data, reaching storage and controllers
 * through CoreModuleRegistry for that instance. updateSdkState sends the caller to enableSdk or
 * disableSdk without async queueing. Both of these first read the stored SdkStatus and return
 * early if it already matches. Disabling saves the new status and then queues clearData on the
 * instance's taskHandler, while enabling turns features on before saving. Errors in these paths
 * are caught and logged at level 1, not thrown.
 */
package app.engagement2

import android.content.Context
import com.moengage.core.internal.model.ComplianceType
import com.moengage.core.model.SdkState
import compliance.ComplianceModule
import config2.InstanceConfig
import sdk.SdkInstance
import sdk.SdkStatus

internal class ComplianceHelper(private val sdkInstance: SdkInstance) {

    private val tag = "Core_ComplianceHelper"

    /**
     * The work runs only inside taskHandler, so this returns before any data is cleared, and any
     * Throwable raised there is logged and dropped.
     */
    fun clearData(context: Context, complianceType: ComplianceType) {
        sdkInstance.taskHandler.execute {
            try {
                sdkInstance.logger.log { "$tag clearData() : " }
                CoreModuleRegistry.getStorage(context, sdkInstance).clearData()
                // For GDPR the compliance controller is not re-applied after the storage wipe,
                // while every other type, including OTHER from disableSdk, re-applies it.
                if (complianceType != ComplianceType.GDPR) {
                    CoreModuleRegistry.getComplianceController(context, sdkInstance)
                        .applyCompliance()
                }
                ComplianceModule.ComplianceActions.clearData(context, sdkInstance)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag clearData() : " }
            }
        }
    }

    /**
     * Resets the stored compliance status in the background when compliance applies to this instance.
     */
    fun applyComplianceStatus(context: Context) {
        sdkInstance.taskHandler.execute {
            // Does nothing when compliance is not enabled for this instance; otherwise the stored
            // compliance flag is set to false.
            if (!ComplianceUtils.isComplianceEnabled(context, sdkInstance)) {
                return@execute
            }
            CoreModuleRegistry.getStorage(context, sdkInstance).updateComplianceStatus(false)
        }
    }

    /**
     * This API is used to disable the SDK for an instance.
     */
    internal fun disableSdk(context: Context, isAsyncOperation: Boolean) {
        try {
            sdkInstance.logger.log { "$tag disableSdk(): isAsyncOperation: $isAsyncOperation" }
            if (!CoreModuleRegistry.getStorage(context, sdkInstance).getSdkStatus().isEnabled) {
                sdkInstance.logger.log { "$tag disableSdk(): SDK Already Disabled" }
                return
            }
            // The status update comes before clearData is called, and with isAsyncOperation true
            // that update is itself queued on taskHandler.
            updateFeatureStatus(context, SdkStatus(false), isAsyncOperation)
            clearData(context, ComplianceType.OTHER)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag disableSdk() : " }
        }
    }

    /**
     * This is an internal API used to enable the SDK for a particular instance at runtime.
     */
    internal fun enableSdk(context: Context, isAsyncOperation: Boolean) {
        try {
            sdkInstance.logger.log { "$tag enableSdk(): isAsyncOperation: $isAsyncOperation" }
            if (CoreModuleRegistry.getStorage(context, sdkInstance).getSdkStatus().isEnabled) {
                sdkInstance.logger.log { "$tag enableSdk(): SDK Already Enabled" }
                return
            }

            // Features are enabled before the stored status flips to true, the reverse of the
            // order in disableSdk.
            CoreModuleRegistry.getComplianceController(context, sdkInstance).enableFeatures()
            updateFeatureStatus(context, SdkStatus(true), isAsyncOperation)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag enableSdk() : " }
        }
    }

    private fun updateFeatureStatus(
        context: Context,
        sdkStatus: SdkStatus,
        isAsyncOperation: Boolean
    ) {
        sdkInstance.logger.log { "$tag updateFeatureStatus(): $sdkStatus, $isAsyncOperation" }
        // The async branch calls this method again on taskHandler with isAsyncOperation false, so
        // the storage and controller writes always happen in the else branch.
        if (isAsyncOperation) {
            sdkInstance.taskHandler.execute {
                updateFeatureStatus(context, sdkStatus, false)
            }
        } else {
            CoreModuleRegistry.getStorage(context, sdkInstance).updateSdkStatus(sdkStatus)
            CoreModuleRegistry.getFeatureController(context, sdkInstance)
                .updateFeatureStatus(sdkStatus)
        }
    }

    /**
     * Refreshes the compliance config, turns off GAID retrieval in the instance config
     * and then re-applies the compliance status.
     */
    internal fun updateInstanceConfig(context: Context) {
        sdkInstance.logger.log { "$tag updateInstanceConfig() : " }
        ComplianceModule.ComplianceActions.updateComplianceConfig(context, sdkInstance)
        // Only GAID retrieval changes here; carrier tracking and opt-out activities are copied
        // from the current instanceMeta.
        sdkInstance.sdkConfig.updateInstanceConfig(
            InstanceConfig(
                isCarrierTrackingEnabled = sdkInstance.sdkConfig.instanceMeta.isCarrierTrackingEnabled,
                isGaidRetrievalEnabled = false,
                optOutActivities = sdkInstance.sdkConfig.instanceMeta.optOutActivities
            )
        )
        applyComplianceStatus(context)
    }

    internal fun updateSdkState(context: Context, sdkState: SdkState) {
        sdkInstance.logger.log { "$tag updateSdkState(): $sdkState" }
        // Both branches pass isAsyncOperation false, so the status write happens on the calling
        // thread, though clearData still queues its own work.
        when (sdkState) {
            SdkState.ENABLED -> enableSdk(context, false)
            SdkState.DISABLED -> disableSdk(context, false)
        }
    }
}
