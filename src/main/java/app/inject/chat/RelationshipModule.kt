/*
 * Builds the relationship call-to-action object graph from plain factory functions, each of which
 * constructs one implementation and returns it under an interface type. Many functions take as
 * parameters the interface types that other functions here return, so objects are built bottom-up.
 * The HTTP API from provideRelationshipApi feeds the request executor, which feeds the action
 * handler, which feeds the CtaActionHandler and the session factory, which in turn reach the view
 * model and the manager factory. Several functions wrap an existing repository or helper in a
 * local adapter class that only forwards calls to it. The object holds no fields, and each call
 * builds new instances except where a function returns an existing value by name.
 */
package app.inject.chat

import app.cta.CtaActionLabelMapper
import app.engagement.cache.ProfileRepository
import app.engagement.cache.ProfileTypeRepository
import app.callToAction.presentation.CallToActionViewModel
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import bravoza.BravoZaRepository
import calltoaction.status.ActionResolver
import calltoaction.status.RelationshipStatusResolver
import cta.CtaActionHandler
import app.engagement.cta.RelationshipSessionFactory
import app.cta.state.CallToActionStateFactory
import dates.DateProvider
import app.dispatchers.DispatcherProvider
import app.session5.ApiDomains
import engagement.toPreferenceType
import tracking.events.EventHandler
import interaction.ConnectRequestSender
import interaction.Dismissable
import interaction.Free2FreeGate
import interaction.Free2FreeStatus
import interaction.MessageProvider
import interaction.NotificationLabel
import interaction.ReminderStore
import app.brarotec.CalroNoUseCase
import app.brarotec.CalroNoUseCaseImpl
import javax.inject.Provider
import galravo.GalraVoRequest
import galravo.GalraVoStatusUsecase
import app.member.profile.MemberRepository
import app.memberrequest.network.MemberRequestApi
import app.memberrequest.network.MemberRequestApiImpl
import app.network2.HttpClientProvider
import app.pagemeta.MetaResolver
import app.relationship2.CallToActionRepositoryImpl
import app.relationship2.RelationshipUseCase
import app.engagement.photorequest.PhotoRequestUseCase2
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.photostatus.ProfileStatusFlags
import app.engagement.photostatus.ProfileSummarySource
import app.engagement.photostatus.ProfileTypeRules
import profilelabel.ProfileLabelProvider
import profile.option.ProfileOptionDataSource
import profile.reminder.ProfileReminderRepository
import profile.repository.ProfileSource
import profilestatus.ProfileStatusSelector
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider
import relationship.RelationshipRepository
import engagement.cta.action.CtaActionProcessor
import relationshipaction.RelationshipActionHandler
import app.engagement.callcta.ConnectStatusPolicyImpl
import app.engagement.callcta.MembershipTagMapper
import app.engagement.callcta.MembershipTagMapperImpl
import app.engagement.callcta.RelationshipCtaPolicy
import app.relationship.RelationshipManagerFactory
import app.profile.action.ProfileRequestExecutor
import app.profile.action.RelationshipRequestHandler
import engagement.reminder.DefaultReminderStatusSync
import engagement.reminder.UpdateRelationshipStatus
import app.engagement.rollback.RelationshipRollbackStore
import app.engagement.rollback.RollbackCoordinator
import shortcode.repository.ShortCodeRepository
import pribefen.AlneLixCounter
import engagement.tracking.EventTracker

object RelationshipModule {

    /**
     * Each call returns a new ActionResolver typed as RelationshipStatusResolver.
     * provideProfileActionProcessor and provideRelationshipInteractor both receive it as
     * ctaParser.
     */
    fun provideCtaParser(): RelationshipStatusResolver {
        return ActionResolver()
    }

    /**
     * Returns FirebaseTracking itself rather than constructing anything, so every caller gets the
     * same tracker value.
     */
    fun provideFirebaseTracking(): EventTracker = FirebaseTracking

