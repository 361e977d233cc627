package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.VerifyProfileBindingBase
import app.idverify.navigation.SelectIdToVerifyLauncher

/**
 * The registration flow's verify-profile page (VerifyProfileBinding): select ID opens the select-ID layer, skip closes
 * the flow's screen.
 */
class RegVerifyProfileFragment : Fragment() {

    lateinit var binding: VerifyProfileBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerifyProfileBindingBase.inflate(inflater, container, false)
        // No file names the layer's event reference for this page: the plain one its flow implies.
        binding.btnSelectId.setOnClickListener { SelectIdToVerifyLauncher.showDefault(childFragmentManager, "reg_flow") }
        binding.btnSkip.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}
