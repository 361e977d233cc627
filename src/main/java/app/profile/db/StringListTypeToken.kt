/*
 * Captures the generic List<String> type for Gson parsing of string lists.
 */
package app.profile.db

import com.google.common.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
