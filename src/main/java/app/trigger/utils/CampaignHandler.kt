package app.trigger.utils

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.attributes.AttributeUtils
import app.core.AppRegistry
import app.model.Event
import app.model.SdkInstance
import app.tasks.Task
import app.time2.FileManager
import app.time2.TimeUtils
import app.trigger.models.CampaignData
import app.trigger.models.CampaignPathInfo
import app.trigger.models.EnrichedEvent
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationResult
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint
import com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker
import java.util.concurrent.TimeUnit

/**
 * The handler class for managing campaigns within a specific module.
 *
 * This class handles the lifecycle of campaigns, including their evaluation, updates, and deletion.
 * It interacts with both in-memory and persistent storage to store campaign paths and evaluate the
 * conditions (primary/secondary) based on events. It also provides mechanisms for updating campaign
 * expiration times, adding campaigns to the evaluation list, and notifying other components when campaigns
 * successfully meet trigger conditions.
 */
internal class CampaignHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val module: CampaignModule
) {

    /**
     * In-memory cache manager shared by all handlers of this instance. Methods that need
     * persistence fetch the repository from AlteDorRegistry each time.
     */
    private val repository = AlteDorRegistry.getCacheManager(sdkInstance)

    private val tag = "AlteDor_1.4.0_CampaignHandler"

    /**
     * Guards only onEventPerformed, so that event evaluations run one at a time.
     */
    private val lock = Any()

    /**
     * Updates the list of campaigns that need to be evaluated for triggering.
     *
     * This method processes a list of campaignsData, adding new campaigns to the evaluation list if they are not
     * already present or updating their expiration time if the campaign already exists. Once all campaigns are
     * processed, any inactive campaigns are removed, and pending events and campaigns are evaluated.
     */
    fun updateCampaignsForEvaluation(
        campaignsData: List<CampaignData>
    ) {
        sdkInstance.taskManager.execute(
            Task(
                "TAG_TRG_EVL_CAMPAIGN_PATH_CREATION",
                false,
                {
                    // One Throwable from any campaign ends the whole loop, so the rest of the
                    // list, the cleanup of non-active campaigns and the pending replay are all
                    // skipped for that call.
                    try {
                        val campaignRepository = AlteDorRegistry.getRepository(context, sdkInstance)
                        val campaignIds = ArrayList<String>()
                        campaignsData.forEach { data ->
                            val campaignId = data.campaignId
                            val trigger = data.trigger
                            val expiry = data.expiry
                            sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : campaignId = $campaignId, trigger = $trigger, expiryTime = $expiry" }
                            // Every id in the input is recorded, including ones already cached, so
                            // removeNonActiveCampaign keeps them. An empty input list therefore
                            // removes every cached campaign of this module.
                            campaignIds.add(campaignId)
                            val campaignPath = repository.getCampaignPath(module, campaignId)
                            if (campaignPath == null) {
                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : campaign not available, will add to evaluation list" }
                                val pathManager = CampaignPathManager(sdkInstance)
                                val primaryNodes = pathManager.buildPrimaryTriggeredCondition(trigger)
                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : path built $primaryNodes" }
                                // A new path starts with primaryEventTime -1 and evaluationCount
                                // -1, the same values resetCampaignPath writes, so a fresh path
                                // and a reset path look the same.
                                val campaignPathInfo = CampaignPathInfo(
                                    module,
                                    campaignId,
                                    expiry,
                                    primaryNodes,
                                    -1L,
                                    TriggerUtils.getTriggerWaitTime(trigger),
                                    -1
                                )
                                // The cache is filled before the path is persisted; events
                                // evaluated in between see the new path only in memory.
                                repository.addCacheForCampaignPath(campaignPathInfo)
                                campaignRepository.savePath(campaignPathInfo)
                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : campaign added in evaluation list" }
                            } else {
                                // For a campaign that is already cached only the expiry is
                                // compared and updated; its trigger is not read again and its path
                                // is not rebuilt.
                                if (campaignPath.expiry == expiry) {
                                    sdkInstance.logger.log { "$tag updateCampaignsForEvaluation(): $campaignId already available in cache, ignoring campaign" }
                                } else {
                                    sdkInstance.logger.log { "$tag updateCampaignsForEvaluation(): $campaignId already available in cache, will update the expiry time" }
                                    campaignPath.expiry = expiry
                                    campaignRepository.updateExpiry(
                                        campaignPath.campaignId,
                                        campaignPath.expiry
                                    )
                                }
                            }
                        }
                        sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : all campaign added to list" }
                        removeNonActiveCampaign(campaignIds)
                        repository.updateEvaluationPathAvailableStatus(module, true)
                        // Pending work is replayed only after the availability flag is set.
                        // Otherwise the replayed events would find the path unavailable and be
                        // queued as pending again.
                        evaluatePendingEventsAndCampaigns()
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(
                            logLevel = 1,
                            throwable = e
                        ) { "$tag updateCampaignsForEvaluation() : " }
                    }
                }
            )
        )
    }

    /**
     * Deletes all campaign paths associated with the current module.
     *
     * This method is executed on a background thread to remove all campaign data,
     * including cached paths and persisted campaign information related to the module.
     */
    fun deleteAllCampaignPaths() {
        sdkInstance.logger.log { "$tag deleteAllCampaignPaths() : " }
        sdkInstance.taskManager.submit {
            try {
                sdkInstance.logger.log { "$tag deleteAllCampaignPaths() : deleting campaigns & cancelling th scheduled job" }
                val repository = AlteDorRegistry.getRepository(context, sdkInstance)
                // Campaign ids are read before deleteAllPaths runs, because once the paths are
                // gone there is nothing left to map to the per-campaign files.
                repository.getCampaignIds(module).forEach {
                    FileManager.deleteFile(
                        context,
                        TriggerUtils.getUniqueCampaignId(sdkInstance, it)
                    )
                }
                repository.deleteAllPaths(module)
                // Here `repository` is the persistent store fetched two lines up, while
                // `this.repository` is the in-memory cache manager; both must be cleared or a
                // deleted campaign would come back from one of them.
                this.repository.deleteCache(module)
                sdkInstance.logger.log { "$tag deleteAllCampaignPaths() : campaigns deleted" }
            } catch (e: Throwable) {
                sdkInstance.logger.log(
                    logLevel = 1,
                    throwable = e
                ) { "$tag deleteAllCampaignPaths() : " }
            }
        }
    }

    /**
     * Removes all non-active campaigns from the campaign paths.
     *
     * This method deletes campaigns that are not present in the provided list of active campaign IDs.
     * It runs as a background task that iterates through the cached campaign paths and deletes those
     * that are no longer active.
     *
     * @param activeCampaignIds A list of active campaign IDs to keep. Other campaigns will be removed.
     */
    private fun removeNonActiveCampaign(
        activeCampaignIds: List<String>
    ) {
        sdkInstance.logger.log { "$tag removeNonActiveCampaign() : $activeCampaignIds" }
        sdkInstance.taskManager.execute(
            Task(
                "TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH",
                false,
                {
                    try {
                        // Reads the in-memory cache, not the persisted store, so only paths
                        // already cached can be removed here.
                        val currentCampaigns = repository.getCampaignPaths(module)
                        val nonActiveCampaigns = ArrayList<CampaignPathInfo>()
                        // Non-active paths are collected first and deleted afterwards, because
                        // deleteCampaignPath removes entries from the cache that this loop is
                        // reading.
                        currentCampaigns.forEach { (campaignId, campaignPath) ->
                            if (!activeCampaignIds.contains(campaignId)) {
                                nonActiveCampaigns.add(campaignPath)
                            }
                        }
                        sdkInstance.logger.log { "$tag removeNonActiveCampaign() : non-active campaigns $nonActiveCampaigns" }
                        nonActiveCampaigns.forEach {
                            deleteCampaignPath(it)
                        }
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(
                            logLevel = 1,
                            throwable = e
                        ) { "$tag removeNonActiveCampaign() : " }
                    }
                }
            )
        )
    }

    /**
     * Evaluates pending events and campaigns for the specified module.
     *
     * This method processes any pending tasks related to campaign evaluations or event matching
     * for the current module. It iterates through the pending tasks, schedules each for evaluation,
     * and clears the pending cache once all tasks are processed.
     */
    private fun evaluatePendingEventsAndCampaigns() {
        sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : $module" }
        try {
            val pendingCampaigns = repository.getPendingCampaigns(module)
            // Both pending collections are copied before iterating, because the calls inside queue
            // new tasks that can touch the same collections. Pending campaigns are queued before
            // pending events.
            pendingCampaigns.toMap().forEach { (campaignId, triggerPoint) ->
                sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : processing $campaignId, $triggerPoint" }
                evaluateCampaign(campaignId, triggerPoint)
            }
            val pendingEvents = repository.getPendingEvents(module)
            pendingEvents.toList().forEach { event ->
                sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : processing $event" }
                onEventPerformed(event)
            }
            // The pending cache is cleared as soon as the replay is queued, not when it finishes.
            // This is safe only because the flag is already true, so the queued tasks will not add
            // to it again.
            repository.removePendingCache(module)
            sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : pending events and campaign evaluation completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                logLevel = 1,
                throwable = e
            ) { "$tag evaluatePendingEventsAndCampaigns() : " }
        }
    }

    /**
     * Processes an event against the campaigns that have it as a primary event (first condition).
     *
     * For each such campaign, the matching primary nodes are marked and the campaign is evaluated.
     * Campaigns that evaluate successfully are collected; otherwise the primary node match is recorded.
     *
     * @param event The performed event.
     * @param enrichedEvent The event with its attributes used for matching.
     * @return A map of successfully evaluated campaign IDs to the event.
     */
    private fun processEventForPrimaryCondition(
        event: Event,
        enrichedEvent: EnrichedEvent
    ): Map<String, Event> {
        sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : " }
        val evaluatedCampaign = mutableMapOf<String, Event>()
        val pathManager = CampaignPathManager(sdkInstance)
        val campaignIds = repository.getCampaignsForPrimaryEvent(module, enrichedEvent.event)
        sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : processing primary campaigns " }
        campaignIds.forEach { campaignId ->
            sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : campaignId = $campaignId" }
            // A campaign listed for the event whose path is no longer cached is skipped without
            // any log.
            repository.getCampaignPath(module, campaignId)?.let { campaignPathInfo ->
                if (pathManager.markMatchingPrimaryNodesForEvent(
                        campaignPathInfo.primaryTriggeredNodes,
                        enrichedEvent
                    )
                ) {
                    sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : node marked" }
                    // On success the path has already been reset and saved. On any other result
                    // the match is recorded as the start of a new primary window.
                    if (evaluateCampaignAndResetPathIfRequired(
                            campaignPathInfo,
                            EvaluationTriggerPoint.EVENT_PERFORMED
                        )
                    ) {
                        sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : campaign evaluation success" }
                        evaluatedCampaign[campaignId] = event
                    } else {
                        sdkInstance.logger.log { "$tag processEventForPrimaryCondition() : campaign evaluation failed" }
                        onPrimaryNodeMatched(
                            campaignPathInfo,
                            event,
                            enrichedEvent
                        )
                    }
                }
            }
        }
        return evaluatedCampaign
    }

    /**
     * Processes an event to check if it matches any secondary conditions within campaigns.
     *
     * This method iterates through the campaigns associated with the given event, marks the relevant
     * nodes in the campaign path, and evaluates if the campaign's trigger conditions are met.
     * It attempts to evaluate and reset campaign paths where necessary, and collects the campaigns
     * evaluated successfully.
     *
     * @param enrichedEvent The event containing relevant information needed for processing.
     */
    private fun processEventForSecondaryCondition(enrichedEvent: EnrichedEvent): Map<String, Event> {
        sdkInstance.logger.log { "$tag processEventForSecondaryCondition() : " }
        val evaluatedCampaign = mutableMapOf<String, Event>()
        val pathManager = CampaignPathManager(sdkInstance)
        repository.getCampaignsForSecondaryEvent(
            module,
            enrichedEvent.event
        ).forEach { campaignId ->
            sdkInstance.logger.log { "$tag processEventForSecondaryCondition() : campaignId = $campaignId" }
            repository.getCampaignPath(module, campaignId)?.let { campaignPathInfo ->
                if (pathManager.markMatchingSecondaryNodesForEvent(
                        campaignPathInfo.primaryTriggeredNodes,
                        enrichedEvent
                    )
                ) {
                    sdkInstance.logger.log { "$tag processEventForSecondaryCondition() : secondary nodes marked" }
                    if (evaluateCampaignAndResetPathIfRequired(
                            campaignPathInfo,
                            EvaluationTriggerPoint.EVENT_PERFORMED
                        )
                    ) {
                        sdkInstance.logger.log { "$tag processEventForSecondaryCondition() : campaign evaluation success" }
                        // Success is reported with the primary event stored on the path. If that
                        // event is null the campaign is not reported, even though its path was
                        // reset.
                        campaignPathInfo.primaryEvent?.let {
                            evaluatedCampaign[campaignId] = it
                        }
                    } else {
                        // The path is saved here only when evaluation did not succeed; on success
                        // resetCampaignPath has already saved it.
                        sdkInstance.logger.log { "$tag processEventForSecondaryCondition() : will save the path" }
                        AlteDorRegistry.getRepository(
                            context,
                            sdkInstance
                        ).savePath(campaignPathInfo)
                    }
                }
            }
        }
        return evaluatedCampaign
    }

    /**
     * Called when an event is performed. This method evaluates the campaign based on
     * the event that is performed and processes both primary and secondary campaign conditions.
     */
    fun onEventPerformed(
        event: Event
    ) {
        sdkInstance.taskManager.execute(
            Task(
                "TAG_TRG_EVL_EVENT_EVALUATION",
                false,
                {
                    // Every event task takes the same lock, so the primary and secondary marking
                    // for one event never overlaps with another event's. The other entry points do
                    // not take this lock.
                    synchronized(lock) {
                        try {
                            sdkInstance.logger.log { "$tag onEventPerformed() : event = $event" }
                            val isEvaluationPathAvailable =
                                repository.isEvaluationPathAvailable(module)
                            if (isEvaluationPathAvailable) {
                                // Process next trigger for event if evaluation path is available
                                val enrichedEvent = EnrichedEvent(
                                    event.name, TriggerUtils.addSdkAttributes(
                                        AttributeUtils.toEventAttributeMap(event.eventAttributes),
                                        AppRegistry.getSdk(context),
                                        AppRegistry.loadRepository(context)
                                    )
                                )
                                sdkInstance.logger.log { "$tag onEventPerformed() : processing event $enrichedEvent" }
                                val evaluatedCampaign = mutableMapOf<String, Event>()
                                // Primary is processed before secondary. If one campaign id lands
                                // in both maps, the secondary entry (its stored primary event)
                                // replaces the primary entry (the current event).
                                evaluatedCampaign.putAll(
                                    processEventForPrimaryCondition(event, enrichedEvent)
                                )
                                evaluatedCampaign.putAll(
                                    processEventForSecondaryCondition(enrichedEvent)
                                )
                                if (evaluatedCampaign.isNotEmpty()) {
                                    sdkInstance.logger.log { "$tag onEventPerformed() : successfully evaluated campaign - $evaluatedCampaign" }
                                    repository.notifyCampaignEvaluationSuccess(
                                        module,
                                        evaluatedCampaign
                                    )
                                }
                            } else {
                                sdkInstance.logger.log { "$tag onEventPerformed() : path not ready for evaluation, adding event to pending list" }
                                // The event is held until onSdkInitialised or
                                // updateCampaignsForEvaluation sets the path available and replays
                                // it.
                                repository.addEventToPendingEvents(module, event)
                            }
                            sdkInstance.logger.log { "$tag onEventPerformed() : $event evaluation completed" }
                        } catch (e: Throwable) {
                            sdkInstance.logger.log(
                                logLevel = 1,
                                throwable = e
                            ) { "$tag onEventPerformed() : " }
                        }
                    }
                }
            )
        )
    }

    /**
     * Evaluates a campaign and, depending on the result, resets its path on success,
     * deletes it if the campaign has expired, or resets it if the secondary path has expired.
     *
     * @param campaignPathInfo The campaign path information containing the campaign details
     *                         and evaluation state.
     * @param evaluationTriggerPoint The point in the evaluation process where this method
     *                               is being triggered (e.g., event performed, app opened).
     * @return `true` if the campaign evaluation was successful and complete, `false` otherwise.
     */
    private fun evaluateCampaignAndResetPathIfRequired(
        campaignPathInfo: CampaignPathInfo, 
        evaluationTriggerPoint: EvaluationTriggerPoint
    ): Boolean {
        sdkInstance.logger.log { "$tag evaluateCampaignAndResetPathIfRequired() : $campaignPathInfo, $evaluationTriggerPoint" }
        val campaignStatus =
            EventMatcher(sdkInstance).evaluate(evaluationTriggerPoint, campaignPathInfo)
        // Only SUCCESS returns true. The expired results notify listeners as well as returning
        // false, and PATH_NOT_COMPLETED changes nothing, leaving the caller to persist any node
        // marks.
        when (campaignStatus) {
            CampaignEvaluationResult.SUCCESS -> {
                sdkInstance.logger.log { "$tag evaluateCampaignAndResetPathIfRequired() : success" }
                resetCampaignPath(campaignPathInfo)
                return true
            }

            CampaignEvaluationResult.CAMPAIGN_EXPIRED -> {
                sdkInstance.logger.log { "$tag evaluateCampaignAndResetPathIfRequired() : campaign expired" }
                // The path is deleted before listeners are told it expired, so a listener that
                // reads the cache will not find it.
                deleteCampaignPath(campaignPathInfo)
                repository.notifyCampaignEvaluationFailed(
                    module,
                    CampaignFailureReason.CAMPAIGN_EXPIRED,
                    setOf(campaignPathInfo.campaignId)
                )
            }

            CampaignEvaluationResult.SECONDARY_PATH_EXPIRED -> {
                sdkInstance.logger.log { "$tag evaluateCampaignAndResetPathIfRequired() : path expired" }
                // A secondary timeout resets the path rather than deleting it, so the campaign can
                // match again on a later primary event.
                resetCampaignPath(campaignPathInfo)
                repository.notifyCampaignEvaluationFailed(
                    module,
                    CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED,
                    setOf(campaignPathInfo.campaignId)
                )
            }

            CampaignEvaluationResult.PATH_NOT_COMPLETED -> {
                sdkInstance.logger.log { "$tag evaluateCampaignAndResetPathIfRequired() : path not completed" }
            }
        }
        return false
    }

    /**
     * Resets the campaign path to its initial state for reusing the same path.
     *
     * This method clears the campaign's file and primary event time,
     * resets the evaluation count and the path nodes, and saves the updated path.
     *
     * @param campaignPathInfo The campaign path information to reset.
     */
    private fun resetCampaignPath(campaignPathInfo: CampaignPathInfo) {
        sdkInstance.logger.log { "$tag resetCampaignPath() : " }
        // The file is keyed by the same unique campaign id that scheduleHasNotProcessing uses as
        // the WorkManager tag.
        FileManager.deleteFile(
            context,
            TriggerUtils.getUniqueCampaignId(sdkInstance, campaignPathInfo.campaignId)
        )
        campaignPathInfo.primaryEventTime = -1L
        campaignPathInfo.evaluationCount = -1
        CampaignPathManager(sdkInstance).resetCampaignNodes(campaignPathInfo.primaryTriggeredNodes)
        AlteDorRegistry.getRepository(context, sdkInstance).savePath(campaignPathInfo)
        sdkInstance.logger.log { "$tag resetCampaignPath() : path reset completed" }
    }

    /**
     * Deletes the campaign path and associated data from storage and other resources.
     *
     * This method deletes the campaign's persisted files and removes the campaign path from the cache
     * and repository.
     *
     * @param campaignPathInfo The campaign path information to delete.
     */
    private fun deleteCampaignPath(campaignPathInfo: CampaignPathInfo) {
        sdkInstance.logger.log { "$tag deleteCampaignPath() : ${campaignPathInfo.campaignId} deleting data's" }
        FileManager.deleteFile(
            context,
            TriggerUtils.getUniqueCampaignId(sdkInstance, campaignPathInfo.campaignId)
        )
        // The path leaves the in-memory cache before the persisted row is deleted, so event
        // evaluation stops seeing it first.
        repository.removeCampaignFromCache(module, campaignPathInfo.campaignId)
        AlteDorRegistry.getRepository(context, sdkInstance)
            .deletePath(campaignPathInfo.campaignId)
    }

    /**
     * Loads every persisted path of the module into the cache when the SDK starts. Paths whose
     * secondary window lapsed while the app was not running are reset first and reported together
     * in a single failure notification. The path is marked available only after all paths are
     * cached, and pending work is replayed last.
     */
    fun onSdkInitialised() {
        sdkInstance.taskManager.execute(
            Task(
                "TAG_TRG_EVL_MODULE_INITIALISATION",
                false,
                {
                    try {
                        sdkInstance.logger.log { "$tag onSdkInitialised() : $module" }
                        val repository = AlteDorRegistry.getRepository(context, sdkInstance)
                        val campaignPaths = repository.getAllPaths(module)
                        val evaluator = EventMatcher(sdkInstance)
                        val failedCampaigns = mutableSetOf<String>()
                        campaignPaths.forEach { campaignPath ->
                            sdkInstance.logger.log { "$tag onSdkInitialised() : processing $campaignPath" }
                            if (evaluator.isSecondaryPathExpired(campaignPath)) {
                                sdkInstance.logger.log { "$tag onSdkInitialised() : secondary path expired" }
                                failedCampaigns.add(campaignPath.campaignId)
                                resetCampaignPath(campaignPath)
                            }
                            // The qualified name reaches the cache manager field; the local
                            // `repository` above is the persistent store. Every persisted path is
                            // cached, whether or not it was just reset.
                            this@CampaignHandler.repository.addCacheForCampaignPath(campaignPath)
                        }
                        this@CampaignHandler.repository.updateEvaluationPathAvailableStatus(
                            module,
                            true
                        )
                        if (failedCampaigns.isNotEmpty()) {
                            this@CampaignHandler.repository.notifyCampaignEvaluationFailed(
                                module,
                                CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED,
                                failedCampaigns
                            )
                        }
                        evaluatePendingEventsAndCampaigns()
                        sdkInstance.logger.log { "$tag onSdkInitialised() : initialisation setup for $module completed" }
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(
                            logLevel = 1,
                            throwable = e
                        ) { "$tag onSdkInitialised() : " }
                    }
                }
            )
        )
    }

    private fun onPrimaryNodeMatched(
        campaignPathInfo: CampaignPathInfo,
        event: Event,
        enrichedEvent: EnrichedEvent
    ) {
        sdkInstance.logger.log { "$tag onPrimaryNodeMatched() : " }
        val repository = AlteDorRegistry.getRepository(context, sdkInstance)
        val pathManager = CampaignPathManager(sdkInstance)
        // The time and event of this primary match are stored on the path. Later secondary
        // successes report this event rather than the secondary one.
        campaignPathInfo.primaryEventTime = TimeUtils.nowMillis()
        campaignPathInfo.primaryEvent = event
        pathManager.resetNonMatchingPrimaryEvent(
            campaignPathInfo.primaryTriggeredNodes,
            enrichedEvent
        )
        // Guards last(), which throws NoSuchElementException on an empty list. The nodes under the
        // last primary node are cleared so the secondary path restarts from this match.
        if (campaignPathInfo.primaryTriggeredNodes.isNotEmpty()) {
            pathManager.resetCampaignNodes(campaignPathInfo.primaryTriggeredNodes.last().nodeIds)
        }
        if (pathManager.doesContainHasNotEvent(campaignPathInfo.primaryTriggeredNodes)) {
            sdkInstance.logger.log { "$tag onPrimaryNodeMatched() : path contain hasNot executed event" }
            // waitTime comes from TriggerUtils.getTriggerWaitTime at path creation and is used as
            // a delay in milliseconds.
            scheduleHasNotProcessing(campaignPathInfo.campaignId, campaignPathInfo.waitTime)
        }
        // Saved after all changes, so the stored time, event and node state always come from the
        // same match.
        repository.savePath(campaignPathInfo)
        sdkInstance.logger.log { "$tag onPrimaryNodeMatched() : primary node reset completed" }
    }

    /**
     * Schedules the processing of "has-not executed" conditions for a specific campaign.
     *
     * This method uses WorkManager to delay the processing of campaigns for a set duration.
     * It ensures that each campaign is processed only once by enqueuing unique jobs based on the campaign ID.
     * If a job is already scheduled for the campaign, it will replace the existing job.
     *
     * @param campaignId The unique identifier of the campaign for which the job is scheduled.
     * @param duration The delay time in milliseconds before the job is executed.
     */
    private fun scheduleHasNotProcessing(campaignId: String, duration: Long) {
        sdkInstance.logger.log { "$tag scheduleHasNotProcessing() : campaignId = $campaignId, duration = $duration" }
        try {
            sdkInstance.logger.log { "$tag scheduleHasNotProcessing() : job scheduled for $campaignId" }
            // The module is passed as module.toString() and the app id comes from the instance
            // config, so the job can find the right instance and module later.
            val inputData = Data.Builder()
                .putString("campaign_id", campaignId)
                .putString("campaign_module", module.toString())
                .putString("moe_app_id", sdkInstance.config.appId)
                .build()
            val request = OneTimeWorkRequest.Builder(CampaignEvaluationWorker::class.java)
                .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                .addTag(TriggerUtils.getUniqueCampaignId(sdkInstance, campaignId))
                .setInputData(inputData)
                .build()
            // The unique work name is the raw campaignId with REPLACE, so every new primary match
            // cancels the pending job and restarts the full delay. For example, with waitTime
            // 60000, a match at second 0 and another at second 30 make the job run at second 90.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    campaignId,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                logLevel = 1,
                throwable = e
            ) { "$tag scheduleHasNotProcessing() : " }
        }
    }

    /**
     * Runs on the calling thread without the event lock. If the path is not yet available, the
     * campaign is kept with its trigger point and replayed later through evaluateCampaign.
     */
    fun evaluateHasNotExecutedCampaign(
        campaignId: String,
        triggerPoint: EvaluationTriggerPoint
    ) {
        try {
            sdkInstance.logger.log { "$tag evaluateHasNotExecutedCampaign() : campaignId = $campaignId" }
            val isEvaluationPathAvailable = repository.isEvaluationPathAvailable(module)
            if (isEvaluationPathAvailable) {
                sdkInstance.logger.log { "$tag evaluateHasNotExecutedCampaign() : processing campaign" }
                repository.getCampaignPath(module, campaignId)?.let {
                    if (evaluateCampaignAndResetPathIfRequired(
                            it,
                            triggerPoint
                        )
                    ) {
                        sdkInstance.logger.log { "$tag evaluateHasNotExecutedCampaign() : evaluation success" }
                        // Success is notified only when a primary event was recorded. A path reset
                        // on success with no stored event produces no callback.
                        it.primaryEvent?.let {
                            repository.notifyCampaignEvaluationSuccess(
                                module,
                                mapOf(campaignId to it)
                            )
                        }
                    }
                }
                sdkInstance.logger.log { "$tag evaluateHasNotExecutedCampaign() : evaluation completed" }
            } else {
                sdkInstance.logger.log { "$tag evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list" }
                repository.addCampaignToPendingCampaigns(
                    module,
                    campaignId,
                    triggerPoint
                )
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                logLevel = 1,
                throwable = e
            ) { "$tag evaluateHasNotExecutedCampaign() : " }
        }
    }

    /**
     * Queues the evaluation of the given campaign as a background task.
     */
    fun evaluateCampaign(
        campaignId: String,
        triggerPoint: EvaluationTriggerPoint
    ) {
        // Queues the check as a background task so callers do not block.
        sdkInstance.taskManager.execute(
            Task(
                "TAG_TRG_EVL_CAMPAIGN_EVALUATION",
                false,
                {
                    evaluateHasNotExecutedCampaign(campaignId, triggerPoint)
                }
            )
        )
    }
}
