package com.zalvara.android.feature.bulk_interest.ui.listing

import androidx.fragment.app.Fragment

/** The bulk interest list page, in no file: written with the one member its screen calls. */
class MelbeLixFragment : Fragment() {
    companion object {
        fun newInstance() = MelbeLixFragment()
    }
}
