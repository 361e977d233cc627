package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R

/**
 * The page FragmentNavigator.showNetworkUnavailable shows in place of the tab pages when there is no network. The tree holds nothing else for this page: it shows its title.
 */
class NetworkNotAvailableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_network_not_available, container, false)
}
