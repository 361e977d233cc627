/*
 * Looks entries up by code, inserts one ShortCodeModel, or clears them all.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ShortCodeQueries : Transacter {
    fun selectByCode(code: String): Query<ShortCodeModel>

    fun deleteAll()

    fun insert(shortCodeModel: ShortCodeModel)
}
