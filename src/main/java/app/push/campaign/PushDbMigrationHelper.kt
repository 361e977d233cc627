/*
 * Copies push campaign rows from an unencrypted database into an encrypted one. migrateAll reads
 * each table through the unencrypted adapter, turns each row into insert values with a
 * MigrationRowMapper built for the matching SDK instance, and writes them through the encrypted
 * adapter. The repost table is copied before the campaign list. A failure is logged through the
 * encrypted instance's logger and ends only the table being copied; rows already inserted stay in
 * place.
 */
package app.push.campaign

import android.content.Context
import android.database.Cursor
import contract.CampaignListColumns
import contract.PushRepostColumns
import app.database5.DbAdapter
import app.query.QueryOptions
import sdk.SdkInstance

class PushDbMigrationHelper(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter
) {

    private val TAG = "PushBase_8.4.0_DatabaseMigrationHelper"

    /**
     * The unencrypted mapper is used to read repost rows from the old cursor, and the encrypted
     * mapper builds the values inserted into the new database.
     */
    private val unencryptedMigrator = MigrationRowMapper(context, unencryptedSdkInstance)
    private val encryptedMigrator = MigrationRowMapper(context, encryptedSdkInstance)

    /**
     * Each table runs in its own try block that catches Throwable, so an error in the repost table
     * does not stop the campaign list from being copied.
     */
    fun migrateAll() {
        migratePushRepostCampaigns()
        migrateCampaignList()
    }

    private fun migrateCampaignList() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$TAG migrateCampaignListTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                "CAMPAIGNLIST",
                QueryOptions(CampaignListColumns.columns(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    encryptedDbAdapter.insert(
                        "CAMPAIGNLIST",
                        encryptedMigrator.campaignListValues(
                            campaignId = cursor.getString(1),
                            expiryTime = cursor.getLong(2)
                        )
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$TAG migrateCampaignListTable() : migration completed" }
        } catch (throwable: Throwable) {
            encryptedSdkInstance.logger.log(1, throwable) { "$TAG migrateCampaignListTable() : " }
        } finally {
            // Closing in finally releases the cursor whether the copy finished or threw.
            cursor?.close()
        }
    }

    private fun migratePushRepostCampaigns() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$TAG migratePushRepostCampaignsTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryOptions(PushRepostColumns.columns(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Rows the mapper cannot turn into a model are skipped; continue inside a
                    // do-while jumps to the moveToNext condition, so the loop still advances
                    // instead of repeating the row.
                    val unencryptedModel = unencryptedMigrator.repostCampaignFromCursor(cursor) ?: continue
                    encryptedDbAdapter.insert(
                        "PUSH_REPOST_CAMPAIGNS",
                        encryptedMigrator.repostCampaignValues(unencryptedModel)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$TAG migratePushRepostCampaignsTable() : migration completed" }
        } catch (throwable: Throwable) {
            encryptedSdkInstance.logger.log(1, throwable) { "$TAG migratePushRepostCampaignsTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
