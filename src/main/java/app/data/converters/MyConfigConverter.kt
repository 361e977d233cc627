/*
 * Stores MyConfig as JSON text through one shared adapter, and falls back to defaults when the
 * stored text cannot be parsed.
 */
package app.data.converters

import com.zaltedor.data.my_config.model.MyConfig
import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

private val myConfigConverter = object : ColumnAdapter<MyConfig, String> {
    override fun decode(databaseValue: String): MyConfig {
        // Any parse exception returns MyConfig() built from its defaults instead of failing the
        // read.
        return try {
            getJson().decodeFromString(MyConfig.serializer(), databaseValue)
        } catch (e: Exception) { MyConfig() }
    }

    override fun encode(value: MyConfig): String {
        // Writing uses Json.Default, while decode above uses the shared instance from getJson.
        return Json.Default.encodeToString(MyConfig.serializer(), value)
    }
}

fun getMyConfigConverter(): ColumnAdapter<MyConfig, String> {
    return myConfigConverter
}
