/*
 * Room type converter that stores a string list as one JSON text column and reads it back, using a
 * single Gson instance.
 */
package zalvara.liveevents.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
    /**
     * Gson is built on first use and then reused.
     */
    private val gsonHolder:Gson by lazy { Gson() }

    private fun getGson() = gsonHolder

    @TypeConverter
    fun parseStringList(value:String?):List<String> {
        // The TypeToken keeps the element type String, which erasure would otherwise lose.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return getGson().fromJson<List<String>>(value, listType)
    }

    @TypeConverter
    fun toJsonString(value:List<String>):String {
        return getGson().toJson(value)
    }
}
