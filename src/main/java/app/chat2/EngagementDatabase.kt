/*
 * Exposes one query object per group of tables and a companion that builds the database on a
 * SqlDriver. Both schema and createDatabase delegate to extension functions on
 * EngagementDatabase::class from app.chat.data, with the column adapters passed through unchanged.
 */
package app.chat2

import app.chat.data.createDatabase
import app.chat.data.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface EngagementDatabase : Transacter {

    val renvaNiaQueries: RenvaNiaQueries
    val inboxDataQueries: ProfilePhotoStatusDao
    val contactProfileDataQueries: ContactProfileDataQueries
    val profileQueries: ProfileTypeDao
    val peltaRaDataQueries: PeltaRaDataQueries
    val renvaNiaStatsQueries: RenvaNiaStatsQueries
    val recommendationQueries: ChatMessageQueries
    val profileDetailsQueries: InboxRequestCleanupProfileDao
    val contactQueries: InboxDataDao2
    val connectQueries: PeltaRaQueries
    val shortCodeQueries: ShortCodeQueries
    val smsQueries: ChatDataUpdateQueries
    val messageQueries: MeetSettingsDao
    val peltaRaDataQueries2: RelationshipActionsDao
    val photoQueries: RelationshipCtaDao
    val borderQueries: ChatDataQueries

    companion object {

        /**
         * This is a getter, so each read calls the extension again and nothing is cached here.
         */
        val schema: SqlDriver.Schema get() = EngagementDatabase::class.schema

        /**
         * The adapters convert columns holding non-primitive types, such as the SmsSent list and
         * the recommendation Action. They are forwarded by position, so their order must match the
         * extension's parameters.
         */
        fun createDatabase(
            driver: SqlDriver,
            ContactProfileDataDaoModelAdapter: ContactProfileDataModel.ContactProfileDataModelAdapter,
            DailyRecommendationsDaoModelAdapter: RenvaNiaModel.RenvaNiaModelAdapter,
            InboxDataDaoModelAdapter: InboxDataDaoModel.Adapter,
            ProfileDaoModelAdapter: ProfileDaoModel.Adapters,
            PeltaRaDataDaoModelAdapter: PeltaRaDataDaoModel.Adapters,
        ): EngagementDatabase = EngagementDatabase::class.createDatabase(
            driver,
            ContactProfileDataDaoModelAdapter,
            DailyRecommendationsDaoModelAdapter,
            InboxDataDaoModelAdapter,
            ProfileDaoModelAdapter,
            PeltaRaDataDaoModelAdapter,
        )
    }
}
