package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

import androidx.appcompat.app.AppCompatActivity

/** The family details screen (extra source: the FamilyDetailsReferrer), opened by FamilyDetailsIntentFactory. */
class FamilyDetailsPage1Activity : AppCompatActivity()
