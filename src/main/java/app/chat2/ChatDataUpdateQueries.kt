package app.chat2

import com.squareup.sqldelight.Transacter

/** The relationship writes on ProfileDaoModel that the profile page's block, report and shortlist make. */
interface ChatDataUpdateQueries : Transacter {
    fun updateContactStatus(relationshipActionsContactStatus: String, id: String)
    fun updateMaybe(relationshipActionsMaybe: Boolean, id: String)
    fun updateContactStatusAndReported(relationshipActionsContactStatus: String, relationshipActionsIsReported: Boolean, id: String)
}
