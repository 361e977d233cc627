/*
 * Builds the generated database API on top of a driver taken from the content source, and supplies
 * the adapter that stores album settings lists as JSON text in one column. Each createQueries call
 * asks the source for a driver again, while the single ListConverter instance is shared by every
 * database it builds.
 */
package app.database3

import app.database2.AppDatabase
import app.network2.json
import com.squareup.sqldelight.ColumnAdapter
import data.list.ContentSource
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import peldetor.AlbumSettings
import privacy.options.PrivacyOptionsAlbumModel

class QueryFactory(databaseDriver: ContentSource) {

    private val databaseDriver = databaseDriver

    private val listConverter = ListConverter()

    internal class ListConverter : ColumnAdapter<List<AlbumSettings>, String> {
        override fun decode(databaseValue: String): List<AlbumSettings> {
            // Blank values decode to an empty list
            if (databaseValue.isBlank()) {
                return emptyList()
            }

            return try {
                json.decodeFromString(ListSerializer(AlbumSettings.serializer()), databaseValue)
            } catch (e: Exception) {
                // Unparseable values decode to an empty list
                emptyList()
            }
        }

        // An empty list is stored as an empty string, which the blank check in decode turns back
        // into an empty list.
        override fun encode(value: List<AlbumSettings>): String {
            if (value.isEmpty()) {
                return ""
            }

            return Json.encodeToString(ListSerializer(AlbumSettings.serializer()), value)
        }
    }


    fun createQueries(): AppDatabase {
        val driver = databaseDriver.getSource()
        return AppDatabase(
            driver = driver,
            PrivacyOptionsAlbumDaoModelAdapter = PrivacyOptionsAlbumModel.AlbumSettingsAdapters(
                albumSettingsAdapter = listConverter
            )
        )
    }
}
