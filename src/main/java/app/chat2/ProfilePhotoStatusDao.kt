/*
 * Declares the database calls for one id's photo status: writing both status fields and observing
 * one status string.
 */
package app.chat2

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface ProfilePhotoStatusDao : Transacter {

    fun updatePhotoStatus(photo_details_status: String, photo_details_display_status: String, id: String)

    fun observePhotoStatus(id: String): Query<String>
}
