package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R

/** The page shown in frame_container when the network is unavailable (FragmentNavigator.showNetworkUnavailable): the app's no-connection message. */
class NetworkNotAvailableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.toast_internet_unavailable)
        }
}
