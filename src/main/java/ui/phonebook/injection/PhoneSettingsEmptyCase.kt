/*
 * Wires the empty-state phone settings panel: it tracks that the panel was shown, checks that a
 * radio option is chosen and maps the chosen option's label to a stored PrivacySelection.
 * Dependencies are injected when the object is constructed, so showPhoneSettings can use them at
 * once. A matched choice is applied through the view model, the panel gives way to a redirection
 * view, and the activity moves to the matches screen after a delay.
 */
package ui.phonebook.injection

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import app.databinding.FilterPanelBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracker
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracking
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import javax.inject.Inject
import privacy.viewmodel.PrivacySelectionViewModel

class PhoneSettingsEmptyCase {
    @Inject
    lateinit var viewModel: PrivacySelectionViewModel
    @Inject
    lateinit var pref: IPreferenceHelper
    @Inject
    lateinit var contactEmptyCaseTracking: ContactEmptyCaseTracker

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    fun showPhoneSettings(binding: FilterPanelBinding, context: Activity) {
        contactEmptyCaseTracking.trackEvent(ContactEmptyCaseTracking.Events.PHONE_SETTINGS_DISPLAYED)

        binding.label3.setOnClickListener { context.goToMyMatches() }

        // Toggling either option clears the error shown for submitting with nothing chosen.
        binding.optionYes.setOnCheckedChangeListener { _, _ ->
            binding.errorMessage.visibility = View.GONE
        }

        binding.optionNo.setOnCheckedChangeListener { _, _ ->
            binding.errorMessage.visibility = View.GONE
        }

        binding.actionButton.setOnClickListener {
            // RadioGroup reports -1 when no button is checked, so the error is shown and nothing
            // is tracked or applied.
            if(binding.optionGroup.checkedRadioButtonId == -1)
                binding.errorMessage.visibility = View.VISIBLE
            else {
                // The checked button is looked up through the activity, and its visible text is
                // used both to choose the tracking event and to match stored settings.
                val radioButton = context.findViewById<RadioButton>(binding.optionGroup.checkedRadioButtonId).text

                if (radioButton == context.getString(R.string.only_premium_members))
                    contactEmptyCaseTracking.trackEvent(ContactEmptyCaseTracking.Events.PHONE_SETTING_ONLY_PREMIUM_CTA_CLICKED)
                else
                    contactEmptyCaseTracking.trackEvent(ContactEmptyCaseTracking.Events.PHONE_SETTING_ONLY_PREMIUM_I_LIKE_CTA_CLICKED)

                val list = pref.phoneSettingsInfo

                var selection: PrivacySelection? = null

                if (!list.isNullOrEmpty()) {
                    for (x in list) {
                        // The first stored selection whose phoneStatus equals the button text
                        // wins; with a null or empty list, or no match, selection stays null.
                        if (x.phoneStatus == radioButton) {
                            selection = x
                            break
                        }
                    }
                }

                it.isSelected = true

                // Without a match the panel stays in place and no redirection is scheduled.
                if (selection != null) {
                    viewModel.applySelection(selection)
                    binding.groupEmptyCase.visibility = View.GONE
                    binding.groupRedirection.visibility = View.VISIBLE

                    val interval = 3000L //3 seconds
                    binding.root.postDelayed({ context.goToMyMatches() }, interval)
                }
            }
        }
    }
}
