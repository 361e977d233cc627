package com.zalvara.android.feature.dashboard

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The photo picker sheet (arguments FirstTimeUser, eventReferrer, eventLoc, IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN). */
class ImagePickerBottomSheetFragment : BottomSheetDialogFragment()
