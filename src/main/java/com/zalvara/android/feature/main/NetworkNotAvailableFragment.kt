package com.zalvara.android.feature.main

import androidx.fragment.app.Fragment

/** The page shown in frame_container when the network is unavailable. */
class NetworkNotAvailableFragment : Fragment()
