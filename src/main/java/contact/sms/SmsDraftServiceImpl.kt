/*
 * Implements the SMS draft contract. Sending posts the message, records it locally on success and
 * then runs relationship-manager auto-connect. Draft lookup issues a viewed-contact query and
 * joins the returned text parts. Contact details combine a profile stream with the stored contact
 * profile, switching to a fresh contact stream whenever a different profile arrives.
 */
package contact.sms

import app.date.DateProvider
import app.engagement.cache.ProfileRepository
import app.member.profile.MemberRepository
import app.network.batch.BatchMessagesService
import app.network.batch.QuaveVelByMeService
import app.network.resource.Loading
import app.network.resource.Success
import app.pagemeta.MetaResolver
import app.profile.messages.ProfileMessageStore
import app.relationship.RelationshipManagerFactory
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.ApiRequest
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.ContactsQuery
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.DefaultWrapper
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.ViewedActionData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import va1.ContactProfile
import va1.SendSmsRequest
import tracking.events2.PrinoVan
import tracking.events2.MetaKey

class SmsDraftServiceImpl(
    private val profileDataDao: ProfileRepository,
    private val contactProfileDataDao: ProfileMessageStore,
    private val memberRepository: MemberRepository,
    private val draftSmsApi: QuaveVelByMeService,
    private val sendSmsApi: BatchMessagesService,
    private val dateProvider: DateProvider,
    private val metaKeyToMetaDataMapper: MetaResolver,
    private val relationshipManagerFactory: RelationshipManagerFactory
) : SmsDraftService {

    /**
     * Auto-connect runs after every send attempt, including when posting did not return Success.
     */
    override suspend fun sendDraftSms(
        sms: String,
        profileId: String,
        prinoVan: PrinoVan,
        vmScope: CoroutineScope
    ) {
        val member = memberRepository.getMemberLogin()
        val metaKey = MetaKey(profileId, prinoVan)
        // The same MetaKey is reused below for relationship-manager initialization, so both steps
        // share one profile and tracking context.
        val metaData = metaKeyToMetaDataMapper.resolve(metaKey)
        val apiRequest =
            SendSmsRequest(sms, metaData, profileId, metaData.se)
        // Only a Success result is stored locally, so failed or pending sends leave the saved
        // message history untouched.
        if (sendSmsApi.postBatchMessages(member, apiRequest) is Success) {
            // The date is an eight-digit year, month and day string, stored with the sent text.
            val currentDate = dateProvider.getCurrentDate("yyyyMMdd")
            val messages = listOf(SmsSent(sms, currentDate))
            contactProfileDataDao.saveMessage(profileId, messages)
        }
        connectRelationshipManager(profileId, metaKey, vmScope)
    }

    override suspend fun getDraftMessage(profileId: String): String? {
        var firstTimeCtaMessage: String? = null
        val memberId = memberRepository.getMemberLogin()
        val relativeUrl = "/messages/${memberId}/drafts"
        val contactBody = ContactsQuery(
            DefaultWrapper(
                ViewedActionData(
                    DefaultWrapper.Action.VIEWED.value,
                    profileId,
                    DefaultWrapper.Type.CONTACT_NEW.value
                )
            )
        )
        val apiRequest = ApiRequest("get", contactBody, relativeUrl)
        val draftResponse = draftSmsApi.fetchQuaveVelByMe(memberId, apiRequest)
        // Any non-Loading response builds a string, so a response with no data yields an empty
        // string, not null; null is returned only while Loading.
        if (draftResponse !is Loading<*>) {
            // Missing parts count as empty, so a preMessageText of "Hi " and a null messageText
            // give "Hi ".
            firstTimeCtaMessage =
                draftResponse.data?.messages?.data?.defaultValue?.preMessageText.orEmpty() + draftResponse.data?.messages?.data?.defaultValue?.messageText.orEmpty()
        }
        return firstTimeCtaMessage
    }

    /**
     * A new relationship manager is created for each call and bound to the caller's scope.
     */
    private suspend fun connectRelationshipManager(
        profileId: String,
        metaKey: MetaKey,
        vmScope: CoroutineScope
    ) {
        // Init RM related stuff
        val relationshipManager = relationshipManagerFactory.createRelationshipManager(vmScope)
        // Auto connect if needed
        relationshipManager.initialize(
            profileId,
            metaKey
        ).collect()
        // collect() above suspends until the initialize flow completes, so loading and
        // auto-connect run only after initialization finishes.
        relationshipManager.loadRelationship(true)
        relationshipManager.performExposedAction(IRelationshipManager.ExposedAction.AutoConnect, true)
    }

    override fun getContactDetails(profileId: String): Flow<Pair<Profile2, ContactProfile>> {
        // distinctUntilChanged skips repeated equal profiles, and flatMapLatest cancels the
        // previous contact observation when a new profile is emitted.
        return profileDataDao.getProfileFlow(profileId).distinctUntilChanged().flatMapLatest { profile ->
            val contactProfileFlow = contactProfileDataDao.observeProfile(profile.id)
            ContactDetailsFlow(contactProfileFlow, profile)
        }
    }

    // Pairs every contact profile emitted by the source flow with the given profile
    private class ContactDetailsFlow(
        private val flow: Flow<ContactProfile>,
        private val profile: Profile2
    ) : Flow<Pair<Profile2, ContactProfile>> {
        override suspend fun collect(collector: FlowCollector<Pair<Profile2, ContactProfile>>) {
            flow.collect(object : FlowCollector<ContactProfile> {
                override suspend fun emit(value: ContactProfile) {
                    // Emission runs in the collector's coroutine, so a slow downstream collector
                    // suspends the source flow until each pair is consumed.
                    collector.emit(profile to value)
                }
            })
        }
    }

    companion object
}
