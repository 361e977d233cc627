/*
 * Each call creates a new MutableLiveData for profile option data holders. It holds no value until
 * one is set.
 */
package app.inbox.received

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.models.profile.menu.IProfileOption

object ProfileOptionLiveDataFactory : () -> (MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>) {
    override fun invoke(): MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> =
        MutableLiveData()
}
