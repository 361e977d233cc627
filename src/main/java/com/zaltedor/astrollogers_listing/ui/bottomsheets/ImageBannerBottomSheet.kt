package com.zaltedor.astrollogers_listing.ui.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.databinding2.ImageBannerBottomSheetBinding
import app.di3.AppModule
import app.module.config.ModuleProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * The listing's popup banner (in no file: written from ImageBannerBottomSheetBinding and ImageBannerListener), which the
 * teldetra listing shows for its view model's ShowPopupBanner: the config's banner image; a tap on a promotional banner
 * opens the wallet and payments page, and the close dismisses it.
 */
class ImageBannerBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val params = BundleCompat.getParcelable(requireArguments(), PARAMS, ImageBannerBottomSheetParams::class.java)!!
        return ImageBannerBottomSheetBinding.inflate(inflater, container, false).apply {
            Glide.with(ivBanner).load(params.imageUrl).into(ivBanner)
            ivBanner.setOnClickListener {
                if (params.redirectToPaymentPage) {
                    // No file names this payment source: "image_banner" is the plain name for this sheet.
                    with(((requireActivity().application as ModuleProvider).provide() as AppModule).navigator) {
                        requireContext().launch("image_banner")
                    }
                }
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }.root
    }

    companion object {
        const val TAG = "ImageBannerBottomSheet"
        private const val PARAMS = "params"

        @Parcelize
        data class ImageBannerBottomSheetParams(val imageUrl: String, val redirectToPaymentPage: Boolean) : Parcelable

        fun newInstance(params: ImageBannerBottomSheetParams) = ImageBannerBottomSheet().apply { arguments = bundleOf(PARAMS to params) }
    }
}
