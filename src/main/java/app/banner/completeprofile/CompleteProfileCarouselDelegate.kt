package app.banner.completeprofile

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.banner.CompleteYourProfileBannerHandler
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Base Delegate for all Complete Profile carousel items.
 * Does NOT contain any module specific code.
 * For all module specific code, child class should override accordingly
 * */
abstract class CompleteProfileCarouselDelegate<T> : AdapterDelegate<T>() {
    /**
     * Base ViewHolder for all Complete Profile carousel items.
     *
     * It contains generic abstractions.
     *
     * No module specific code should be there in this class.
     * Any module specific code should be inside their own ViewHolders. They must extend this class.
     *
     * Any module specific types should be added to them as abstract method and implemented in the child itself.
     *
     * */
    abstract class CompleteProfileViewHolder<E : ICompleteYourProfileCardData>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val logTag = "BaseCarouselCompletionViewHolder"
        abstract fun getLifecycleScope(): LifecycleCoroutineScope
        abstract fun getCompletionUseCase(): CompleteYourProfileBannerHandler
        abstract fun getCardData(): E
        abstract fun getSubmitButton(): Button
        abstract fun getSuccessImage(): ImageView
        abstract fun getProgressBar(): ProgressBar
        abstract fun getOverlayView(): View
        abstract fun onSuccess()

        /**
         * Submit details of complete profile card
         * */
        suspend fun submitCompletion() {
            try {
                // The card is dismissed before loading starts. If the submission later fails or
                // throws, it stays dismissed.
                getCompletionUseCase().dismissCard(getCardData())
                // collectLatest drops work on an older state when a newer one arrives. Each state
                // updates the button, progress bar and overlay.
                getCompletionUseCase().loadCard(getCardData()).collectLatest { resource ->
                    when (resource) {
                        is Loading -> setLoading(true)
                        is Unsuccessful, is NetworkError -> {
                            setLoading(false)
                            // The nested error message is preferred, then the resource message.
                            // The toast may receive null.
                            showError(resource.error?.error?.message ?: resource.message)
                        }

                        is Success -> {
                            setLoading(false)
                            getSuccessImage().visibility = View.VISIBLE
                            (getSuccessImage().drawable as? Animatable)?.start()
                            // onSuccess runs on Dispatchers.Default, not the main thread, 600 ms
                            // after the success animation starts.
                            getLifecycleScope().launch(Dispatchers.Default) {
                                delay(600)
                                onSuccess()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Show error message
         * */
        fun showError(msg: String?) {
            val button = getSubmitButton()
            // This restores the submit label that setLoading(true) cleared.
            val retryText = button.resources.getText(R.string.complete_profile_btn_submit)
            button.text = retryText
            Toast.makeText(button.context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * Set loading for complete profile operation
         * */
        fun setLoading(isLoading: Boolean) {
            val submitButton = getSubmitButton()
            val progressBar = getProgressBar()
            val progressOverlay = getOverlayView()
            if (isLoading) {
                // setLoading(false) does not restore this label; only showError does, so the text
                // stays empty after success.
                submitButton.text = ""
                progressBar.visibility = View.VISIBLE
                progressOverlay.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                progressOverlay.visibility = View.GONE
            }
        }
    }
}
