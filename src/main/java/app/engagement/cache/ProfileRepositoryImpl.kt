package app.engagement.cache

import app.chat2.ProfileDaoModel
import app.chat2.RelationshipCtaDao
import app.profile.mapper.ProfileMapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2

/**
 * open so subclasses can reuse these queries.
 */
open class ProfileRepositoryImpl(
    private val queries: RelationshipCtaDao
) : ProfileRepository {

    override suspend fun addAll(list: List<Profile2>) {
        // Inserts all rows inside one transaction
        eq1.g_2.a_2.a(queries, false, {
            list.forEach { profile ->
                queries.insert(ProfileMapper.toNetworkProfile(profile))
            }
        }, 1, null)
    }

    override suspend fun refresh() {
        queries.deleteAll()
    }

    /**
     * Each query result is mapped to Profile2 or null by ProfileFlowCollector.
     */
    override fun observeById(id: String): it1.i_2<Profile2?> =
        iq1.a_2.c(queries.getById(id))
            .let {
                it1.k_2.s(ProfileFlowCollector(it))
            }

    /**
     * Suspends for the query's first result; getById below reads without suspending.
     */
    override suspend fun loadById(id: String): Profile2? =
        queries.getById(id)
            .firstOrNull()
            ?.let { ProfileMapper.toDomainProfile(it) }

    override fun getById(id: String): Profile2? =
        queries.getById(id)
            .e()
            ?.let { ProfileMapper.toDomainProfile(it) }

    /**
     * Built on observeById, narrowing Profile2? to Profile2 through it1.k_2.B.
     */
    override fun observe(id: String): it1.i_2<Profile2> = it1.k_2.B(observeById(id))

    /**
     * Null when the query yields no contact status for this profile.
     */
    override suspend fun getContactStatus(profileId: String): String? = queries.getContactStatus(profileId).firstOrNull()

    /**
     * Writes only the three action columns; profileId is last, matching the query's parameter
     * order.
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
     * Adapts the raw query source into Profile2? values, one per upstream emission.
     */
    class ProfileFlowCollector(
        private val source: it1.i_2<eq1.c_2<ProfileDaoModel>>
    ) : it1.i_2<Profile2?> {

        /**
         * Every upstream value passes through ProfileFlowEmitter, so mapping happens per emission.
         */
        override suspend fun collect(collector: it1.j_2<Profile2?>) {
            source.collect(ProfileFlowEmitter(collector))
        }

        class ProfileFlowEmitter(
            private val collector: it1.j_2<Profile2?>
        ) : it1.j_2<eq1.c_2<ProfileDaoModel>> {

            /**
             * An empty result is sent downstream as null rather than skipped, so observers see a
             * removed row.
             */
            override suspend fun emit(value: eq1.c_2<ProfileDaoModel>) {
                val model = value.e()
                val profile = model?.let { ProfileMapper.toDomainProfile(it) }
                collector.emit(profile)
            }
        }
    }
}
