package app.engagement.cache

import app.chat2.ProfileDaoModel
import app.chat2.RelationshipCtaDao
import app.profile.mapper.toDomainProfile
import app.profile.mapper.toNetworkProfile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds no state beyond the queries, so every call goes to the database.
 */
open class ProfileRepositoryImpl(
    private val queries: RelationshipCtaDao
) : ProfileRepository {

    override suspend fun addAll(list: List<Profile2>) {
        // Inserts all rows inside one transaction
        queries.transaction(false) {
            list.forEach { profile ->
                queries.insert(profile.toNetworkProfile())
            }
        }
    }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * Each change to the query's tables makes asFlow emit the query again, and
     * ProfileFlowCollector re-runs it and maps the row. distinctUntilChanged then drops a result
     * equal to the last one, so a change elsewhere in the table that leaves this row equal emits
     * nothing new.
     */
    override fun observeById(id: String): kotlinx.coroutines.flow.Flow<Profile2?> =
        queries.getById(id).asFlow()
            .let {
                ProfileFlowCollector(it).distinctUntilChanged()
            }

    /**
     * Uses the package's Query.firstOrNull, so it suspends for the query flow's first emission,
     * runs the query once and gives null when no row matches.
     */
    override suspend fun loadById(id: String): Profile2? =
        queries.getById(id)
            .firstOrNull()
            ?.toDomainProfile()

    /**
     * Runs the query directly on the calling thread, without going through the flow.
     */
    override fun getById(id: String): Profile2? =
        queries.getById(id)
            .executeAsOneOrNull()
            ?.toDomainProfile()

    /**
     * Built on observeById, narrowing Profile2? to Profile2 through filterNotNull.
     */
    fun observe(id: String): kotlinx.coroutines.flow.Flow<Profile2> = observeById(id).filterNotNull()

    /**
     * Also resolves through the package's Query.firstOrNull, suspending for the first emission and
     * giving null when no status row exists.
     */
    override suspend fun getContactStatus(profileId: String): String? = queries.getContactStatus(profileId).firstOrNull()

    /**
     * The arguments must follow the order of the update query's parameters, with profileId last to
     * select the row.
     */
    override fun saveActions(profileId: String, relationshipActions: RelationshipActions2) {
        queries.updateActions(
            relationshipActions.canCancel,
            relationshipActions.canSendReminder,
            relationshipActions.contactStatus,
            profileId
        )
    }

    /**
     * Gives null when no profile is stored or when either other or se is null, and it loads the
     * whole profile to read this one field.
     */
    override suspend fun getProfileData(profileId: String): String? = loadById(profileId)?.other?.se

    /**
     * A hand-written map over the source. Collecting it collects the source and sends each query
     * through ProfileFlowEmitter, so the query runs only while something is collecting.
     */
    class ProfileFlowCollector(
        private val source: kotlinx.coroutines.flow.Flow<com.squareup.sqldelight.Query<ProfileDaoModel>>
    ) : kotlinx.coroutines.flow.Flow<Profile2?> {

        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Profile2?>) {
            source.collect(ProfileFlowEmitter(collector))
        }

        class ProfileFlowEmitter(
            private val collector: kotlinx.coroutines.flow.FlowCollector<Profile2?>
        ) : kotlinx.coroutines.flow.FlowCollector<com.squareup.sqldelight.Query<ProfileDaoModel>> {

            override suspend fun emit(value: com.squareup.sqldelight.Query<ProfileDaoModel>) {
                // Runs the query on each emission, and a missing row becomes a null profile that
                // is still passed downstream.
                val model = value.executeAsOneOrNull()
                val profile = model?.toDomainProfile()
                collector.emit(profile)
            }
        }
    }
}
