/*
 * Stores and observes contact profile rows through generated database queries. Writes run inside a
 * transaction on the query object. Reads wrap the query for one profile ID in a custom Flow whose
 * collector maps each query result to a ContactProfile. The flow stays cold: the mapping runs only
 * while a caller collects it.
 */
package app.profile.messages

import app.chat2.CartDetails2
import app.chat2.ContactProfileData
import app.chat2.ContactProfileDataQueries
import app.database.Query2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import va1.ContactProfile
import queryflow.toFlow

class ProfileMessageRepository(
    private val queries: ContactProfileDataQueries
) : ProfileMessageStore {

    /**
     * Every query result emitted by toFlow is mapped; a result with no row is skipped instead of
     * emitting null.
     */
    override fun observeProfile(profileId: String): Flow<ContactProfile> {
        return MappedProfileFlow(
            queries.selectByProfileId(profileId).toFlow()
        )
    }

    /**
     * Writes the given list as the profile's last-sent SMS value inside a transaction; an empty
     * list is written as given.
     */
    override fun saveMessage(profileId: String, message: List<SmsSent>) {
        queries.transaction {
            queries.updateLastSmsSent(
                smsSent = message,
                profileId = profileId
            )
        }
    }

    /**
     * All items are inserted in one transaction in list order; an empty list inserts nothing.
     */
    override fun insert(list: List<CartDetails2>) {
        queries.transaction {
            list.forEach { profile ->
                queries.insert(profile)
            }
        }
    }

    /**
     * Adapts the query flow to a Flow<ContactProfile> by handing the upstream flow a mapping
     * collector on each collect.
     */
    private class MappedProfileFlow(
        private val flow: Flow<Query2<ContactProfileData>>
    ) : Flow<ContactProfile> {

        override suspend fun collect(
            collector: FlowCollector<ContactProfile>
        ) {
            flow.collect(
                ProfileMapCollector<Query2<ContactProfileData>>(collector)
            )
        }
    }

    // Emits a profile only when the query returns a row
    private class ProfileMapCollector<T>(
        private val collector: FlowCollector<ContactProfile>
    ) : FlowCollector<T> {

        override suspend fun emit(
            value: T
        ) {
            // The cast holds because this private collector is created only by MappedProfileFlow,
            // which passes Query2 values.
            val q = value as Query2<ContactProfileData>
            // Every column is copied as is, except the contact status, which
            // RelationshipStatus.fromValue converts from its stored form.
            q.oneOrNull()?.let { d ->
                collector.emit(
                    ContactProfile(
                        profileId = d.profileId,
                        convenientTime = d.convenientTime,
                        lastSmsSent = d.lastSmsSent,
                        lastUpdatedDate = d.lastUpdatedDate,
                        phone = d.phone,
                        emailId = d.emailId,
                        contactUnavailableReason = d.contactUnavailableReason,
                        accountPostedBy = d.accountPostedBy,
                        basicGender = d.basicGender,
                        relationshipActionsContactStatus =
                        RelationshipStatus.fromValue(
                            d.relationshipActionsContactStatus
                        ),
                        basicDisplayName = d.basicDisplayName,
                        photoDetailsPhotos = d.photoDetailsPhotos,
                        accountMembershipTag = d.accountMembershipTag
                    )
                )
            }
        }
    }
}
