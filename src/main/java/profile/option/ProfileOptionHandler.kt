/*
 * Runs one profile action (shortlist, un_shortlist, report, unblock or block), chosen by the
 * action string in the data holder, against the matching repository call. Each branch builds a
 * ProfileOptionRequest using the journey's profile type, after resolveProfileType remaps it on
 * Android. It wraps the request in a ProfileOptionCommand with a MetaKey and returns the
 * repository result unchanged if it is not a Success. After a successful report, block or unblock,
 * the branch may drop the profile from the listing and adjusts list counts, and each successful
 * action ends by sending a tracking event. Report also starts a background upload of attached
 * images, followed by a hideMember call that carries the uploaded links.
 */
package profile.option

import app.dispatchers.DispatcherProvider
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.MemberPhotoUploader
import app.member.block.CountRepositoryBackPort
import app.member.block.ProfileOptionCommand
import app.member.block.ProfileOptionRepository
import app.member.block.ProfileOptionRequest
import app.member.block.ShortListIdBackPort
import app.member.block.ShortlistEntry
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.photo.compression.ImageMakeFilePath
import app.photo.compression.RequestDTO
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import platform.PlatformNameProvider
import tracking.events.EventHandler
import tracking.events2.PrinoVan
import tracking.events2.MetaKey

/**
 * Keeps no mutable state of its own; every effect goes through the injected collaborators, so
 * concurrent calls share only what those collaborators share.
 */
