/*
 * Serves as the base for carousel card delegates whose view holder submits a profile update and
 * shows its progress on the card. observeProfile asks the presenter to update the item, then
 * watches that item's update-state LiveData with a forever observer that feeds onProfileResource.
 * While loading, the button text is hidden behind a progress bar and overlay. On success, the
 * observer is removed, the success image animates, and onSuccess runs 600 ms later; on failure,
 * the button label is restored and a toast appears.
 */
package app.carousel

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.featureflags.AnalyticsTracker
import app.featureflags.FlagStore
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.IViewHolder
import media.MediaUtils

abstract class ProfileCardDelegate<T> : AdapterDelegate<T>() {


    abstract class ProfileViewHolder<E : FlagStore>(itemview: View) :
        RecyclerView.ViewHolder(itemview),
        IViewHolder
    {

        // Set only in observeProfile; calling clearResources before that fails on the
        // uninitialized property, and the catch just prints the exception.
        lateinit var observer: Observer<Resource<com.zalvara.android.feature.complete_your_profile.model.Profile>>
        private val tag = this.javaClass.simpleName


        private fun onProfileResource(profileResource: com.zalvara.android.data.retrofitwrapper.Resource<com.zalvara.android.feature.complete_your_profile.model.Profile>) {
            when (profileResource.status) {
                com.evvitix.helpers.arch.Status.LOADING -> {
                    setLoading(true)
                }
                com.evvitix.helpers.arch.Status.SUCCESS -> {
                    setLoading(false)
                    // The observer must be removed here because observeForever is not tied to a
                    // lifecycle and would otherwise keep receiving states.
                    clearResources()
                    // The cast requires the success image's drawable to be Animatable; any other
                    // drawable throws here.
                    successImage.visibility = View.VISIBLE
                    (successImage.drawable as Animatable).start()
                    // Posting to the button's root view runs onSuccess on the UI thread after 600
                    // ms, so the animation plays before onSuccess runs.
                    submitButton.rootView.postDelayed({
                        onSuccessDelayed()
                    }, 600L)
                }
                com.evvitix.helpers.arch.Status.UNSUCCESSFUL,
                com.evvitix.helpers.arch.Status.ERROR -> {
                    setLoading(false)
                    showError(profileResource.errorModel?.message)
                }
            }
        }

        private fun onSuccessDelayed() {
            onSuccess()
        }


        override fun clearResources() {
            try {
                presenter.getProfileUpdateState(item).removeObserver(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        open fun observeProfile() {
            observer = Observer<Resource<com.zalvara.android.feature.complete_your_profile.model.Profile>> { onProfileResource(it) }
            try {
                presenter.updateProfile(item)
                // updateProfile is called before observing, which is safe because LiveData
                // delivers its latest value to a newly added observer.
                presenter.getProfileUpdateState(item).observeForever(observer)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun showError(msg: String?) {
            submitButton.setText(submitButton.resources.getText(R.string.complete_profile_btn_submit))
            MediaUtils.showToast(submitButton.context, msg)
        }

        fun setLoading(loading: Boolean) {
            if (loading) {
                // The label is cleared so only the progress bar shows; setLoading(false) does not
                // bring it back, while showError does on failure.
                submitButton.setText("")
                progressBar.visibility = View.VISIBLE
                loadingOverlay.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                loadingOverlay.visibility = View.GONE
            }
        }


        abstract fun onSuccess()

        abstract val presenter: AnalyticsTracker
        abstract val item: E
        abstract val progressBar: ProgressBar
        abstract val submitButton: Button
        abstract val loadingOverlay: View
        abstract val successImage: ImageView
    }
}
