package com.zalvara.android.feature.base

import app.callevio.MeetVOIPTracker
import app.di5.InjectorHolder
import app.meet.CallAnalyticsTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import permissions.PermissionHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.constants.AppConstants
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import payment.launch.ProductsPaymentLauncher

/**
 * Fragment of a tracked screen: its view is the data-binding layout named by getLayoutId (or
 * layoutResId), and it says which screen it is. The binding exists between onCreateView and
 * onDestroyView.
 */
abstract class PrinoVanFragment<B : ViewDataBinding> : Fragment() {

    abstract val TAG: String

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding!!

    open val layoutResId: Int
        get() = getLayoutId()

    open fun getLayoutId(): Int = layoutResId

    open fun getScreenID(): SCREEN? = null

    /** The profile list the screen shows, if it shows one. */
    open fun getProfileType(): ProfileTypeConstants? = null

    /** The screen's journey for tracking and payment referrals: the profile list it shows. */
    val prinoVan: TrackingParams
        get() = TrackingParams(profileType = getProfileType())

    /** Starts the payment flow from the screen's upgrade banners (the component binds ProductsPaymentLauncher). */
    val paymentsFlowLauncher: PaymentLauncher = ProductsPaymentLauncher()

    /** Asks the home screen to open a panel, as BaseFragment does: "launch_panel" with the panel's ordinal as "tab". */
    fun sentSignalToOpenSelectedPanel(panel: AppConstants.PANEL_ITEMS) {
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcast(Intent("launch_panel").putExtra("tab", panel.ordinal))
    }

    /** Shows a chat page's message (its MessageState) to the member; an empty one shows nothing. */
    fun handleMessage(message: String) {
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Asks the runtime permissions of the page's calls (MeetCallLauncher); the answers come back to it here. */
    val permissionHelper by lazy { PermissionHelper(this) }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The call trackers of the page's calls (MeetCallLauncher's), as BaseFragment's injector names them. */
    fun getMeetTrackerVOIP(): MeetVOIPTracker = InjectorHolder.injector.meetTrackerVOIP()

    fun getZalvaraMeetTracker(): CallAnalyticsTracker = CallAnalyticsTracker(AppPreferenceHelper.getInstance(requireContext()))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
