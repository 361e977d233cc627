/*
 * Maps a profile menu option click to the LiveData result of the view model's profile options use
 * case.
 */
package app.inbox.received

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.retrofitwrapper.Resource

class ProfileOptionClickMapper(
    private val viewModel: InboxListingViewModel
) :
    (IProfileOption.UseCase.ProfileOptionDataHolder) -> LiveData<Resource<String>> {
    override fun invoke(holder: IProfileOption.UseCase.ProfileOptionDataHolder): LiveData<Resource<String>> {
        // The use case is fetched from the view model on each click and is not held here.
        return viewModel.profileOptionsUseCaseOf().onProfileMenuOptionClick(holder)
    }
}
