/*
 * Sets up the empty state that asks the user to verify a phone number: it tracks the display,
 * sends taps on the message text to the matches screen and launches verification from the action
 * button. After verification, showRedirectionAfterDelay hides the empty state, shows the moving
 * view and navigates to matches after a delay.
 */
package ui.phonebook.injection

import android.app.Activity
import android.content.Intent
import android.view.View
import databinding.CheckoutViewBinding
import app.di5.InjectorHolder
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracker
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracking
import com.zalvara.android.utils.goToMyMatches
import javax.inject.Inject
import mobileverification.MobileNumberVerificationIntentFactory

class PhoneVerificationEmptyCase {
    @Inject
    lateinit var numberVerificationIntentHandler: MobileNumberVerificationIntentFactory
    @Inject
    lateinit var contactEmptyCaseTracking: ContactEmptyCaseTracker

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    fun showPhoneVerificationEmptyCase(binding: CheckoutViewBinding, activity: Activity) {
        contactEmptyCaseTracking.trackEvent(ContactEmptyCaseTracking.Events.PHONE_VERIFICATION_DISPLAYED)

        binding.messageText.setOnClickListener { activity.goToMyMatches() }

        binding.actionButton.setOnClickListener {
            contactEmptyCaseTracking.trackEvent(ContactEmptyCaseTracking.Events.PHONE_VERIFICATION_CTA_CLICKED)

            // The intent is started for a result under request code 201, which comes back to the
            // activity's result handling.
            val intent: Intent = numberVerificationIntentHandler.createIntent()

            intent.putExtra(
                    "number_verification_reg_type",
                    1004
            )
            activity.startActivityForResult(intent, 201)
        }
    }

    fun showRedirectionAfterDelay(binding: CheckoutViewBinding, activity: Activity) {
        binding.groupEmptyCase.visibility = View.GONE
        binding.lnrMoving.visibility = View.VISIBLE

        val interval = 3000L //3 seconds
        // Posting on the root view runs the navigation through that view's message queue once the
        // delay has passed.
        binding.root.postDelayed({
            activity.goToMyMatches()
        }, interval)
    }
}
