/*
 * Wires profile-card interfaces to concrete implementations, with each method building a new
 * object from its arguments. The two network services share the same inputs: the HTTP client, the
 * header Provider and the API domains. Both feed provideQuaveVelRepository. Its SmsDraftService
 * then joins the ProfileActionPort from provideBlockProfileUseCase and the ContactProfileResolver
 * from provideProfileProcessingUseCase as inputs to provideProfileOptionsUseCase. That method
 * returns a ProfileCardViewModel typed as ProfileActionContract. Nothing is cached here, so
 * whether an instance is shared depends entirely on whoever calls these methods.
 */
package app.profile.di

import app.cta.CtaActionLabelMapper
import app.contact.state.ProfileActionContract
import app.contact.state.ProfileCardViewModel
import app.dispatchers.DispatcherProvider
import app.engagement.cache.ProfileRepository
import app.engagement.callcta.MembershipTagMapper
import app.engagement.photostatus.ProfileStatusFlags
import app.date.DateProvider2
import app.member.profile.MemberRepository
import app.network.batch.BatchMessagesService
import app.network.batch.BatchMessagesServiceImpl
import app.network.batch.QuaveVelByMeService
import app.network.batch.QuaveVelByMeServiceImpl
import app.pagemeta.MetaResolver
import app.profile.label.ProfileLabelProvider
import app.profile.messages.ProfileMessageStore
import app.relationship.RelationshipManagerFactory
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import contact.sms.SmsDraftService
import contact.sms.SmsDraftServiceImpl
import app.network2.HttpClientProvider
import profile.contact.ContactProfileMapper
import profile.contact.ContactProfileResolver
import profile.contact.ProfileActionHandler
import profile.contact.ProfileActionPort
import profile.option.ProfileOptionFactory
import profile.option.ProfileOptionsFactory
import profile.repository.ProfileSource
import javax.inject.Provider

/**
 * Holds no fields, so each provider's result depends only on the arguments it receives.
 */
class ProfileModule {

    /**
     * Arguments go to ProfileActionHandler in constructor order: member repository, label
     * provider, then the action label mapper.
     */
    fun provideBlockProfileUseCase(
            memberRepository: MemberRepository,
            profileLabelProvider: ProfileLabelProvider,
            profileActionMessages: CtaActionLabelMapper
    ): ProfileActionPort = ProfileActionHandler(memberRepository, profileLabelProvider, profileActionMessages)

    /**
     * Depends on the results of provideQuaveVelRepository, provideBlockProfileUseCase and
     * provideProfileProcessingUseCase. Those bindings must exist before this one can be built.
     */
    fun provideProfileOptionsUseCase(
            appCoroutineDispatchers: DispatcherProvider,
            quaveVelRepository: SmsDraftService,
            relationshipRepository: ProfileSource,
            profileOptionUseCaseFactory: ProfileOptionsFactory,
            profileOptionSelectionUseCaseFactory: ProfileOptionFactory,
            blockProfileUseCase: ProfileActionPort,
            profileProcessingUseCase: ContactProfileResolver,
            profileCardExperimentBackPort: ProfileStatusFlags
    ): ProfileActionContract =
            ProfileCardViewModel(
                    appCoroutineDispatchers,
                    quaveVelRepository,
                    relationshipRepository,
                    profileOptionUseCaseFactory,
                    profileOptionSelectionUseCaseFactory,
                    blockProfileUseCase,
                    profileProcessingUseCase,
                    profileCardExperimentBackPort
            )

    /**
     * Takes the QuaveVelByMeService and BatchMessagesService built by provideDraftSmsApi and
     * provideSendSmsApi. Parameter names here follow roles, not types.
     */
    fun provideQuaveVelRepository(
            profileDataDao: ProfileRepository,
            contactProfileDataDao: ProfileMessageStore,
            memberRepository: MemberRepository,
            draftSmsApi: QuaveVelByMeService,
            sendSmsApi: BatchMessagesService,
            dateProvider: DateProvider2,
            metaKeyToMetaDataMapper: MetaResolver,
            relationshipManagerFactory: RelationshipManagerFactory
    ): SmsDraftService =
            SmsDraftServiceImpl(
                    profileDataDao,
                    contactProfileDataDao,
                    memberRepository,
                    draftSmsApi,
                    sendSmsApi,
                    dateProvider,
                    metaKeyToMetaDataMapper,
                    relationshipManagerFactory
            )

    /**
     * Returns the interface type, so provideQuaveVelRepository depends only on QuaveVelByMeService
     * and not on its implementation.
     */
    fun provideDraftSmsApi(
            networkGateWay: HttpClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: ApiDomains
    ): QuaveVelByMeService {
        // Wrapping soaHeaders.get() in a lambda means the Provider is consulted only when the
        // service invokes that lambda, not while this method runs.
        return QuaveVelByMeServiceImpl(networkGateWay, { soaHeaders.get() }, apiDomains)
    }

    /**
     * Its result is one of the inputs provideProfileOptionsUseCase needs to build the view model.
     */
    fun provideProfileProcessingUseCase(
            dateProvider: DateProvider2,
            membershipTagFinder: MembershipTagMapper,
            memberRepository: MemberRepository
    ): ContactProfileResolver {
        // Arguments follow ContactProfileMapper's constructor order: date provider, membership tag
        // mapper, then member repository.
        return ContactProfileMapper(dateProvider, membershipTagFinder, memberRepository)
    }

    /**
     * Takes the same three inputs as provideDraftSmsApi but yields a BatchMessagesService instead
     * of a QuaveVelByMeService.
     */
    fun provideSendSmsApi(
            networkGateWay: HttpClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: ApiDomains
    ): BatchMessagesService {
        // Uses the same deferred header lookup as provideDraftSmsApi, so SoaHeaders are read only
        // when BatchMessagesServiceImpl calls the lambda.
        return BatchMessagesServiceImpl(networkGateWay, { soaHeaders.get() }, apiDomains)
    }
}
