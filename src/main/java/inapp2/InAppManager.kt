/*
 * Acts as a singleton facade that forwards core calls to an optional in-app handler. The handler
 * is created reflectively once, when the object is first accessed. Each forwarding method is a
 * null-safe call, so without a handler they all do nothing and getModuleInfo returns an empty
 * list. Push payloads and event actions are also gated on remote config flags, while the other
 * calls pass through whenever a handler exists.
 */
package inapp2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.database5.DbAdapter
import app.logging.Logger2
import app.model.Event
import app.model.ModuleInfo
import app.model.SdkInstance
import com.moengage.inapp.internal.InAppHandlerImpl

/**
 * InAppManager is responsible for Facade calls for inApp.
 */
internal object InAppManager {

    /**
     * This is assigned only by loadInAppHandler during init.
     */
    private var handler: InAppHandler? = null

    init {
        loadInAppHandler()
    }

    /**
     * All three checks must hold. For example, with a loaded handler and the module enabled but
     * the app disabled in remote config, this returns false.
     */
    private fun isInAppEnabled(sdkInstance: SdkInstance): Boolean {
        return handler != null
            && sdkInstance.remoteConfig.moduleStatus.isInAppEnabled
            && sdkInstance.remoteConfig.isAppEnabled
    }

    // The InApp module is optional; when it cannot be instantiated the handler stays null.
    private fun loadInAppHandler() {
        try {
            // The class needs an accessible no-argument constructor. Any Throwable, including a
            // failed cast, is caught so that object initialisation never fails.
            handler = InAppHandlerImpl::class.java.newInstance() as InAppHandler
        } catch (t: Throwable) {
            Logger2.print { "Core_InAppManager loadInAppHandler() : InApp Module not present " }
        }
    }

    fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    fun getModuleInfo(): List<ModuleInfo> = handler?.getModuleInfo() ?: emptyList()

    fun initialise(context: Context, sdkInstance: SdkInstance) {
        handler?.initialise(context, sdkInstance)
    }

    fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    fun onActivityStarted(activity: Activity) {
        handler?.onActivityStarted(activity)
    }

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter,
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    fun onActivityResumed(activity: Activity) {
        handler?.onActivityResumed(activity)
    }

    fun onActivityPaused(activity: Activity) {
        handler?.onActivityPaused(activity)
    }

    fun onActivityStopped(activity: Activity) {
        handler?.onActivityStopped(activity)
    }

    fun onActivityCreated(activity: Activity) {
        handler?.onActivityCreated(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        handler?.onActivityDestroyed(activity)
    }

    /**
     * When the gate fails, the payload is silently ignored. The argument order differs from the
     * handler's, which takes sdkInstance before the payload.
     */
    fun onPushPayload(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
        if (isInAppEnabled(sdkInstance)) {
            handler?.handlePushPayload(context, sdkInstance, pushPayload)
        }
    }

    /**
     * This uses the same gate as onPushPayload, and the event is dropped when in-app or the app is
     * disabled.
     */
    fun onEventAction(context: Context, action: Event, sdkInstance: SdkInstance) {
        if (isInAppEnabled(sdkInstance)) {
            handler?.handleEventAction(context, sdkInstance, action)
        }
    }
}
