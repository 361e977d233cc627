/*
 * Shows a stoppage screen from the fragment_chat_upgrade_stoppage layout, where the action button
 * calls StoreUtils.redirectToPlayStoreRatingPage and an optional back arrow finishes the host
 * activity. newInstance stores the back-arrow flag in the arguments, onCreate runs injection, and
 * onViewCreated wires the views and records a view event.
 */
package com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.StoreUtils
import com.evvitix.helpers.fragment.BaseFragment
import app.databinding.ActionCardBinding4
import app.di5.InjectorHolder
import app.chat.tracking.WelviLixTracker

class WelviLixFragment: BaseFragment<ActionCardBinding4>() {

    /**
     * Null when no arguments were set; only an explicit true shows the back arrow, so null and
     * false both hide it.
     */
    private val shouldShowBackButton: Boolean? by lazy {
        arguments?.getBoolean("should_show_back_button")
    }
    lateinit var chatStoppageViewedTracking: WelviLixTracker

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupListeners() = with(getBinding()) {
        imageViewLeft.visibility = if (shouldShowBackButton == true) View.VISIBLE else View.GONE

        buttonAction.setOnClickListener {
            StoreUtils.redirectToPlayStoreRatingPage(context)
        }

        imageViewLeft.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun trackViewed(){
        // The field is lateinit and nothing in this class assigns it, so this relies on the inject
        // call in onCreate having run first.
        chatStoppageViewedTracking.trackStoppageViewed()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_upgrade_stoppage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // onViewCreated runs each time the view is rebuilt, so a recreated view records another
        // view event.
        trackViewed()
    }

    companion object {
        fun newInstance(shouldShowBackButton: Boolean): WelviLixFragment {
            val fragment = WelviLixFragment()

            val bundle = Bundle()
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)

            fragment.arguments = bundle
            return fragment
        }
    }
}
