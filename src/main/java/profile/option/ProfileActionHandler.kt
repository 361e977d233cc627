/*
 * Carries out a member's profile option (shortlist, un_shortlist, report, block or unblock)
 * against the profile option repository, chosen by an action string. Each branch builds a
 * ProfileOptionRequest with a platform-adjusted profile type, calls the repository, and returns
 * that result early when it is not a Success. After a successful report, block or unblock, the
 * removal condition decides whether the profile leaves its listing and the list counts go down.
 * Every successful action is then sent to the event tracker. Report also starts a background image
 * upload and a follow-up hideMember call that outlive the submit call, and unknown action strings
 * yield Unsuccessful with code 0.
 */
package profile.option

import app.dispatchers.DispatcherProvider
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.MemberPhotoUploader
import app.member.block.CountRepositoryBackPort
import app.member.block.ProfileOptionCommand
import app.member.block.ProfileOptionRepository
import app.member.block.ProfileOptionRequest
import app.member.block.ProfileOptionResponse
import app.member.block.ShortListIdBackPort
import app.member.block.ShortlistEntry
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.photo.compression.ImageMakeFilePath
import app.photo.compression.ImageUploadRequest
import app.threads.AppScopes
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import platform.PlatformNameProvider
import tracking.events.EventHandler
import tracking.events2.PrinoVan
import tracking.events2.MetaKey

/**
 * Keeps no mutable fields of its own; everything it changes lives in the injected repositories,
 * the tracker and the photo uploader.
 */
