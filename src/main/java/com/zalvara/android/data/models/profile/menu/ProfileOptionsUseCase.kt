/*
 * Builds the profile menu from the stored relationship row and sends a picked menu entry to the
 * matching repository call. getProfileMenu maps every emission of the DAO's observed row through
 * RelationshipModel and OptionMachineDefault, so the menu follows changes to that row.
 * onProfileMenuOptionClick packs the entry into a request, picks the call from its action string
 * and maps the answer. The mode from setOptionMode is read when a click is handled, so it must be
 * set before then to change the listing sent.
 */
package com.zalvara.android.data.models.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.profile.db.ProfileRelationship
import app.profile.db.RelationshipDao
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder

/**
 * The profile menu: its entries follow the stored relationship with the profile (OptionMachineDefault),
 * and a picked entry runs its server call through the repository.
 */
class ProfileOptionsUseCase(
    private val profileOptionRepo: IProfileOption.Repo,
    private val relationshipDao: RelationshipDao,
) : IProfileOption.UseCase {

    /** Where the menu is shown; the phone book names its own listing to the server. */
    enum class OptionMode(val listing: ProfileTypeConstants?) {
        Default(null),
        Inbox(null),
        /**
         * PhoneBook is the only mode with a listing; Default and Inbox leave profileType null
         * unless the tracking params supply one.
         */
        PhoneBook(ProfileTypeConstants.inbox_phone_book),
    }

    private var optionMode = OptionMode.Default

    override fun setOptionMode(optionMode: OptionMode) {
        this.optionMode = optionMode
    }

    override fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>> =
        relationshipDao.observeProfile(profileId).map { row ->
            val relationship = RelationshipModel(row)
            OptionMachineDefault(relationship).getOptions(relationship.status())
        }

    override fun onProfileMenuOptionClick(
        profileOptionData: IProfileOption.UseCase.ProfileOptionDataHolder
    ): LiveData<Resource<String>> {
        val action = profileOptionData.action
        // The tracking params' own profileType wins; the mode's listing is used only when it is
        // null. Message and category are null when data is null or lacks the key.
        val request = ProfileOptionDataHolder(
            MetaKey(profileOptionData.prinoVan, profileOptionData.id, action),
            ProfileOptionData(
                profileid = profileOptionData.id,
                type = action,
                message = profileOptionData.data?.get("message"),
                category = profileOptionData.data?.get("category"),
                profileType = profileOptionData.prinoVan.profileType ?: optionMode.listing
            )
        )
        // Paired actions share one call, with the flag from comparing the action; for example,
        // "unblock" calls blockProfile(request, false). An unknown action makes an error resource
        // without calling the repository.
        val result: LiveData<out Resource<*>> = when (action) {
            "block", "unblock" -> profileOptionRepo.blockProfile(request, action == "block")
            "shortlist", "un_shortlist" -> profileOptionRepo.shortlistProfile(request, action == "shortlist")
            "report" -> profileOptionRepo.reportMisuse(request)
            "dont_show_again" -> profileOptionRepo.dontShowAgain(request)
            else -> MutableLiveData(Resource.error<String>("Unknown profile option $action"))
        }
        return result.map { it.modifyData(action) }
    }
}
