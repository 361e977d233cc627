package dbservice

import android.content.Context
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zaltedor.data.chat.SessionEvent
import app.data.converters.AstroConverters
import app.data.converters.ConfigConverters
import app.data.converters.FreeSessionEndConverters
import app.data.converters.IntLongConverter
import app.data.converters.MessageConverter
import app.data.converters.MyConfigConverter
import app.data.converters.TimestampConverter
import app.data.converters.UcConverter
import app.teldetra.db.AppDatabase
import app.astrologers.remote.Teldetra
import app.teldetra.db.ChatMessage
import app.teldetra.db.CoreData
import app.teldetra.db.SessionHistory

class ServiceLocator(private val context: Context) {
    /**
     * Each call creates a new driver and a new database instance.
     */
    fun build(): AppDatabase {
        val driver = AndroidSqliteDriver(
            schema = AppDatabase.Schema,
            context = context,
            name = "zaltedor.db"
        )
        // Converters are shared between columns; each adapter's parameters must match the
        // generated table's columns.
        val intLongConverter = IntLongConverter()
        val timestampConverter = TimestampConverter()
        val messageConverter = MessageConverter()
        // Reads and writes MessageState by enum name, so renaming a constant breaks stored rows.
        val chatMessageEnumAdapter = EnumColumnAdapter<SessionEvent.MessageState>()
        val chatMessageAdapter = ChatMessage.ChatMessageAdapter(
            id_Adapter = intLongConverter,
            timestamp_Adapter = timestampConverter,
            startTime_Adapter = timestampConverter,
            endTime_Adapter = timestampConverter,
            message_Adapter = messageConverter,
            state_Adapter = chatMessageEnumAdapter,
            sessionStartTime_Adapter = timestampConverter
        )
        val teldetraAdapter = Teldetra.TeldetraColumnAdapters(
            detailsAdapter = AstroConverters.detailsConverter,
            presenceAdapter = AstroConverters.presenceConverter,
            astroRatingAdapter = AstroConverters.astroRatingConverter,
        )
        val coreDataAdapter = CoreData.CoreDataAdapter(
            defaultConfiguratorAdapter =  ConfigConverters.mappingsConverter,
            defaultFreeSessionEndMessageConfigAdapter = FreeSessionEndConverters.freeSessionEndConverter,
            defaultSessionsConfigAdapter = ConfigConverters.sessionConverter,
            defaultExperimentsAdapter = ConfigConverters.experimentsConverter,
            defaultMyConfigAdapter =  MyConfigConverter.myConfigConverter
        )
        val sessionHistoryAdapter = SessionHistory.ColumnAdapters(
            ucAdapter = UcConverter.ucConverter,
            event_type_nameAdapter = EnumColumnAdapter<SessionEvent.MessageState>(),
        )
        // Every table with custom column types needs its adapter here, or the database cannot be
        // created.
        val databaseConfig = AppDatabase.create(
            driver = driver,
            TeldetraAdapter = teldetraAdapter,
            ChatMessageAdapter = chatMessageAdapter,
            CoreDataAdapter = coreDataAdapter,
            SessionHistoryAdapter = sessionHistoryAdapter
        )
        return databaseConfig
    }
}
