/*
 * Builds the app's SQLDelight database. It opens an Android SQLite driver on a fixed file name
 * with the generated schema, then assembles one column-adapter bundle per table from shared
 * converter instances and factory-supplied converters. It passes the driver and the bundles to the
 * AppDatabase constructor. Nothing is cached, so each build() call creates a new driver and
 * database object over the same file.
 */
package dbservice

import android.content.Context
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zaltedor.data.chat.SessionEvent
import app.data.converters.getAstroRatingConverter
import app.data.converters.getBannerConfigConverter
import app.data.converters.getDetailsConverter
import app.data.converters.getExperimentsConverter
import app.data.converters.getFreeSessionEndConverter
import app.data.converters.getMappingsConverter
import app.data.converters.getMyConfigConverter
import app.data.converters.getPresenceConverter
import app.data.converters.getSessionConverter
import app.data.converters.getUcConverter
import app.data.converters.IntLongConverter
import app.data.converters.MessageConverter
import app.data.converters.TimestampConverter
import app.teldetra.db.AppDatabase
import app.teldetra.db.Teldetra2
import app.teldetra.db.ChatMessage
import app.teldetra.db.CoreData
import app.teldetra.db.SessionHistory

class ServiceLocator(private val context: Context) {
    fun build(): AppDatabase {
        // The schema given here is what the driver uses to set up the file. The name decides which
        // on-disk file every build opens.
        val driver = AndroidSqliteDriver(
            schema = AppDatabase.schema,
            context = context,
            name = "zaltedor.db"
        )
        // Each converter instance is reused across several columns. For example, the single
        // timestamp converter serves all four timestamp columns of the chat message table.
        val intLongConverter = IntLongConverter()
        val timestampConverter = TimestampConverter()
        val messageConverter = MessageConverter()
        // EnumColumnAdapter stores a message state as its constant name and reads it back by that
        // name.
        val chatMessageEnumAdapter = EnumColumnAdapter<SessionEvent.MessageState>()
        val chatMessageAdapter = ChatMessage.ChatMessageAdapter(
            cometChatMessageIdAdapter = intLongConverter,
            sendTimestampAdapter = timestampConverter,
            receivedTimestampAdapter = timestampConverter,
            deliveredTimestampAdapter = timestampConverter,
            messageAdapter = messageConverter,
            messageStateAdapter = chatMessageEnumAdapter,
            serverTimestampAdapter = timestampConverter
        )
        // The other tables take converters returned by factory functions, and each result is
        // plugged in as the adapter for one column.
        val teldetraAdapter = Teldetra2.TeldetraColumnAdapters(
            detailsAdapter = getDetailsConverter(),
            presenceAdapter = getPresenceConverter(),
            ratingAdapter = getAstroRatingConverter(),
        )
        val coreDataAdapter = CoreData.CoreDataAdapter(
            mappingsAdapter = getMappingsConverter(),
            freeSessionEndAdapter = getFreeSessionEndConverter(),
            sessionAdapter = getSessionConverter(),
            experimentsAdapter = getExperimentsConverter(),
            myConfigAdapter = getMyConfigConverter(),
            bannerConfigAdapter = getBannerConfigConverter()
        )
        val sessionHistoryAdapter = SessionHistory.ColumnAdapters(
            metadataAdapter = getUcConverter(),
            messageStateAdapter = EnumColumnAdapter<SessionEvent.MessageState>(),
        )
        return AppDatabase(
            driver = driver,
            TeldetraAdapter = teldetraAdapter,
            ChatMessageAdapter = chatMessageAdapter,
            CoreDataAdapter = coreDataAdapter,
            SessionHistoryAdapter = sessionHistoryAdapter
        )
    }
}
