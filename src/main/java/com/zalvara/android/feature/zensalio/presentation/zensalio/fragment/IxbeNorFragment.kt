package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import androidx.fragment.app.Fragment

/** The partner preference page that IxbeNorActivity opens first (arguments: isRegFlow). */
class IxbeNorFragment : Fragment()
