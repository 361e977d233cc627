/*
 * Looks up a cached profile by id and, if one is found, passes it with "sent" metadata to the
 * success callback, then records the current time as the last reminder. That stored time drives
 * isReminderDue, so only a successful fetch restarts the once-a-day window.
 */
package app.brarotec

import datetime.DateProvider2
import app.engagement.cache.ProfileRepository
import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import interaction.ReminderStore

class CalroNoUseCaseImpl(
    private val dateProvider: DateProvider2,
    private val preferenceProvider: ReminderStore,
    private val profileDataDao: ProfileRepository,
    private val memberRepository: MemberRepository
) : CalroNoUseCase {
    // Due once at least a day has passed since the last reminder.
    override fun isReminderDue(): Boolean {
        // The 86,400 threshold treats both the current and the stored times as seconds.
        return dateProvider.getCurrentTime() - preferenceProvider.getLastReminderTime() >=
                24 * 60 * 60
    }

    override suspend fun fetchCalroNo(
        success: suspend (CalroNoInput, CalroNoMetaData) -> Unit,
        error: suspend () -> Unit,
        profileId: String
    ) {

        val matchedProfile = profileDataDao.getById(profileId)

        when {

            (matchedProfile != null) -> {
                success(
                    matchedProfile.toMatchInput(),buildSentMetaData()
                )
                // Runs only after success returns; if that callback throws, the time is not saved
                // and the reminder stays due.
                preferenceProvider.setLastReminderTime(dateProvider.getCurrentTime())

            }

            else -> {
                // The last reminder time is left unchanged on this path.
                error()
            }
        }
    }

    private fun Profile2.toMatchInput(): CalroNoInput {
        // profileImage ends up null when the profile has no photo.
        val photo = photoDetails.photo


        return CalroNoInput(
            profileId = getId(),
            profileName = basic.name,
            profileImage = photo?.getMediumUrl(),
            memberImage = memberRepository.getImagePath(),
            photoStatus = photoDetails.photoStatus
        )

    }

    companion object {
        private const val ACTION = "sent"
    }

    private fun  buildSentMetaData() : CalroNoMetaData=
    CalroNoMetaData(
        action = ACTION,
        message = preferenceProvider.getReminderKey()
    )

}
