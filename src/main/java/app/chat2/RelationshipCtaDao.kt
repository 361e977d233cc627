/*
 * Stores profile rows and reads them back by id, either whole, as the contact status alone, or as
 * error values, while updateActions rewrites three action fields.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RelationshipCtaDao : Transacter {

    fun insert(model: ProfileDaoModel)
    fun getById(id: String): Query<ProfileDaoModel>
    fun getContactStatus(id: String): Query<String>
    fun deleteAll()

    fun getErrorValuesById(id: String): Query<ErrorValuesDaoModel>

    fun updateActions(relationship_actions_can_cancel: Boolean,
                      relationship_actions_can_send_reminder: Boolean,
                      relationship_actions_contact_status: String,
                      id: String
    )



}
