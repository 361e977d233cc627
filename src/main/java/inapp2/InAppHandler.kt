/*
 * Declares the contract an in-app module implements. It covers module and per-instance setup,
 * app-open and activity lifecycle callbacks, clearing data, and handling push payloads and events.
 * It also covers a migration hook that receives both unencrypted and encrypted instances and
 * adapters. Module info comes from the inherited ModuleInfoProvider.
 */
package inapp2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.database5.DbAdapter
import app.engagement2.ModuleInfoProvider
import app.model.Event
import app.model.SdkInstance

internal interface InAppHandler : ModuleInfoProvider {

    /**
     * This takes only a Context, unlike initialise, which is tied to one SdkInstance.
     */
    public fun initialiseModule(context: Context)

    public fun initialise(context: Context, sdkInstance: SdkInstance)

    public fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    public fun onActivityStarted(activity: Activity)

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter,
    )

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(currentActivity: Activity)

    fun onActivityStopped(currentActivity: Activity)

    fun onActivityCreated(currentActivity: Activity)

    fun onActivityDestroyed(currentActivity: Activity)

    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun handlePushPayload(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle)

    fun handleEventAction(context: Context, sdkInstance: SdkInstance, event: Event)
}
