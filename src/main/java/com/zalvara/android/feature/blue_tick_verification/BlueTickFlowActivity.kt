package com.zalvara.android.feature.blue_tick_verification

import androidx.appcompat.app.AppCompatActivity

/**
 * The blue tick verification flow's screen; its openers start it with the extra "entry_point" (a BlueTickEntryPoint),
 * most for a result. The flow's view model and parts (BlueTickFlowViewModel, bluetick.BlueTickFlowFactory) are P3-listed,
 * so the screen holds nothing yet.
 */
class BlueTickFlowActivity : AppCompatActivity()
