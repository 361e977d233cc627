package com.zalvara.android.feature.matches

import androidx.fragment.app.Fragment

/**
 * Fragment of the matches screens that keep their own view binding.
 */
open class BaseFragment : Fragment()
