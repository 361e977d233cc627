package altedor

import android.content.Context
import app.database5.DbAdapter
import model.SdkInstance
import app.engagement2.ModuleInfoProvider

/**
 * Defines trigger evaluator handler.
 */
public interface AlteDorHandler : ModuleInfoProvider {

    /**
     * Notifies the handler that the database is being migrated.
     */
    public fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    )
}
