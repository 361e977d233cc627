package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R

/**
 * The photo picker sheet FragmentNavigator.showImagePicker adds (arguments FirstTimeUser, eventReferrer,
 * eventLoc). Its members-injector (dashboard.myshaadi.ImagePickerBottomSheetMembersInjector) sets P10's
 * listed MediaPermissionHandler and PhotoMediaSelector: it shows its title.
 */
class ImagePickerBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_picker_bottom_sheet, container, false)
}
