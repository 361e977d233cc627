/*
 * Shows a bottom sheet of country dialling codes taken from MissingDetailsViewModel and returns
 * the tapped one through the parent fragment manager. The search field forwards each text change
 * as OnInputChange and each submit as Search. The list is refreshed both by the view model's
 * countryCodesFlow and by non-empty options in its state, and whichever emitted last is what
 * shows. A tap writes the code's value under the class's private request and result keys, then
 * dismisses the sheet.
 */
package com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryCodeOptionsBinding
import app.di5.InjectorHolder
import app.missingdetails.ui.MissingDetailsAction
import app.missingdetails.ui.MissingDetailsViewModel
import app.privacy.Selection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The mobile number's country code picker: the dialling codes, searched by country or code; the
 * picked code goes back to the opener as the fragment result.
 */
class MobileCountryCodeOptionsLayerFragment : BottomSheetDialogFragment() {

    /**
     * Read once per view in onViewCreated, after injection sets it.
     */
    lateinit var viewModelProvider: Provider<MissingDetailsViewModel>

    /**
     * Set in onCreateView and read only from onViewCreated onward.
     */
    private lateinit var binding: CountryCodeOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CountryCodeOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here, after the view exists, so viewModelProvider must not be read
        // before onViewCreated.
        InjectorHolder.injector.injectMobileCountryCodeOptionsLayerFragment(this)
        val viewModel = viewModelProvider.get()
        val options = OptionsAdapter { picked ->
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to picked.value))
            dismiss()
        }
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsList.adapter = options
        binding.closeButton.setOnClickListener { dismiss() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onAction(MissingDetailsAction.Search(query))
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // This sheet always passes true as the second argument.
                viewModel.onAction(MissingDetailsAction.OnInputChange(newText, true))
                return true
            }
        })
        // Both collectors replace the whole list; the state's options are skipped when empty, so
        // an empty state does not clear codes already shown from countryCodesFlow.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.countryCodesFlow.collect { options.show(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { if (it.options.isNotEmpty()) options.show(it.options) }
        }
    }

    private class OptionsAdapter(private val onPicked: (Selection) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Selection> = emptyList()

        fun show(options: List<Selection>) {
            items = options
            // The whole list is redrawn on every show.
            notifyDataSetChanged()
        }

        /**
         * The root of simple_list_item_1 is a TextView, which is what onBindViewHolder casts to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = items[position]
            (holder.itemView as TextView).text = option.displayValue
            // Set on every bind, so a recycled row picks the option it now shows.
            holder.itemView.setOnClickListener { onPicked(option) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val REQUEST_KEY = "country_code_layer_request_key"
        private const val RESULT_KEY = "country_code_layer_result_key"

        /**
         * Shown with the class name as its tag.
         */
        fun show(fragmentManager: FragmentManager) =
            MobileCountryCodeOptionsLayerFragment().show(fragmentManager, "MobileCountryCodeOptionsLayerFragment")
    }
}
