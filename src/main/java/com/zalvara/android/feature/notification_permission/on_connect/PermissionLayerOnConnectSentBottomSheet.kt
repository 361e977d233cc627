package com.zalvara.android.feature.notification_permission.on_connect

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.AvatarGuidelineBinding
import com.bumptech.glide.Glide
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils

/**
 * The notification permission layer that ContextualLayerManager.showConnectSentSheet adds after a connect is sent while
 * notifications are off. In no file: written as the shortest sheet over the permission layer's binding
 * (AvatarGuidelineBinding) with the profile's photo and name. Allow asks for the permission (Android 13 and later,
 * while it can be asked) or opens the app's settings; "maybe later" closes it.
 */
class PermissionLayerOnConnectSentBottomSheet : BaseBottomSheetDialogFragment<AvatarGuidelineBinding>() {

    private var profileName = ""
    private var profileImageUrl = ""

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { dismissAllowingStateLoss() }

    fun setProfileName(name: String) {
        profileName = name
    }

    fun setProfileImageUrl(url: String) {
        profileImageUrl = url
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_permission_on_connect_sent

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("profile_name", profileName)
        outState.putString("profile_image_url", profileImageUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            profileName = it.getString("profile_name", profileName)
            profileImageUrl = it.getString("profile_image_url", profileImageUrl)
        }
        binding.nameText.text = getString(R.string.notification_permission_connect_sent_title, profileName)
        Glide.with(this).load(profileImageUrl).into(binding.avatar)
        binding.actionButton.setOnClickListener {
            val activity = requireActivity()
            if (ContextualUtils.isOs13OrAbove() && ContextualUtils.canRequestPermission(activity)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                ContextualUtils.openAppSettings(activity)
                dismissAllowingStateLoss()
            }
        }
        binding.professionText.setOnClickListener { dismissAllowingStateLoss() }
    }
}
