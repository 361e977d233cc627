/*
 * Shows one banner page: newInstance stores the banner's enum name in the arguments, and
 * onCreateView reads it back to pick the image and its content description.
 */
package com.zalvara.android.feature.dashboard.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageBindingBase

/** One page of the revamped feed's banner pager (HomepageBannerPagerAdapter): the banner image of its type. */
class ZalvaraHomepageBannerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageBindingBase.inflate(inflater)
        // Throws when the argument is missing or names no constant, so pages must come from
        // newInstance.
        val type = HomepageBannersEnum.valueOf(requireArguments().getString(TYPE)!!)
        binding.bannerImage.setImageResource(type.image)
        // The constant's name doubles as the accessibility label.
        binding.bannerImage.contentDescription = type.name
        return binding.root
    }

    companion object {
        private const val TYPE = "banner_type"

        @JvmStatic
        fun newInstance(type: HomepageBannersEnum) = ZalvaraHomepageBannerFragment().apply {
            arguments = Bundle().apply { putString(TYPE, type.name) }
        }
    }
}
