/*
 * Two privacy options, each paired with a display string held in valuesType.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo

enum class PrivacyType ( val valuesType: String ){
    WhenIContact("When I Contact"),
    ShowAll("Show All")
}
