/*
 * Holds the shared repositories, tracker, uploader, dispatchers and path helper that profile
 * option handling needs. Callers pass only the eligibility model, and the factory returns the
 * result as the ProfileOptionDataSource interface.
 */
package profile.option

import app.dispatchers.DispatcherProvider
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.MemberPhotoUploader
import app.member.block.CountRepositoryBackPort
import app.member.block.ProfileOptionRepository
import app.member.block.ShortListIdBackPort
import app.memberphoto.MemberPhotoRepository
import app.photo.compression.ImageMakeFilePath
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import tracking.events.EventHandler

class ProfileOptionFactory(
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
    private val imageMakeFilePath: ImageMakeFilePath
) {

    /**
     * Each call builds a new ProfileOptionHandler from the factory's dependencies and the given
     * eligibility. The arguments are positional, and the eligibility sits fifth, between
     * countRepositoryBackPort and profileRepository, so any reordering must match the handler's
     * constructor.
     */
    fun create(relationShipModel: ProfileEligibility): ProfileOptionDataSource {
        return ProfileOptionHandler(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            relationShipModel,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers,
            profileListCountRepo,
            memberPhotoRepository,
            imageMakeFilePath
        )
    }


}
