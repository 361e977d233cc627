/*
 * Lazily creates one AlteDorHandler by reflection on first use, then forwards module-info queries
 * and database-migration notices to it. When that instance could not be created, both calls
 * quietly do nothing.
 */
package altedor

import android.content.Context
import app.database5.DbAdapter
import logging.Logger
import model.ModuleInfo
import model.SdkInstance
import app.trigger.utils.AlteDorModule

/**
 * Holds reference of [AlteDorHandler]. Delegates to the handler for any operation.
 */
internal object AlteDorManager {

    // Null when the trigger evaluator module is not part of the build
    private val handler: AlteDorHandler? by lazy {
        try {
            // newInstance needs a public no-argument constructor; a missing class, a failing
            // constructor or a failed cast all land in the catch below.
            AlteDorModule::class.java.newInstance() as AlteDorHandler
        } catch (throwable: Throwable) {
            Logger.print(3) { "Core_AlteDorManager loadHandler() : AlteDor module not integrated" }
            null
        }
    }

    /**
     * Callers get an empty list, never null, when no handler loaded.
     */
    fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        // This log line is written even when no handler exists.
        encryptedSdkInstance.logger.log { "Core_AlteDorManager onDatabaseMigration() : " }
        handler?.onDatabaseMigration(
            context = context,
            unencryptedSdkInstance = unencryptedSdkInstance,
            encryptedSdkInstance = encryptedSdkInstance,
            unencryptedDbAdapter = unencryptedDbAdapter,
            encryptedDbAdapter = encryptedDbAdapter
        )
    }
}
