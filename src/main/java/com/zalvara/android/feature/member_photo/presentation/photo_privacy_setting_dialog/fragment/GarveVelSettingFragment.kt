/*
 * Builds a radio group from the view model's photo privacy options and keeps its check in line
 * with the selected option id. Checking a button sends OptionClicked with the button's tag, which
 * holds the option's value, and Save sends Update with the checked tag. State emissions rebuild
 * the buttons only when the option list changes. Events show a toast, and for MessageEnum they
 * also leave the page.
 */
package com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di5.InjectorHolder
import app.garvevel.GarveVelMessageState
import app.garvevel.GarveVelSettingViewModel
import app.garvevel.PhotoSettingsAction
import app.privacy.Selection
import com.gujaratishaadi.android.R
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The photo privacy settings (in no file: written from PhotoScreenInjector's injectGarveVelFragment and
 * GarveVelSettingViewModel's actions), opened by the member photo page's privacy row: the lookup's photo privacy options
 * with the member's one checked; save sends the checked one (Update), and an answered update closes the page.
 */
class GarveVelSettingFragment : Fragment() {

    /**
     * Filled by the injector in onAttach, before the factory in onViewCreated calls get().
     */
    lateinit var viewModelProvider: Provider<GarveVelSettingViewModel>

    /**
     * Holds the option list last drawn into the group and is compared with each state, so an
     * unchanged list keeps its buttons and their ids.
     */
    private var shown: List<Selection> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectGarveVelFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_privacy_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[GarveVelSettingViewModel::class.java]
        val options = view.findViewById<RadioGroup>(R.id.rg_photo_privacy)
        val save = view.findViewById<Button>(R.id.btn_save_photo_privacy)
        // This also fires when the state collector checks a button, so the view model hears
        // programmatic checks too. NO_ID comes when the group's check is cleared and is skipped.
        options.setOnCheckedChangeListener { group, id ->
            if (id != View.NO_ID) viewModel.handleAction(PhotoSettingsAction.OptionClicked(group.findViewById<View>(id).tag as String?))
        }
        save.setOnClickListener {
            (options.findViewById<View>(options.checkedRadioButtonId)?.tag as String?)?.let {
                viewModel.handleAction(PhotoSettingsAction.Update(it))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        if (state.photoOptions != shown) {
                            shown = state.photoOptions
                            // The old buttons are dropped before the new list is added, so the
                            // group never mixes two option lists.
                            options.removeAllViews()
                            shown.forEach { option ->
                                options.addView(RadioButton(requireContext()).apply {
                                    // The tag carries the option's value, which both listeners
                                    // read back and which the selected id is matched against.
                                    id = View.generateViewId(); text = option.displayValue; tag = option.value
                                })
                            }
                        }
                        // findViewWithTag compares tags with equals, so a selected id that matches
                        // no option leaves the current check in place.
                        options.findViewWithTag<RadioButton>(state.selectedPhotoOptionId)?.isChecked = true
                        view.findViewById<View>(R.id.progress_photo_privacy).isVisible = state.isLoading
                        // Save stays off while an update is in flight, so a second tap can't send
                        // another Update.
                        save.isEnabled = !state.isSaving
                    }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is GarveVelMessageState.MessageEnum -> {
                                // MessageEnum is the answered update, so it confirms with a fixed
                                // string and then pops this page.
                                Toast.makeText(requireContext(), R.string.photo_privacy_updated, Toast.LENGTH_SHORT).show()
                                parentFragmentManager.popBackStack()
                            }
                            is GarveVelMessageState.Message -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                            // Hidden and null events change nothing.
                            GarveVelMessageState.Hidden, null -> {}
                        }
                    }
                }
            }
        }
        // Options are fetched only on a first creation, and a recreated view redraws from the
        // state the view model already holds.
        if (savedInstanceState == null) viewModel.handleAction(PhotoSettingsAction.Refresh)
    }
}
