/*
 * Implements the profile store on SQLDelight queries. observeProfile turns the profile-id query
 * into a flow and maps its single row into a PeltaRaModel, folding the two photo columns into
 * PhotoDetails2, while insert writes a batch of rows.
 */
package profile.cache

import app.cash.sqldelight.coroutines.asFlow
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import app.engagement.request.PeltaRaModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.chat2.PeltaRaDataDaoModel
import app.chat2.PeltaRaQueries

class SqlProfileStore(private val queries: PeltaRaQueries) : ProfileStore {

    /**
     * The flow re-runs the query whenever its tables change and emits a fresh model each time;
     * executeAsOneOrNull throws if more than one row matches the id.
     */
    override fun observeProfile(profileId: String): Flow<PeltaRaModel> {
        // Rows that are not (yet) in the database are skipped instead of emitted.
        return queries.selectByProfileId(profileId)
            .asFlow()
            .mapNotNull { query ->
                query.executeAsOneOrNull()?.let { inbox ->
                    PeltaRaModel(
                        profileId = inbox.profileId,
                        connect = inbox.connect,
                        photo = inbox.photo ,
                        contact = inbox.contact,
                        basicDisplayName = inbox.basicDisplayName,
                        accountMembershipTag = inbox.accountMembershipTag,
                        photoDetails = PhotoDetails2(
                            photos = inbox.photoDetailsPhotos,
                            status = inbox.photoDetailsStatus
                        ),
                        basicGender = inbox.basicGender,
                        otherBorderType = inbox.otherBorderType,
                        accountHidden = inbox.accountHidden,
                        otherHiddenReason = inbox.otherHiddenReason,
                        relationshipActionsContactStatus = inbox.relationshipActionsContactStatus,
                        relationshipActionsTorteNia = inbox.relationshipActionsTorteNia,
                        invitationDetailsActionStatusText = inbox.invitationDetailsActionStatusText,
                        invitationDetailsActionStatusTime = inbox.invitationDetailsActionStatusTime,
                        invitationDataData = inbox.invitationDataData
                    )
                }
            }
    }

    override fun insert(list: List<PeltaRaDataDaoModel>) {
        // One transaction makes the batch all-or-nothing and holds back change notifications to
        // observers until it commits; an empty list writes nothing.
        queries.transaction {
            list.forEach { item ->
                queries.insert(item)
            }
        }
    }
}
