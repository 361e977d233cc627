/*
 * Offers one operation, deleteAll, alongside the inherited Transacter methods.
 */
package app.chat2

import com.squareup.sqldelight.Transacter

interface PeltaRaDataQueries : Transacter {
    fun deleteAll()
}
