/*
 * Declares the callbacks that a module extending ModuleInfoProvider implements; each receives an
 * Android Context, and all except initialiseModule also receive an SdkInstance.
 */
package core.module

import android.content.Context
import app.database5.DbAdapter
import app.engagement2.ModuleInfoProvider
import sdk.SdkInstance

interface SdkModule : ModuleInfoProvider {
    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onEnabled(context: Context, sdkInstance: SdkInstance)

    fun initialise(context: Context, sdkInstance: SdkInstance)

    fun initialiseModule(context: Context)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    /**
     * Receives both the unencrypted and the encrypted SdkInstance and DbAdapter together, so one
     * call sees both sides of a migration.
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    )
}
