/*
 * Loads one profile's details for a carousel item and publishes its display name, small photo URL
 * and subtitle as state. The state starts as the loading state. A start action launches the load
 * on the IO dispatcher within the view model's scope. Only a non-null result replaces that state;
 * otherwise the state stays as it was.
 */
package app.profile.carousel

import app.dispatchers.DispatcherProvider
import app.engagement.photostatus.ProfileDetailsRepository
import app.mvi.StateViewModel
import app.profile.carousel.ProfileInfoContract.ProfileInfoAction
import app.profile.carousel.ProfileInfoContract.ProfileInfoState
import kotlinx.coroutines.launch

class RequestAcceptedCarouselViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val profileDetailRepo: ProfileDetailsRepository,

    ) :
    StateViewModel<ProfileInfoState, Any, ProfileInfoAction>(
        ProfileInfoState.LoadingState, appCoroutineDispatchers
    ), ProfileInfoContract {

    private val tag = "RequestAcceptedCarousalProfileItemViewModel"
    override fun add(action: ProfileInfoAction) {

        when (action) {
            is ProfileInfoAction.StartAction -> {
              // Each StartAction starts its own coroutine, so repeated starts can overlap, and
              // whichever finishes last sets the state.
              scope.launch(dispatchers.io) {
                    val profileDetail = profileDetailRepo.loadProfileDetails(action.profileId)

                    if (profileDetail != null) {
                        val profiledata = profileDetail.basic
                        // a missing photo falls back to an empty URL
                        val imgURL = profileDetail.photoDetails.primaryPhoto?.smallUrl ?: ""
                        updateState(
                            ProfileInfoState.UpdateUIState(
                                profiledata.displayName,
                                imgURL,
                                profiledata.subtitle
                            )
                        )
                    }
                }

            }
        }
    }


}
