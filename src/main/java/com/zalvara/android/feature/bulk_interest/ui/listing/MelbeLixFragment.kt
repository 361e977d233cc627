package com.zalvara.android.feature.bulk_interest.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.MelbeLixFragmentBinding

/**
 * The bulk interest list page, in no file: written with the member its screen calls and its
 * binding (R.layout.bulk_interest_fragment); its view model, MelbeLixViewModel, stays listed.
 */
class MelbeLixFragment : Fragment() {
    lateinit var binding: MelbeLixFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MelbeLixFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() = MelbeLixFragment()
    }
}
