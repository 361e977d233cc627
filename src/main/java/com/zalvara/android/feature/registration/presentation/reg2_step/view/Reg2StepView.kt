package com.zalvara.android.feature.registration.presentation.reg2_step.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider

/**
 * Page 2's step bar (RegStepContainerBinding's stepView). In no file: written with the one field its members-injector
 * sets; no file says what it draws.
 */
class Reg2StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
}