internal class ProfileActionHandler(
    private val profileOptionRepository: ProfileOptionRepository,
    private val shortListIDBackPort: ShortListIdBackPort,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition2,
    private val countRepositoryBackPort: CountRepositoryBackPort,
    private val profileRepository: ProfileListingRepository,
    private val tracker: EventHandler,
    private val uploadReportMisuseFiles: MemberPhotoUploader,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val profileListCountRepo: ProfileListCountRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageMakeFilePath: ImageMakeFilePath,
) : ProfileOptionDataSource {
    /**
     * Maps broader to broader_unviewed and reverse to reverse_unviewed only when the platform name
     * contains the lowercase text android. The match is case-sensitive, so a name such as Android
     * leaves the type unchanged. Every other type, and every type on other platforms, passes
     * through as given. Example: on a platform named android, reverse becomes reverse_unviewed.
     */
    private fun adjustProfileTypeForAndroid(profileType: ProfileTypeConstants): ProfileTypeConstants {
        if (PlatformNameProvider().platformName.contains("android")) {
            return when (profileType) {
                ProfileTypeConstants.broader -> ProfileTypeConstants.broader_unviewed
                ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_unviewed
                else -> profileType
            }
        }
        return profileType
    }

    /**
     * Used only by the report branch to turn its block response into the JsonObject the interface
     * returns. It ignores the response and always yields an empty object, so the caller of a
     * successful report sees {} as the data.
     */
    private object ToJsonMapper : (DataWrapper<ProfileOptionResponse>) -> JsonObject {
        override fun invoke(response: DataWrapper<ProfileOptionResponse>): JsonObject {
            return JsonObject(emptyMap())
        }
    }

    /**
     * Track profile related option action
     */
    private suspend fun trackProfileAction(
        profileAction: String,
        profileId: String,
        prinoVan: PrinoVan
    ) {

        // Sends one flat map to the tracker. The three fixed keys come first and prinoVan.params
        // is added with Map.plus, so a param named profile_id, action or event_type replaces the
        // fixed value.
        tracker(
            mapOf(
                "profile_id" to profileId,
                "action" to profileAction,
                "event_type" to TrackableEvent.profile_options.toString()
            ) + prinoVan.params
        )
    }

    /**
     * Each recognized branch calls the repository first and does its follow-up work (listing
     * removal, count changes, tracking) only after a Success. A failed call therefore leaves local
     * lists and analytics untouched.
     */
    override suspend fun submitProfileOption(
        data: ProfileOptionDataSource.ProfileOptionDataHolder2
    ): Resource2<JsonObject> {

        val profileId = data.profileId
        val actionType = data.actionType
        val bundle = data.bundle
        val prinoVan = data.prinoVan
        val fileData = data.fileData

        // The let only rebinds profileId for the branches; profileType comes from prinoVan and is
        // adjusted separately in each branch.
        profileId.let { profileId ->
            val profileType = prinoVan.profileType
            when (actionType) {

                "shortlist" -> {
                    // Both shortlist branches target the default shortlist id from the back port;
                    // this request names the profile singly and wraps the id in one
                    // ShortlistEntry.
                    val listId = shortListIDBackPort.getDefaultShortlistId()

                    val resolvedProfileType = adjustProfileTypeForAndroid(profileType)

                    val request = ProfileOptionRequest(
                        profileId = profileId,
                        shortlistEntries = listOf(ShortlistEntry(listId)),
                        status = "shortlisted",
                        profileType = resolvedProfileType
                    )

                    // Passes true here, while un_shortlist makes the same call with false and the
                    // same shortlisted status.
                    val result = profileOptionRepository.shortlistMember(
                        ProfileOptionCommand(
                            key = MetaKey(profileId, prinoVan = prinoVan),
                            data = request
                        ),
                        true
                    )

                    if (result is Success) {
                        trackProfileAction(
                            actionType, profileId, prinoVan
                        )
                    }

                    return result
                }

                "un_shortlist" -> {
                    val listId =
                        shortListIDBackPort.getDefaultShortlistId()

                    val resolvedProfileType = adjustProfileTypeForAndroid(profileType)

                    // Unlike shortlist, this request carries the profile in a one-element
                    // profileIds list and passes the list id directly rather than as a
                    // ShortlistEntry.
                    val request = ProfileOptionRequest(
                        profileIds = listOf(profileId),
                        status = "shortlisted",
                        listId = listId,
                        profileType = resolvedProfileType,
                    )

                    val result = profileOptionRepository.shortlistMember(
                        ProfileOptionCommand(
                            key = MetaKey(profileId, prinoVan = prinoVan), data = request
                        ), false
                    )

                    if (result is Success) {
                        trackProfileAction(
                            actionType,
                            profileId,
                            prinoVan
                        )
                    }

                    return result
                }

                "report" -> {
                    // With no bundle, message, category and the from_action value are all null.
                    val message = bundle?.get(
                        "message"
                    )
                    val category = bundle?.get(
                        "category"
                    )
                    val fromAction = ReportMisuseUtils.reportMisuseEvent(
                        bundle?.get(
                            "from_action"
                        )
                    )

                    val resolvedProfileType = adjustProfileTypeForAndroid(profileType)

                    // Kotlin string concatenation renders a null category as the text null, so
                    // with no category the subject becomes Member Misuse -null.
                    val request = ProfileOptionRequest(
                        profileId = profileId,
                        subject = "Member Misuse -" + category,
                        message = message,
                        status = "blocked",
                        shortlistEntries = emptyList(),
                        profileType = resolvedProfileType
                    )

                    // This key, including fromAction, is reused for the later hideMember call.
                    val key = MetaKey(
                        profileId, prinoVan = prinoVan,
                        fromAction = fromAction
                    )

                    val result = profileOptionRepository.blockMember(
                        ProfileOptionCommand(
                            key = key, data = request
                        )
                    )

                    // On failure the result is still mapped so its type matches the JsonObject
                    // return type; no upload, removal or tracking happens.
                    if (result !is Success) return result.map(ToJsonMapper)

                        // photos keeps the original paths for the local photo repository, while
                        // filesToUpload keeps the paths produced by makeFilePath. Both get one
                        // entry per fileData item in the same order, so index i in one matches
                        // index i in the other.
                        val photos = arrayListOf<UploadablePhoto>()
                        val filesToUpload = arrayListOf<UploadablePhoto>()

                        val filesName = StringBuilder()

                        fileData?.forEach { fileUlr ->
                            photos.add(
                                UploadablePhoto(
                                    photoPath = fileUlr,
                                    photoType = "Gallery",
                                    eventRef = prinoVan.eventRef,
                                    location = prinoVan.location
                                )
                            )

                            // A null path makes the !! throw, so the call ends with an exception
                            // even though blockMember has already succeeded.
                            imageMakeFilePath.makeFilePath(
                                request = ImageUploadRequest(fileUlr)
                            ).path!!.let { filePath ->
                                filesToUpload.add(
                                    UploadablePhoto(
                                        photoPath = filePath,
                                        photoType = "Gallery",
                                        eventRef = prinoVan.eventRef,
                                        location = prinoVan.location
                                    )
                                )

                            }

                        }

                        // Skipped when fileData is null or empty, and in that case hideMember is
                        // never called.
                        if (photos.isNotEmpty() == true) {
                            // Launched in the app-wide scope on the io dispatcher, so this work
                            // continues after submitProfileOption returns, and its outcome does
                            // not change the returned result.
                            AppScopes.appScope.launch(
                                appCoroutineDispatchers.io
                            ) {
                                val uploadedFiles = uploadReportMisuseFiles.uploadPhotos(filesToUpload)
                                val attachmentBaseUrl = uploadReportMisuseFiles.attachmentBaseUrl
                                // Each uploaded item is paired by index with photos, so
                                // photos[index] is the original path behind that upload. Links
                                // build up as <br> plus the base URL plus the server path; two
                                // uploads p1 and p2 give <br>base p1<br>base p2 with no separator
                                // inside each link. A null upload result leaves filesName empty.
                                uploadedFiles?.forEachIndexed { index, item ->
                                    memberPhotoRepository.addUploadedPhoto(photos[index])
                                    filesName.append(
                                        "<br>${
                                            attachmentBaseUrl
                                        }${item.fileServerPath}"
                                    )
                                }


                                // Runs after the loop in the same coroutine, so photoLinks holds
                                // every appended link. result is known to be a Success here, and
                                // its helpDeskId is sent as the text uploadedCount.
                                profileOptionRepository.hideMember(
                                    ProfileOptionCommand(
                                        key = key, data = request.copy(
                                            uploadedCount = result.data.data.helpDeskId.toString(),
                                            photoLinks = filesName.toString()
                                        )
                                    )
                                )
                            }
                        }

                    // Runs without waiting for the upload. The removal step needs a non-blank
                    // profileId and a non-null profileType on the request.
                    request.takeIf { it.profileId.isNullOrBlank().not() && it.profileType != null }
                        ?.let { profileOptionRequest ->
                            val targetProfileType = profileOptionRequest.profileType!!


                            // The removal condition decides, from the profile type and action,
                            // whether the profile leaves its current list. When it does, the
                            // listing status is updated for that one type, the count back port is
                            // told about the type, and the list count is decremented by hand.
                            val shouldRemoveProfile =
                                optionBasedProfileRemovalCondition.shouldRemoveProfile(
                                    profileType = targetProfileType,
                                    action = actionType
                                )

                            if (shouldRemoveProfile) {
                                profileRepository.updateProfileStatus(
                                    profileOptionRequest.profileId!!,
                                    listOf(targetProfileType)
                                )

                                countRepositoryBackPort.onProfileTypeSelected(
                                    targetProfileType
                                )


                                /*
                                 * Manually decrement the profile list count.
                                 */
                                profileListCountRepo.decrementCount(targetProfileType)
                            }
                        }


                    // Reached only on the successful path, since a failure returned earlier.
                    trackProfileAction(
                        actionType,
                        profileId,
                        prinoVan
                    )

                    // Returns the block result mapped to an empty JsonObject, not the result of
                    // the later hideMember call.
                    return result.map(ToJsonMapper)
                }

                "unblock" -> {
                    val resolvedProfileType = adjustProfileTypeForAndroid(profileType)

                    // The request names the profile only through profileIds, with status blocked,
                    // and the flag below is false.
                    val request =
                        ProfileOptionRequest(profileIds = listOf(profileId), status = "blocked", profileType = resolvedProfileType)
                    val result = profileOptionRepository.setMemberBlocked(
                        ProfileOptionCommand(
                            key = MetaKey(profileId, prinoVan = prinoVan), data = request
                        ), false
                    )
                    if (result !is Success) return result

                    // profileIds was built with exactly one element, so get(0) is the submitted
                    // profileId and this guard reduces to a non-blank check.
                    request.profileIds?.get(0)?.takeIf {
                        it.isNotBlank()
                    }?.let {
                        request.takeIf {
                            it.profileType != null
                        }?.let { profileOptionRequest ->
                            val targetProfileType = profileOptionRequest.profileType!!

                            val shouldRemoveProfile =
                                optionBasedProfileRemovalCondition.shouldRemoveProfile(
                                    profileType = targetProfileType,
                                    action = actionType
                                )

                            if (shouldRemoveProfile) {
                                // This request sets profileIds rather than profileId, so the id
                                // falls back to the first entry of profileIds, with an empty
                                // string as the last fallback.
                                profileRepository.updateProfileStatus(
                                    profileOptionRequest.profileId ?: profileOptionRequest.profileIds?.get(0)
                                    ?: "",
                                    listOf(targetProfileType)
                                )

                                countRepositoryBackPort.onProfileTypeSelected(
                                    targetProfileType
                                )
                                /*
                                 * Manually decrement the profile list count.
                                 */
                                profileListCountRepo.decrementCount(targetProfileType)
                            }
                        }
                    }

                    trackProfileAction(
                        actionType,
                        profileId,
                        prinoVan
                    )

                    return result
                }

                "block" -> {
                    // Unlike report, the raw from_action text is passed on unchanged, and a
                    // missing bundle or key becomes an empty string.
                    val fromAction = bundle?.get(
                        "from_action"
                    ) ?: ""

                    val resolvedProfileType = adjustProfileTypeForAndroid(profileType)

                    val request = ProfileOptionRequest(
                        profileId = profileId, status = "blocked", shortlistEntries = emptyList(),
                        profileType = resolvedProfileType
                    )
                    // The same repository call as unblock but with the flag true; the request
                    // names the profile singly with no shortlist entries.
                    val result = profileOptionRepository.setMemberBlocked(
                        ProfileOptionCommand(
                            key = MetaKey(
                                profileId, prinoVan = prinoVan,
                                fromAction = fromAction
                            ), data = request
                        ), true
                    )
                    if (result !is Success) return result

                    // Applies the same removal rule as report, before tracking.
                    request.takeIf {
                        it.profileId.isNullOrBlank()
                            .not() && it.profileType != null
                    }?.let { profileOptionRequest ->
                        val targetProfileType = profileOptionRequest.profileType!!

                        val shouldRemoveProfile =
                            optionBasedProfileRemovalCondition.shouldRemoveProfile(
                                profileType = targetProfileType,
                                action = actionType
                            )

                        if (shouldRemoveProfile) {
                            profileRepository.updateProfileStatus(
                                profileOptionRequest.profileId!!,
                                listOf(targetProfileType)
                            )

                            countRepositoryBackPort.onProfileTypeSelected(
                                targetProfileType
                            )

                            /*
                             * Manually decrement the profile list count.
                             */
                            profileListCountRepo.decrementCount(
                                targetProfileType
                            )
                        }

                    }

                    trackProfileAction(
                        actionType, profileId, prinoVan
                    )

                    return result
                }
            }
        }

        // Reached only when actionType matches none of the five strings, since every recognized
        // branch returns.
        return Unsuccessful(code = 0)
    }

    companion object
}
