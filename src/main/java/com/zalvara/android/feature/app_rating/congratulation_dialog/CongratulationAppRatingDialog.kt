/*
 * Full-screen bottom sheet that congratulates the user, shows a photo fetched for dialogId, and
 * one second after its view is created starts the Google Play in-app review through
 * AppRatingLauncher. The caller sets dialogId and prinoVan before adding the fragment. The
 * lateinit dependencies are filled by the injector in onCreate, so they cannot be read before
 * then. onStart forces the sheet fully expanded and not draggable. Each button dismisses the sheet
 * and tracks its own event, and the five-star button also opens the Play Store rating page.
 */
package com.zalvara.android.feature.app_rating.congratulation_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.databinding.InboxCardBinding3
import app.di5.InjectorHolder
import app.rating.AppRatingManagerContract
import profile.photo.ProfileImageSource

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.StoreUtils
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.squareup.picasso.Picasso

import di.factories.TrackingParams

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CongratulationAppRatingDialog : BaseBottomSheetDialogFragment<InboxCardBinding3>() {

    override fun getLayoutResId() = R.layout.bottomsheet_congratulation_app_rating

    /**
     * Defaults to empty and is passed as the key for fetching the profile photo URL.
     */
    var dialogId: String = ""
    lateinit var iAppRatingTriggerRepo: AppRatingManagerContract
    lateinit var congratulationAppRatingRepo: ProfileImageSource
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Sent with every event this sheet tracks. It keeps its default unless the caller replaces it.
     */
    var prinoVan: TrackingParams = TrackingParams()

    lateinit var iPreferenceHelper: IPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Runs after super.onCreate and fills the lateinit fields that onViewCreated and the click
        // handlers use.
        InjectorHolder.injector.inject(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // MATCH_PARENT height, a peek height equal to the screen height and STATE_EXPANDED
        // together keep the sheet fully open. setDraggable(false) stops the user from swiping it
        // away.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(screenHeight)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setDraggable(false)
    }

    /**
     * Read again on every access from the current display metrics, in pixels.
     */
    private val screenHeight: Int get() = resources.displayMetrics.heightPixels


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = getBinding()

        //Record bottom sheet displayed time
        iPreferenceHelper.setAppRatingLayerShownTimeStamp(System.currentTimeMillis())

        //track bottom sheet displayed
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_displayed", prinoVan)

        //set profile photo
        lifecycleScope.launchWhenCreated {
            // An empty URL shows rightIcon and hides the avatar and title. Any other URL hides
            // rightIcon and shows the avatar and the "+n" title.
            congratulationAppRatingRepo.fetchProfilePhotoUrl(dialogId).let { profileImageUrl ->
                if (profileImageUrl == "") {
                    binding.rightIcon.isVisible = true
                    binding.avatarImage.isGone = true
                    binding.titleText.isGone = true
                } else {
                    binding.rightIcon.isGone = true
                    binding.avatarImage.isVisible = true
                    binding.titleText.isVisible = true
                    // The placeholder is the opposite gender's: a MALE user gets the female
                    // placeholder. For any other gender the avatar is shown, but no image is
                    // loaded into it.
                    iPreferenceHelper.getGender().let {
                        when (it) {
                            GenderEnum.MALE -> {
                                Picasso.with(binding.avatarImage.context).load(profileImageUrl)
                                    .placeholder(R.drawable.ic_female_round_placeholder_150dp)
                                    .error(R.drawable.ic_female_round_placeholder_150dp)
                                    .into(binding.avatarImage)
                            }
                            GenderEnum.FEMALE -> {
                                Picasso.with(binding.avatarImage.context).load(profileImageUrl)
                                    .placeholder(R.drawable.ic_male_round_placeholder_150dp)
                                    .error(R.drawable.ic_male_round_placeholder_150dp)
                                    .into(binding.avatarImage)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Waits 1000 ms inside lifecycleScope, so the launch is cancelled if the view owner is
            // destroyed first. It is skipped if the fragment has no activity by then.
            delay(1000)
            //call google play rating launch use case
            activity?.let {
                appRatingLauncher.launchGooglePlayRating(it)
            }
        }
        //set subtext based on user gender,if not found then don't show subtext
        iPreferenceHelper.getGender().let {
            when (it) {
                GenderEnum.MALE -> {
                    binding.subtitleText.text =
                        getString(R.string.app_rating_subtext_male)
                }
                GenderEnum.FEMALE -> {
                    binding.subtitleText.text =
                        getString(R.string.app_rating_subtext_female)
                }
                else -> {}
            }
        }

        // Shows one less than the configured count, with a plus sign. For example,
        // required_accept_sent_gender = 5 displays "+4".
        binding.titleText.text =
            "+${((iPreferenceHelper.getAppRatingConfig().required_accept_sent_gender) - 1)}"

        // leftIcon closes the sheet, actionText means "not now", and statusText opens the
        // five-star rating page.
        with(binding) {
            leftIcon.setOnClickListener { onCloseClicked(it) }
            actionText.setOnClickListener { onNotNowClicked(it) }
            statusText.setOnClickListener { onRateFiveStarClicked(it) }
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_closed", prinoVan)
    }

    private fun onNotNowClicked(view: View) {
        dismissAllowingStateLoss()
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_not_now_clicked", prinoVan)
    }

    /**
     * The redirect runs before dismissAllowingStateLoss, while the fragment still has its context.
     */
    private fun onRateFiveStarClicked(view: View) {
        //open the play store rating page
        StoreUtils.redirectToPlayStoreRatingPage(context)
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_rate_five_star_clicked", prinoVan)
        dismissAllowingStateLoss()
    }

}