    /**
     * The resulting NotificationLabel is what provideProfileActionProcessor takes as
     * relationshipRepositoryPort and provideCtaActionProcessorFactory takes as
     * relationshipRepository, even though those parameter names suggest a repository.
     */
    fun provideHiddenStatusRepository(prefs: IPreferenceHelper): NotificationLabel {
        // The class is local to this function, so callers can only reach it through
        // NotificationLabel. getLabel calls prefs.hiddenStatus() each time, so it always reflects
        // the current preference rather than a cached copy.
        class HiddenStatusRepositoryAdapter(private val prefs: IPreferenceHelper) : NotificationLabel {
            override fun getLabel(): String = prefs.hiddenStatus()
        }

        return HiddenStatusRepositoryAdapter(prefs)
    }

    /**
     * Each call makes a new RelationshipRollbackStore. provideRequestHandler,
     * provideProfileActionProcessor and provideCtaActionProcessorFactory each take a
     * RollbackCoordinator, and they refer to one shared store only if the caller passes them the
     * same instance.
     */
    fun provideRollbackCoordinator(): RollbackCoordinator {
        return RelationshipRollbackStore()
    }

    /**
     * The as-cast throws ClassCastException at runtime when the given RelationshipRepository does
     * not also implement ProfileStatusSelector, so this function works only with such an
     * implementation.
     */
    fun provideUpdateRelationshipStatus(
        dao: ProfileReminderRepository,
        relationshipRepo: RelationshipRepository
    ): UpdateRelationshipStatus {
        return DefaultReminderStatusSync(
            profileRepo = dao,
            // the relationship repository implementation also acts as the status selector
            profileStatusSelector = relationshipRepo as ProfileStatusSelector
        )
    }

    /**
     * Only the names change between the parameters and the constructor. The ReminderStore,
     * normally the adapter from providePreferenceProvider, fills profileCardImpressionPort.
     */
    fun provideCalroNoUseCase(
        dateProvider: DateProvider,
        preferenceProvider: ReminderStore,
        profileDataDao: ProfileRepository,
        memberRepository: MemberRepository
    ): CalroNoUseCase {
        return CalroNoUseCaseImpl(
            dateProvider = dateProvider,
            profileCardImpressionPort = preferenceProvider,
            profileRepository = profileDataDao,
            memberRepository = memberRepository
        )
    }

    /**
     * Combines the HTTP API from provideRelationshipApi, the rollback store, the status sync from
     * provideUpdateRelationshipStatus and the Dismissable into the executor that
     * provideRelationshipActionHandler takes as requestHandler.
     */
    fun provideRequestHandler(
        relationshipApi: MemberRequestApi, memberRepository: MemberRepository,
        rollbackCoordinator: RollbackCoordinator,
        updateRelationshipStatus: UpdateRelationshipStatus,
        alneLixCountRepository: Dismissable,
        shortCodeRepository: ShortCodeRepository,
        logger: ILogger
    ): ProfileRequestExecutor {
        // The ShortCodeRepository fills the delivery-error event slot. The Dismissable is the
        // adapter from provideAlneLixCountRepository.
        return RelationshipRequestHandler(
            relationshipApi = relationshipApi,
            memberRepository = memberRepository,
            rollbackCoordinator = rollbackCoordinator,
            updateRelationshipStatus = updateRelationshipStatus,
            alneLixCountRepository = alneLixCountRepository,
            sendRequestDeliveryErrorEventUseCase = shortCodeRepository,
            logger = logger
        )
    }

    /**
     * Adapts AlneLixCounter to Dismissable for provideRequestHandler.
     */
    fun provideAlneLixCountRepository(
        alneLixCountRepo: AlneLixCounter
    ): Dismissable {
        class AlneLixCountRepositoryAdapter(private val alneLixCountRepo: AlneLixCounter) :
            Dismissable {
            /**
             * A dismiss through this adapter calls incrementRemaining on the counter. Because it
             * is an expression body, it returns whatever incrementRemaining returns, and that type
             * must fit the Dismissable signature.
             */
            override fun dismiss() = alneLixCountRepo.incrementRemaining()
        }

        return AlneLixCountRepositoryAdapter(alneLixCountRepo)
    }

