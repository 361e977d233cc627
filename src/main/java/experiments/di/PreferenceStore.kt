package experiments.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

open class PreferenceStore(
    val context: Context
) {
    /**
     * Must be assigned before preferences is first read, because the lazy file name is fixed then.
     */
    lateinit var key:String
    val preferences:SharedPreferences by lazy {
        context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }
    val gson: Gson by lazy { Gson() }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    fun saveData(key: String, data: Any?) {
        // Null data is stored as the text null.
        val serializedData = gson.toJson(data)
        preferences.edit().putString(key, serializedData).apply()
    }

}
