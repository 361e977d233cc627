package com.zalvara.android.feature.rate_us

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.utils.StoreUtils

/**
 * The rate-us prompt that a high CSAT rating ends on: rate now opens the store's rating page and, as the rating
 * sheet's rate now does, concludes the app-rating prompts (the rating launcher's use case); later closes the page.
 */
class RateusRateBarFragment : Fragment(R.layout.fragment_rateus_rate_bar) {

    lateinit var appRatingLauncher: AppRatingLauncher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectRateUsRateBar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_rateus_rate_now).setOnClickListener {
            appRatingLauncher.getAppRatingUseCase().onGoogleRatingLaunched()
            StoreUtils.redirectToPlayStoreRatingPage(context)
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        view.findViewById<View>(R.id.btn_rateus_later).setOnClickListener { requireActivity().finish() }
    }
}