    /**
     * Adapts the draft settings repository to Free2FreeGate by forwarding canShowFree2FreeLayer on
     * every call, with no caching, so each check reads the repository's current answer.
     */
    fun provideDraftSettingsRepository(
        draftRepo: IDraftSettings.Repo
    ): Free2FreeGate {
        class DraftSettingsRepositoryAdapter(private val draftRepo: IDraftSettings.Repo) : Free2FreeGate {
            override fun canShowFree2FreeLayer(): Boolean = draftRepo.canShowFree2FreeLayer()
        }

        return DraftSettingsRepositoryAdapter(draftRepo)
    }

    /**
     * Combines two sources in one Free2FreeStatus. Visibility comes from GalraVoStatusUsecase and
     * dismissal from PromptDecider. The allowGalraVo parameter is stored under the name
     * promptDecider.
     */
    fun provideGalraVo(
        allowGalraVo: PromptDecider,
        galraVoStatusUsecase: GalraVoStatusUsecase
    ): Free2FreeStatus {
        class GalraVoStatusAdapter(
            private val promptDecider: PromptDecider,
            private val galraVoStatusUsecase: GalraVoStatusUsecase
        ) : Free2FreeStatus {
            override fun isFree2FreeLayerVisible(): Boolean {
                // The layer counts as visible only when the status is exactly ALLOWED. Every other
                // GalraVoStatus value means it is not visible.
                return galraVoStatusUsecase.getStatus(GalraVoRequest) == GalraVoStatus.ALLOWED
            }

            /**
             * Returns true only when decide(PlainRequest) equals Proceed. Any other decision
             * yields false. The let block only wraps this == comparison.
             */
            override fun isFree2FreeLayerDismissed(): Boolean {
                @Suppress("SimpleRedundantLet")
                return promptDecider.decide(PlainRequest)
                    .let { it == Proceed }
            }
        }

        return GalraVoStatusAdapter(allowGalraVo, galraVoStatusUsecase)
    }

    /**
     * Forwards the accept, connect and reminder messages unchanged. Each call goes back to
     * IPremiumMessageProvider, so the text can differ between calls if the provider changes.
     */
    fun providePremiumMessageProvider(
        premiumMessageProvider: IPremiumMessageProvider
    ): MessageProvider {
        class PremiumMessageProviderAdapter(private val provider: IPremiumMessageProvider) :
            MessageProvider {
            override fun provideAcceptMessage(): String = provider.provideAcceptMessage()
            override fun provideConnectMessage(): String = provider.provideConnectMessage()
            override fun provideReminderMessage(): String = provider.provideReminderMessage()
        }
    return PremiumMessageProviderAdapter(premiumMessageProvider)
    }
    /**
     * The adapter passes the writer itself into toPreferenceType, and that call maps the type
     * string to a preference type.
     */
    fun providePremiumMessageWriterPort(
        premiumMessagePreferenceWriter: PremiumMessagePreferenceWriter
    ): IPremiumMessagePreferenceWriterPort {
        class PremiumMessageWriterAdapter(private val writer: PremiumMessagePreferenceWriter) : IPremiumMessagePreferenceWriterPort {
            override suspend fun writePremiumMessage(type: String, message: String) {
                // If toPreferenceType returns null for an unrecognised type string, the let block
                // is skipped. The message is then dropped without a write and without an
                // exception.
                toPreferenceType(writer, type)?.let { writer.write(it, message) }
            }
        }
        return PremiumMessageWriterAdapter(premiumMessagePreferenceWriter)
    }


    /**
     * Adapts BravoZaRepository to ConnectRequestSender for the action processor and the session
     * factory.
     */
    fun provideBravoZaRepository(
        bravoZaRepository: BravoZaRepository
    ): ConnectRequestSender {
        class Bindings(private val bravoZaRepository: BravoZaRepository) :
            ConnectRequestSender {
            /**
             * Suspends in the caller's coroutine and passes the same profileId to insertProfile.
             */
            override suspend fun sendConnectRequest(profileId: String) {
                bravoZaRepository.insertProfile(profileId)
            }
        }
        return Bindings(bravoZaRepository)
    }

