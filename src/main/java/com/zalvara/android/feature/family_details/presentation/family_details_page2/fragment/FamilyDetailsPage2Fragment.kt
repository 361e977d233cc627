package com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment

import androidx.fragment.app.Fragment

/** Family details page 2 (native place, family status), opened by page 1; its view model (familydetails.state) is listed. */
class FamilyDetailsPage2Fragment : Fragment()
