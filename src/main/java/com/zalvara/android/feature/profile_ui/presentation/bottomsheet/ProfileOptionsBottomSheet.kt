package com.zalvara.android.feature.profile_ui.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.profile.menu.ProfileMenu

/**
 * A profile's options as a sheet (in no file: written from its caller, the kmm card's ProfileCardPresenter, which shows
 * it with the profile's menu and takes the picked entry back). The built profile page's menu is ProfileMenu, so the
 * sheet lists those entries, one row each; a tap closes the sheet and hands the entry on.
 */
class ProfileOptionsBottomSheet : BottomSheetDialogFragment() {

    private var options: List<ProfileMenu> = emptyList()
    private var onOptionSelected: (ProfileMenu) -> Unit = {}

    fun showProfileOptions(options: List<ProfileMenu>, fragmentManager: FragmentManager, onOptionSelected: (ProfileMenu) -> Unit) {
        this.options = options
        this.onOptionSelected = onOptionSelected
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options and callback live only in memory; a recreated sheet has neither, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            options.forEach { option ->
                addView(TextView(context).apply {
                    text = option.displayText
                    textSize = 16f
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        dismiss()
                        onOptionSelected(option)
                    }
                })
            }
        }

    companion object {
        const val TAG = "ProfileOptionsBottomSheet"
    }
}
