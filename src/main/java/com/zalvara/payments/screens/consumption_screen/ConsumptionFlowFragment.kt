package com.zalvara.payments.screens.consumption_screen

import androidx.fragment.app.Fragment

/** The consumption payment page. */
class ConsumptionFlowFragment : Fragment()
