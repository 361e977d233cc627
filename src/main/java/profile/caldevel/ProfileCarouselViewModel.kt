/*
 * Turns a requested profile id into a carousel UI state. requestProfile posts the id, switchMap
 * fetches that profile from the repository, and the mediator passes each successful, non-null
 * result through toUiState to get ShowWriteMessage or ShowProfileInfo. The three LiveData fields
 * are lazy and chained, so no fetch runs until the chain has an active observer and an id has been
 * posted.
 */
package profile.caldevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.profile.state.ProfileCardLayoutIds
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status

/**
 *  Loads the profile details for a requested profile id and maps them to carousel UI states.
 */
class ProfileCarouselViewModel(
    repo: ProfileDataSource,
    private val stringLoader:IStringLoader,
    private val stringConstant: ProfileCardLayoutIds,
    private val contactDirectlyUiCase: ContactStatusChecker,
    private val prefs: IPreferenceHelper
) {


    private val logTag:String = "PCVM"


    /**
     * Holds the latest requested id, which switchMap reads again when an observer attaches, so an
     * id requested before observing still loads.
     */
    val profileIdTrigger: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * Each new id replaces the previous repository LiveData, so results for an earlier id stop
     * reaching the mediator.
     */
    val profileDetails: LiveData<Resource<Profile>> by lazy {
        profileIdTrigger.switchMap { request ->
            repo.getProfileDetails(request, null)
        }
    }


    val uiStateSource: MediatorLiveData<ProfileUiState> by lazy {
        MediatorLiveData<ProfileUiState>().also { mediator ->

            // Only successful responses that carry a profile produce a new UI state
            mediator.addSource(this.profileDetails) {
                // Loading and error results are ignored, so the last posted state stays in place;
                // a success with null data is skipped as well.
                when (it.status) {
                    Status.SUCCESS -> it.data?.let { data ->

                        mediator.postValue(toUiState(data))

                    }
                    else -> {}
                }
            }


        }



    }





    private fun toUiState(profile: Profile) = with(profile){

        // True only if block_connect is set and premiumStatus equals exactly "true"; a null or
        // "TRUE" value gives false.
        val allowedDirectMessage = relationshipActions.block_connect && "true" == prefs.getMemberInfo().premiumStatus

         // A contacted status yields ShowWriteMessage with a gender-based message, and any other
         // status yields ShowProfileInfo; both carry the same card data.
         if(contactDirectlyUiCase.isContacted(relationshipActions.contactStatusEnum()))


           ShowWriteMessage(
            data = toCaldeVelData(allowedDirectMessage),
            message = when(GenderEnum.getEnum(basic.gender)){
                GenderEnum.MALE -> stringLoader.getStringResource(stringConstant.maleProfileMessage())
                else -> stringLoader.getStringResource(stringConstant.nonMaleProfileMessage())

            }
        )

        else ShowProfileInfo(
               data = toCaldeVelData(allowedDirectMessage)
           )


    }



    fun requestProfile(profileId:String){
        // postValue allows calls from any thread, but several rapid calls may deliver only the
        // last id.
        profileIdTrigger.postValue(profileId)
    }


    fun getUiState(): LiveData<ProfileUiState> = uiStateSource


}
