/*
 * Callback that hands an implementer the parameters for showing an image banner.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

interface ImageBannerListener {
    fun showImageBanner(imageBannerBottomSheetParams: ImageBannerBottomSheet.Companion.ImageBannerBottomSheetParams)
}
