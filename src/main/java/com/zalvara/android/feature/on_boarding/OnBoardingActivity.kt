package com.zalvara.android.feature.on_boarding

import androidx.appcompat.app.AppCompatActivity

/** The onboarding matches screen that OnboardingLauncher opens (extras IS_STOPPAGE and the trigger type's name). */
class OnBoardingActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_TRIGGER_TYPE = "trigger_type"
    }
}
