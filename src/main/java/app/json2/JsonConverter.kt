/*
 * Converts lists of strings and MPValue objects to and from JSON text, sharing one Gson instance
 * across all methods.
 */
package app.json2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

class JsonConverter {

  private val gson = Gson()

  /**
   * The TypeToken keeps the element type so Gson builds typed elements; a null input string gives
   * null.
   */
  fun fromJsonStringList(value: String?): List<String>? =
      gson.fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)

  /**
   * The result is the mutable ArrayList Gson builds, seen through the List type.
   */
  fun fromJsonMpValueList(value: String?): List<MPValue>? =
      gson.fromJson(value, object : TypeToken<ArrayList<MPValue>>() {}.type)

  /**
   * Converts a JSON string back to an immutable [List] of [MPValue] objects.
   */
  fun fromJsonMpValueListCopy(value: String?): List<MPValue>? =
      gson.fromJson<ArrayList<MPValue>>(value, object : TypeToken<ArrayList<MPValue>>() {}.type)?.toList()

  /**
   * A null list serializes to the JSON text null, not an empty array.
   */
  fun toJsonStringList(value: List<String>?): String = gson.toJson(value)

  fun toJsonMpValueList(value: List<MPValue>?): String = gson.toJson(value)

  /**
   * Produces the same output as toJsonMpValueList.
   */
  fun toJsonMpValueItems(value: List<MPValue>?): String = gson.toJson(value)
}
