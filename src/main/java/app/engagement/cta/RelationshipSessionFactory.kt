/*
 * Builds relationship call-to-action sessions by combining dependencies held by the factory with
 * values supplied on each call. The sixteen constructor dependencies go unchanged into every
 * controller it creates. The coroutine scope, metaKey, state and three callbacks differ from one
 * call to the next. Each createSession call constructs a new controller, so sessions do not share
 * the factory's per-call arguments.
 */
package app.engagement.cta

import app.dispatchers.DispatcherProvider
import app.engagement.actions.CtaActionHandler
import app.engagement.cache.ProfileRepository
import app.engagement.callcta.RelationshipCtaPolicy
import app.engagement.dispatch.DispatchListener
import app.engagement.events.EventCallback
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.photostatus.ProfileStatusFlags
import app.engagement.photostatus.ProfileTypeRules
import app.engagement.rollback.RollbackCoordinator
import app.cta.action.CtaActionCallback
import app.cta.state.CallToActionState
import app.brarotec.CalroNoUseCase
import engagement.reminder.UpdateRelationshipStatus
import interaction.ConnectRequestSender
import interaction.Free2FreeGate
import interaction.Free2FreeStatus
import interaction.MessageProvider
import interaction.NotificationLabel
import kotlinx.coroutines.CoroutineScope
import tracking.events.EventHandler
import tracking.events2.MetaKey

/**
 * Every field is a read-only reference set at construction, and the factory holds no mutable
 * state, so one instance can serve any number of createSession calls. A new dependency has to be
 * added here and also passed on by name in createSession.
 */
class RelationshipSessionFactory(
    private val dispatchers: DispatcherProvider,
    private val relationshipRepository: NotificationLabel,
    private val premiumMessageProvider: MessageProvider,
    private val galraVo: Free2FreeStatus,
    private val bravoZaRepository: ConnectRequestSender,
    private val calroNoUseCase: CalroNoUseCase,
    private val alneLixUseCase: AlneLixUseCasePort,
    private val draftSettingsRepository: Free2FreeGate,
    private val updateRelationshipStatus: UpdateRelationshipStatus,
    private val rollbackCoordinator: RollbackCoordinator,
    private val relationshipActionUseCase: CtaActionHandler,
    private val autoConnectMachine: RelationshipCtaPolicy,
    private val tracker: EventHandler,
    private val profileDao: ProfileRepository,
    private val jalsaLinBackPort: ProfileTypeRules,
    private val profileCardExperimentBackPort: ProfileStatusFlags,
) {
    /**
     * The caller supplies the coroutine scope, the state and all three callbacks, and the factory
     * only forwards them. Their lifetimes therefore stay in the caller's hands. A call never
     * reuses an earlier controller.
     */
    fun createSession(
        coroutineScope: CoroutineScope,
        metaKey: MetaKey,
        info: CallToActionState,
        resultListener: CtaActionCallback,
        dispatchListener: DispatchListener,
        eventCallback: EventCallback
    ): RelationshipController {
        // Arguments are passed by name, so constructor order does not matter, and galraVo is handed
        // over as galraVoProvider. Callers see the concrete controller only through the
        // RelationshipController interface.
        return CtaActionController(
            coroutineScope = coroutineScope,
            dispatchers = dispatchers,
            relationshipRepository = relationshipRepository,
            premiumMessageProvider = premiumMessageProvider,
            galraVoProvider = galraVo,
            bravoZaRepository = bravoZaRepository,
            calroNoUseCase = calroNoUseCase,
            alneLixUseCase = alneLixUseCase,
            draftSettingsRepository = draftSettingsRepository,
            jalsaLinBackPort = jalsaLinBackPort,
            metaKey = metaKey,
            info = info,
            resultListener = resultListener,
            dispatchListener = dispatchListener,
            eventCallback = eventCallback,
            updateRelationshipStatus = updateRelationshipStatus,
            rollbackCoordinator = rollbackCoordinator,
            relationshipActionUseCase = relationshipActionUseCase,
            autoConnectMachine = autoConnectMachine,
            tracker = tracker,
            profileDao = profileDao,
            profileCardExperimentBackPort = profileCardExperimentBackPort,
        )
    }
}
