package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import androidx.fragment.app.Fragment

/**
 * Factory of Fragment provider function type
 */
fun FragmentProvider(fragment: Fragment) = { fragment }