    /**
     * Adapts IPreferenceHelper to ReminderStore. The reminder key and the profile id come from
     * nullable preferences, and both turn null into an empty string, so callers never see null.
     */
    fun providePreferenceProvider(
        prefs: IPreferenceHelper
    ): ReminderStore {
        class PreferenceProviderAdapter(private val prefs: IPreferenceHelper) : ReminderStore {
            override fun getReminderKey(): String = prefs.acceptDraft ?: ""
            /**
             * getLastReminderTime reads the same calroNoBannerShownTimeStamp field that
             * setLastReminderTime writes. Setting 1000 and then getting it returns 1000 as long as
             * prefs hands back the stored settingsInfo.
             */
            override fun getLastReminderTime(): Long = prefs.settingsInfo.calroNoBannerShownTimeStamp
            /**
             * Reads the whole settingsInfo object, changes only the timestamp and passes the whole
             * object to setSettingInfo. Every other field in settingsInfo is written back with the
             * value it had when read.
             */
            override fun setLastReminderTime(timeStamp: Long) {
                val settingInfo = prefs.settingsInfo
                settingInfo.calroNoBannerShownTimeStamp = timeStamp
                prefs.setSettingInfo(settingInfo)
            }
            /**
             * The profile id is taken from memberInfo.avatarMedium, and null becomes an empty
             * string.
             */
            override fun getProfileId(): String = prefs.memberInfo.avatarMedium ?: ""
        }

        return PreferenceProviderAdapter(prefs)
    }