class ProfileOptionHandler(
    private val profileOptionRepository: ProfileOptionRepository,
    private val shortListIDBackPort: ShortListIdBackPort,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition2,
    private val countRepositoryBackPort: CountRepositoryBackPort,
    private val relationShipModel: ProfileEligibility,
    private val profileRepository: ProfileListingRepository,
    private val tracker: EventHandler,
    private val uploadReportMisuseFiles: MemberPhotoUploader,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val profileListCountRepo: ProfileListCountRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageMakeFilePath: ImageMakeFilePath,
) : ProfileOptionDataSource {

    /**
     * Returns the input unchanged for null, for types other than broader and reverse, and on
     * platforms whose name does not contain "android". For example, broader becomes
     * broader_unviewed on Android but stays broader elsewhere; the match is case-sensitive.
     */
    private fun resolveProfileType(profileType: ProfileTypeConstants?): ProfileTypeConstants? {
        var resolvedType = profileType
        // On Android the broader and reverse lists use their "unviewed" variants
        if (PlatformNameProvider().platformName().contains("android")) {
            if (resolvedType == ProfileTypeConstants.broader) {
                resolvedType = ProfileTypeConstants.broader_unviewed
            } else if (resolvedType == ProfileTypeConstants.reverse) {
                resolvedType = ProfileTypeConstants.reverse_unviewed
            }
        }
        return resolvedType
    }

    /**
     * Sends one event map to the tracker. Because prinoVan.params is added last with +, any key it
     * shares with profile_id, action or event_type replaces the value set here.
     */
    private suspend fun trackProfileOption(
        profileAction: String,
        profileId: String,
        prinoVan: PrinoVan
    ) {
        tracker(
            mapOf(
                "profile_id" to profileId,
                "action" to profileAction,
                "event_type" to TrackableEvent.profile_options.toString()
            ) + prinoVan.params
        )
    }

    override suspend fun submitProfileOption(data: ProfileOptionDataSource.ProfileOptionDataHolder): Resource2<JsonObject> {
        val profileId = data.profileId
        val selectedOptionName = data.actionType
        val bundle = data.bundle
        val prinoVan = data.prinoVan
        val filePath = data.fileData
        // The profile type may be null; then the post-success listing and count updates in report,
        // block and unblock are skipped, while the request itself is still sent.
        val profileType = data.getJourney().profileType
        return when (selectedOptionName) {
            "shortlist" -> {

                // Adds the member to the default shortlist, passing true to shortlistMember;
                // un_shortlist uses the same call with false.
                val shortListId = shortListIDBackPort.defaultShortlistId
                val resolvedProfileType = resolveProfileType(profileType)
                val request = ProfileOptionRequest(
                    profileId = profileId,
                    profileListType = "shortlisted",
                    shortlistIds = listOf(ShortlistEntry(id = shortListId)),
                    profileType = resolvedProfileType
                )
                val metaKey = MetaKey(profileId, prinoVan)
                val command2 = ProfileOptionCommand(
                    metaKey = metaKey,
                    request = request
                )

                val nativeResponse = profileOptionRepository.shortlistMember(command2, true)
                // A failed call is returned as-is, so no tracking event is sent for it.
                if (nativeResponse !is Success) return nativeResponse
                trackProfileOption(selectedOptionName, profileId, prinoVan)
                nativeResponse
            }

            "un_shortlist" -> {
                val shortListId = shortListIDBackPort.defaultShortlistId
                val resolvedProfileType = resolveProfileType(profileType)
                // Removal sends the member through listIds and the shortlist through
                // delShortListId, unlike the add request, which uses profileId and shortlistIds.
                val listIds = listOf(profileId)
                val request = ProfileOptionRequest(
                    listIds = listIds,
                    profileListType = "shortlisted",
                    delShortListId = shortListId,
                    profileType = resolvedProfileType
                )
                val metaKey = MetaKey(profileId, prinoVan)
                val command2 = ProfileOptionCommand(
                    metaKey = metaKey,
                    request = request
                )

                val nativeResponse = profileOptionRepository.shortlistMember(command2, false)
                if (nativeResponse !is Success) return nativeResponse
                trackProfileOption(selectedOptionName, profileId, prinoVan)
                nativeResponse
            }

            "report" -> {
                // Bundle values may be null; the subject template then contains the text "null",
                // e.g. category "spam" gives "Member Misuse -spam", while a missing category gives
                // "Member Misuse -null".
                val message = bundle?.get("message")
                val category = bundle?.get("category")
                val fromAction = ReportMisuseUtils.reportMisuseEvent(bundle?.get("from_action"))
                val resolvedProfileType = resolveProfileType(profileType)
                val payLoadData = ProfileOptionRequest(
                    profileId = profileId,
                    subject = "Member Misuse -${category}",
                    message = message,
                    profileListType = "blocked",
                    shortlistIds = emptyList(),
                    profileType = resolvedProfileType
                )
                val metaKey = MetaKey(profileId, prinoVan, entryPoint = fromAction)
                val reportMemberCommand =
                    ProfileOptionCommand(metaKey = metaKey, request = payLoadData)
                // Reporting first blocks the member; the upload and hideMember steps depend on
                // this succeeding, because they read the block response.
                val blockMyRes = profileOptionRepository.blockMember(reportMemberCommand)
                if (blockMyRes !is Success) {
                    // Converts the block result to Resource2<JsonObject> so it fits the return
                    // type; on success the caller gets an empty JsonObject, not the block payload.
                    return blockMyRes.map { JsonObject(emptyMap()) }
                }

                // Two parallel lists are built: uploadablePhotosData keeps the original paths and
                // filePathList keeps the paths returned by makeFilePath. Entry i in both comes
                // from the same source file, so the upload response index can be used to look up
                // the original.
                val uploadablePhotosData: MutableList<UploadablePhoto> = mutableListOf()
                val filePathList = mutableListOf<UploadablePhoto>()
                filePath?.forEach { path ->
                    uploadablePhotosData += UploadablePhoto(
                        filePath = path,
                        medium = "Gallery",
                        eventRef = prinoVan.eventRef,
                        eventLoc = prinoVan.location
                    )

                    val imagePath = imageMakeFilePath.makeFilePath(
                        RequestDTO(
                            path,
                        )
                    )

                    filePathList += UploadablePhoto(
                        filePath = imagePath.path!!,
                        medium = "Gallery",
                        eventRef = prinoVan.eventRef,
                        eventLoc = prinoVan.location
                    )
                }

                // Nothing is uploaded and hideMember is not called when fileData is null or empty.
                if (uploadablePhotosData.isNotEmpty()) {

                    // Runs in GlobalScope on the io dispatcher, so submitProfileOption returns
                    // without waiting for the upload or the hideMember call. That work is not
                    // cancelled with the caller.
                    GlobalScope.launch(appCoroutineDispatchers.io) {
                        val nativeResponse =
                            uploadReportMisuseFiles.uploadPhotos(filePathList)
                        // Each uploaded item appends "<br>" + base URL + server path. For example,
                        // base B with paths p1 and p2 gives "<br>Bp1<br>Bp2". If uploadPhotos
                        // returns null, the message stays empty but hideMember is still called.
                        var htmlMessage = ""
                        val attachmentBaseUrl = uploadReportMisuseFiles.getAttachmentBaseUrl()
                        nativeResponse?.forEachIndexed { index, item ->
                            memberPhotoRepository.addUploadedPhoto(uploadablePhotosData[index])
                            htmlMessage += "<br>" + attachmentBaseUrl + item.fileServerPath
                        }
                        // blockMyRes is known to be a Success here because of the early return
                        // above. Its helpDeskId is sent with the links so the hide request refers
                        // to the same block record.
                        val blockResponse = blockMyRes.data.data
                        val profileOptionCommand = ProfileOptionCommand(
                            metaKey, request = payLoadData.copy(
                                helpDeskId = blockResponse.helpDeskId.toString(),
                                htmlMessage = htmlMessage
                            )
                        )
                        profileOptionRepository.hideMember(profileOptionCommand)
                    }
                }
                // List upkeep runs only when the request has a non-blank profileId and a non-null
                // profile type. The listing entry is updated only if the removal condition agrees
                // for this action, but the count callbacks run in either case.
                payLoadData.takeIf {
                    !it.profileId.isNullOrBlank() && it.profileType != null
                }?.let {
                    if (optionBasedProfileRemovalCondition.shouldRemoveProfile(
                            it.profileType!!,
                            selectedOptionName
                        )
                    ) {
                        profileRepository.updateProfileStatus(
                            it.profileId!!,
                            listOf(it.profileType)
                        )
                    }
                    countRepositoryBackPort.onProfileTypeSelected(
                        it.profileType
                    )
                    profileListCountRepo.decrementCount(it.profileType)
                }

                // The report is tracked as soon as the block succeeds, before the background
                // upload finishes.
                trackProfileOption(selectedOptionName, profileId, prinoVan)
                blockMyRes.map { JsonObject(emptyMap()) }
            }

            "unblock" -> {
                // The unblock call is made only when isEligible() is true; otherwise the result is
                // Unsuccessful with code 0 and no repository call is made.
                if (relationShipModel.isEligible()) {
                    val resolvedProfileType = resolveProfileType(profileType)
                    val request = ProfileOptionRequest(
                        listIds = listOf(profileId),
                        profileListType = "blocked",
                        profileType = resolvedProfileType
                    )
                    val metaKey = MetaKey(profileId, prinoVan)
                    val command = ProfileOptionCommand(
                        metaKey = metaKey,
                        request = request
                    )

                    val nativeResponse =
                        profileOptionRepository.setMemberBlocked(command, false)
                    // setMemberBlocked gets false here and true in the block branch.
                    if (nativeResponse !is Success) return nativeResponse

                    request.takeIf {
                        // The unblock request carries the member only in listIds. That list always
                        // holds exactly one id, so get(0) reads profileId.
                        !it.listIds?.get(0).isNullOrBlank() && it.profileType != null
                    }?.let {
                        if (optionBasedProfileRemovalCondition.shouldRemoveProfile(
                                it.profileType!!,
                                selectedOptionName
                            )
                        ) {
                            // The request sets only listIds, so the fallback chain supplies the id
                            // from listIds[0]; the empty string is used only if both are null.
                            val profileIds = it.profileId
                                ?: it.listIds?.get(0)
                                ?: ""

                            profileRepository.updateProfileStatus(
                                profileIds,
                                listOf(it.profileType)
                            )
                        }
                        countRepositoryBackPort.onProfileTypeSelected(
                            it.profileType
                        )
                        profileListCountRepo.decrementCount(it.profileType)
                    }
                    trackProfileOption(selectedOptionName, profileId, prinoVan)
                    nativeResponse
                } else {
                    Unsuccessful(code = 0)
                }
            }

            "block" -> {
                // A missing from_action becomes an empty entry point. Unlike report, the raw value
                // is used without going through ReportMisuseUtils.
                val fromAction = bundle?.get("from_action") ?: ""
                val resolvedProfileType = resolveProfileType(profileType)
                val request = ProfileOptionRequest(
                    profileId = profileId,
                    profileListType = "blocked",
                    shortlistIds = emptyList(),
                    profileType = resolvedProfileType
                )
                val metaKey = MetaKey(profileId, prinoVan, entryPoint = fromAction)
                val command = ProfileOptionCommand(
                    metaKey = metaKey,
                    request = request
                )

                val nativeResponse =
                    profileOptionRepository.setMemberBlocked(command, true)
                if (nativeResponse !is Success) return nativeResponse

                // The same upkeep as in report follows a successful block: a conditional listing
                // update, then the count callbacks for the resolved type.
                request.takeIf {
                    !it.profileId.isNullOrBlank() && it.profileType != null
                }?.let {
                    if (optionBasedProfileRemovalCondition.shouldRemoveProfile(
                            it.profileType!!,
                            selectedOptionName
                        )
                    ) {
                        profileRepository.updateProfileStatus(it.profileId!!, listOf(it.profileType))
                    }
                    countRepositoryBackPort.onProfileTypeSelected(
                        it.profileType
                    )
                    profileListCountRepo.decrementCount(it.profileType)
                }
                trackProfileOption(selectedOptionName, profileId, prinoVan)
                nativeResponse
            }

            else -> {
                // Any action string not matched above, including a null one, returns Unsuccessful
                // with code 0 without touching a repository or the tracker.
                Unsuccessful(code = 0)
            }
        }
    }

    companion object
}