    /**
     * Wraps the CtaActionHandler from provideProfileActionProcessor in the view model, where it
     * fills relationshipInteractor, together with the dispatchers and the logger.
     */
    fun provideProfileActionUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        profileActionProcessor: CtaActionHandler,
        logger: ILogger
    ): CallToActionViewModel {
        return CallToActionViewModel(
            relationshipInteractor = profileActionProcessor,
            dispatchers = appCoroutineDispatchers,
            logger = logger
        )
    }

    /**
     * The widest assembly in the object. It takes the adapters and policies returned above
     * (NotificationLabel, MessageProvider, Free2FreeStatus, ConnectRequestSender, Free2FreeGate,
     * RelationshipCtaPolicy, MembershipTagMapper and RelationshipActionHandler) plus repositories
     * from outside. provideCtaActionProcessorFactory takes a subset of the same dependencies under
     * partly different names, so adding or swapping a dependency here often calls for the matching
     * change there. The ctaParser parameter spans two lines but is a single
     * RelationshipStatusResolver.
     */
    fun provideProfileActionProcessor(
        ctaParser:
        RelationshipStatusResolver,
        dispatchers: DispatcherProvider,
        alneLixUseCasePort: AlneLixUseCasePort,
        relationshipRepositoryPort: NotificationLabel,
        premiumMessageProvider: MessageProvider,
        galraVo: Free2FreeStatus,
        bravoZaRepository: ConnectRequestSender,
        calroNoUseCase: CalroNoUseCase,
        draftSettingsRepository: Free2FreeGate,
        updateRelationshipStatus: UpdateRelationshipStatus,
        rollbackCoordinator: RollbackCoordinator,
        autoConnectMachine: RelationshipCtaPolicy,
        tracker: EventHandler,
        profileDao: ProfileRepository,
        jalsaLinBackPort: ProfileTypeRules,
        memberRepository: MemberRepository,
        relationshipActionHandler: RelationshipActionHandler,
        membershipTagFinder: MembershipTagMapper,
        profileActionMessages: CtaActionLabelMapper,
        profileOptionSelectionUseCase: ProfileOptionDataSource,
        profileLabelProvider: ProfileLabelProvider,
        photoRequestUseCase: PhotoRequestUseCase2,
        shareProfileRepository: ProfileSummarySource,
        profileTypeDao: ProfileTypeRepository,
        iKmmProfileRepoSyncToNativePort: ProfileListView,
        profileCardExperimentBackPort: ProfileStatusFlags,
    ): CtaActionHandler {
        // One ProfileTypeRules instance fills both jalsaLinBackport and showFCBenefitsPort,
        // so both roles read the same state. The arguments are named, so their order here does not
        // need to match the parameter list.
        return CtaActionHandler(
            dispatchers = dispatchers,
            relationshipRepositoryPort = relationshipRepositoryPort,
            premiumMessageProvider = premiumMessageProvider,
            galraVo = galraVo,
            bravoZaRepository = bravoZaRepository,
            calroNoUseCase = calroNoUseCase,
            ctaParser = ctaParser,
            draftSettingsRepository = draftSettingsRepository,
            updateRelationshipStatus = updateRelationshipStatus,
            rollbackCoordinator = rollbackCoordinator,
            relationshipActionHandler = relationshipActionHandler,
            autoConnectMachine = autoConnectMachine,
            tracker = tracker,
            profileDao = profileDao,
            jalsaLinBackport = jalsaLinBackPort,
            memberRepository = memberRepository,
            membershipTagFinder = membershipTagFinder,
            showFCBenefitsPort = jalsaLinBackPort,
            alneLixUseCasePort = alneLixUseCasePort,
            profileLabelProvider = profileLabelProvider,
            profileOptionSelectionUseCase = profileOptionSelectionUseCase,
            profileActionMessages = profileActionMessages,
            photoRequestUseCase = photoRequestUseCase,
            shareProfileRepository = shareProfileRepository,
            profileTypeDao = profileTypeDao,
            iKmmProfileRepoSyncToNativePort = iKmmProfileRepoSyncToNativePort,
            profileCardExperimentBackPort = profileCardExperimentBackPort
        )
    }

    /**
     * Builds a CtaActionProcessor typed as RelationshipActionHandler. It receives the request
     * executor from provideRequestHandler, the payload factory from providePayloadFactory and the
     * writer port from providePremiumMessageWriterPort, renamed to relationshipRequestHandler,
     * relationshipPayloadFactory and premiumMessagePort.
     */
    fun provideRelationshipActionHandler(
        requestHandler: ProfileRequestExecutor,
        sendChatCodePacketPort: ISendChatCodePacketPort,
        payloadFactory: RelationshipUseCase,
        messageWriterPort: IPremiumMessagePreferenceWriterPort,
        tracker: EventHandler
    ): RelationshipActionHandler {
        return CtaActionProcessor(
            relationshipRequestHandler = requestHandler,
            sendChatCodePacketPort = sendChatCodePacketPort,
            relationshipPayloadFactory = payloadFactory,
            premiumMessagePort = messageWriterPort,
            tracker = tracker
        )
    }

    /**
     * Returns MembershipTagMapperImpl by name without a constructor call, so every consumer shares
     * that one value.
     */
    fun provideMembershipTagFinder(): MembershipTagMapper {
        return MembershipTagMapperImpl
    }

    /**
     * Builds the HTTP API that provideRequestHandler consumes.
     */
    fun provideRelationshipApi(
        gateway: HttpClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        orchestrationHeaders: Provider<OrchestrationHeaders>,
        apiDomains: ApiDomains
    ): MemberRequestApi {
        // Each header lambda calls Provider.get() when it runs, so the headers are fetched each
        // time the API asks for them rather than captured once when the API is built.
        return MemberRequestApiImpl(
            httpClientProvider = gateway,
            soaHeaderProvider = { soaHeaders.get() },
            orchestrationHeaderProvider = { orchestrationHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * Each call returns a new ConnectStatusPolicyImpl typed as RelationshipCtaPolicy, which both
     * CtaActionHandler and the session factory receive as autoConnectMachine.
     */
    fun provideAutoConnectMachine(): RelationshipCtaPolicy {
        return ConnectStatusPolicyImpl()
    }

    /**
     * Builds the state factory that provideRelationshipInteractor takes as
     * relationshipInfoFactory. As in provideProfileActionProcessor, the ProfileTypeRules argument
     * fills showFCBenefitsPort.
     */
    fun provideRelationshipInfoFactory(
        memberRepository: MemberRepository,
        alneLixUseCasePort: AlneLixUseCasePort,
        membershipTagFinder: MembershipTagMapper,
        iJalsaLinBackport: ProfileTypeRules
    ): CallToActionStateFactory {
        return CallToActionStateFactory(
            memberRepository = memberRepository,
            alneLixUseCasePort = alneLixUseCasePort,
            membershipTagFinder = membershipTagFinder,
            showFCBenefitsPort = iJalsaLinBackport
        )
    }

    /**
     * Builds the session factory that provideRelationshipInteractor takes as
     * ctaActionProcessorFactory. Its relationshipRepository parameter is the NotificationLabel
     * adapter, and relationshipActionUseCase is the RelationshipActionHandler from
     * provideRelationshipActionHandler.
     */
    fun provideCtaActionProcessorFactory(
        dispatchers: DispatcherProvider,
        relationshipRepository: NotificationLabel,
        premiumMessageProvider: MessageProvider,
        galraVo: Free2FreeStatus,
        bravoZaRepository: ConnectRequestSender,
        calroNoUseCase: CalroNoUseCase,
        alneLixUseCase: AlneLixUseCasePort,
        draftSettingsRepository: Free2FreeGate,
        updateRelationshipStatus: UpdateRelationshipStatus,
        rollbackCoordinator: RollbackCoordinator,
        relationshipActionUseCase: RelationshipActionHandler,
        autoConnectMachine: RelationshipCtaPolicy,
        tracker: EventHandler,
        profileDao: ProfileRepository,
        jalsaLinBackPort: ProfileTypeRules,
        profileCardExperimentBackPort: ProfileStatusFlags,
    ): RelationshipSessionFactory {
        return RelationshipSessionFactory(
            dispatchers = dispatchers,
            relationshipRepository = relationshipRepository,
            premiumMessageProvider = premiumMessageProvider,
            galraVo = galraVo,
            bravoZaRepository = bravoZaRepository,
            calroNoUseCase = calroNoUseCase,
            alneLixUseCase = alneLixUseCase,
            draftSettingsRepository = draftSettingsRepository,
            updateRelationshipStatus = updateRelationshipStatus,
            rollbackCoordinator = rollbackCoordinator,
            relationshipActionUseCase = relationshipActionUseCase,
            autoConnectMachine = autoConnectMachine,
            tracker = tracker,
            profileDao = profileDao,
            jalsaLinBackPort = jalsaLinBackPort,
            profileCardExperimentBackPort = profileCardExperimentBackPort
        )
    }

    /**
     * Top of the graph. It joins the parser, the state factory from provideRelationshipInfoFactory
     * and the session factory from provideCtaActionProcessorFactory. Here relationshipRepository
     * is a ProfileSource, not the NotificationLabel used elsewhere under similar names, and
     * profileRepository fills kmmProfileListingRepoPort.
     */
    fun provideRelationshipInteractor(
        ctaParser: RelationshipStatusResolver,
        dispatchers: DispatcherProvider,
        alneLixUseCasePort: AlneLixUseCasePort,
        relationshipRepository: ProfileSource,
        relationshipInfoFactory: CallToActionStateFactory,
        ctaActionProcessorFactory: RelationshipSessionFactory,
        profileRepository: ProfileListingRepository,
        profileActionMessages: CtaActionLabelMapper
    ): RelationshipManagerFactory {
        return RelationshipManagerFactory(
            ctaParser = ctaParser,
            dispatchers = dispatchers,
            alneLixUseCasePort = alneLixUseCasePort,
            relationshipRepository = relationshipRepository,
            relationshipInfoFactory = relationshipInfoFactory,
            ctaActionProcessorFactory = ctaActionProcessorFactory,
            kmmProfileListingRepoPort = profileRepository,
            profileActionMessages = profileActionMessages
        )
    }

    /**
     * Returns a CallToActionRepositoryImpl typed as RelationshipUseCase, which
     * provideRelationshipActionHandler receives as payloadFactory. It is built from member data,
     * the date provider and the meta-key resolver.
     */
    fun providePayloadFactory(
        memberRepository: MemberRepository,
        dateProvider: DateProvider,
        metaKeyToMetaDataMapper: MetaResolver
    ): RelationshipUseCase {
        return CallToActionRepositoryImpl(
            memberRepository = memberRepository,
            dateProvider = dateProvider,
            metaKeyToMetaDataMapper = metaKeyToMetaDataMapper
        )
    }
}
